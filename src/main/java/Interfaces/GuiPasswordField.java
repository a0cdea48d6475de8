/*
 * A password field of tam columns; a non-empty mensaje becomes its tooltip.
 */
package Interfaces;

import javax.swing.JPasswordField;

public class GuiPasswordField extends JPasswordField {
	public GuiPasswordField(String texto, String mensaje, int tam) {
		super(texto, tam);
		if (mensaje.length() > 0)
			setToolTipText(mensaje);
	}
}
