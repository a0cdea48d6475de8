/*
 * A label holding either text or an image scaled to a size fixed in its constructor, which
 * cambiarImagen reuses for every later image.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class GuiLabel extends JLabel {
	private int anchoImagen, altoImagen;

	public GuiLabel(String texto, int alineacionHorizontal) {
		super(texto, alineacionHorizontal);
	}

	/**
	 * Etiqueta con la imagen escalada a ancho por alto, con un marco si asignaMarco.
	 */
	public GuiLabel(ImageIcon imagen, int ancho, int alto, boolean asignaMarco) {
		// The size must be stored before cambiarImagen, which scales to it.
		anchoImagen = ancho;
		altoImagen = alto;
		cambiarImagen(imagen);
		if (asignaMarco)
			setBorder(BorderFactory.createLineBorder(Color.black));
	}

	public void cambiarImagen(ImageIcon imagen) {
		setIcon(new ImageIcon(imagen.getImage().getScaledInstance(anchoImagen, altoImagen, Image.SCALE_DEFAULT)));
	}
}
