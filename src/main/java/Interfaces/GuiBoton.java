/*
 * JButton variants with preset looks: a text button sized 87x25, a text button with a given size
 * that also keeps four strings, and an image button with a 2-pixel black border. The cambiar
 * methods change the background, border colour or icon.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class GuiBoton extends JButton {
	String nombre, clase, metodo, parametro;
	
	public GuiBoton(String nombre) {
		super(nombre);
		setPreferredSize(new Dimension(87,25));
	}
	
	public GuiBoton(String nombre,int ancho,int alto,String clase,String metodo,String parametro) {
		super(nombre);
		setPreferredSize(new Dimension(ancho,alto));
		
		this.nombre = nombre;
		this.clase = clase;
		this.metodo = metodo;
		this.parametro = parametro;
		
	}

	public GuiBoton(ImageIcon imagen) {
		super(imagen);
		setIconTextGap(0);
		// With no icon gap and a 1-point font, any text takes almost no room next to the image.
		setFont(new Font("Verdana", Font.PLAIN, 1 ));
		setBorder(BorderFactory.createLineBorder(Color.black,2));
	}
	
	public void cambiarColor(Color color) {
	    setBackground(color);
	}
	
	public void cambiarColorBorde(Color color) {
	    // Keeps the 2-pixel width used by the image constructor, so recolouring does not resize
	    // the border.
	    setBorder(BorderFactory.createLineBorder(color,2));
	}
	
	public void cambiarImagen(ImageIcon imagen) {
	    setIcon(imagen);
	}
}
