package Interfaces;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class GuiFormattedTextField extends JFormattedTextField {
	/**
	 * La entrada sigue la mascara patron de MaskFormatter (por ejemplo "##/##/####").
	 */
	public GuiFormattedTextField(String patron) {
		try {
			setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter(patron)));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
