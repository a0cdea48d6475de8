/*
 * Text area with initial text and size; tooltip shown only for non-empty messages.
 */
package Interfaces;

import javax.swing.JTextArea;

public class GuiTextArea extends JTextArea{
	public GuiTextArea(String texto1,int filas,int columnas,String mensaje){
		super(texto1,filas,columnas);
		if(mensaje.length()>0)
			this.setToolTipText(mensaje);
	}

}
