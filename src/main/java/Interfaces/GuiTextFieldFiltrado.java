package Interfaces;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Filtro de una GuiTextField: rechaza el cambio que dejaria mas de longitud caracteres (0 o menos
 * no limita) y, en su forma numerica, lo que no sean digitos, un numero mayor a max y, cuando el
 * texto ya tiene longitud digitos, un numero menor a min.
 */
public class GuiTextFieldFiltrado extends DocumentFilter {
	private int longitud, min, max;
	private boolean numerico;

	public GuiTextFieldFiltrado(GuiTextField campo, int longitud) {
		this.longitud = longitud;
	}

	public GuiTextFieldFiltrado(GuiTextField campo, int longitud, int min, int max) {
		this(campo, longitud);
		this.min = min;
		this.max = max;
		numerico = true;
	}

	public void insertString(FilterBypass fb, int offset, String texto, AttributeSet attr) throws BadLocationException {
		if (acepta(fb, offset, 0, texto))
			super.insertString(fb, offset, texto, attr);
	}

	public void replace(FilterBypass fb, int offset, int largo, String texto, AttributeSet attrs) throws BadLocationException {
		if (acepta(fb, offset, largo, texto))
			super.replace(fb, offset, largo, texto, attrs);
	}

	private boolean acepta(FilterBypass fb, int offset, int largo, String texto) throws BadLocationException {
		Document doc = fb.getDocument();
		String actual = doc.getText(0, doc.getLength());
		String nuevo = actual.substring(0, offset) + (texto == null ? "" : texto) + actual.substring(offset + largo);
		if (longitud > 0 && nuevo.length() > longitud)
			return false;
		if (numerico && nuevo.length() > 0) {
			if (!nuevo.matches("[0-9]+"))
				return false;
			long valor;
			try {
				valor = Long.parseLong(nuevo);
			} catch (NumberFormatException e) {
				return false;
			}
			if (valor > max || (nuevo.length() == longitud && valor < min))
				return false;
		}
		return true;
	}
}
