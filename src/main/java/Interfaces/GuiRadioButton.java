package Interfaces;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Un boton de opcion por cada entrada no nula de opciones[0], en un mismo grupo.
 */
public class GuiRadioButton extends JPanel {
	private JRadioButton[] botones;

	public GuiRadioButton(GuiGenerica gui, Object[][] opciones, int idxOpcion) {
		int cantidad = 0;
		while (cantidad < opciones[0].length && opciones[0][cantidad] != null)
			cantidad++;
		botones = new JRadioButton[cantidad];
		ButtonGroup grupo = new ButtonGroup();
		for (int i = 0; i < cantidad; i++) {
			botones[i] = new JRadioButton(String.valueOf(opciones[0][i]), i == idxOpcion);
			grupo.add(botones[i]);
			add(botones[i]);
		}
	}

	/**
	 * El indice de la opcion seleccionada, -1 si no hay ninguna.
	 */
	public int obtenerOpcionSeleccionada() {
		for (int i = 0; i < botones.length; i++)
			if (botones[i].isSelected())
				return i;
		return -1;
	}

	/**
	 * La fuente, el color del texto y el estado pasan a los botones; JPanel llama a las dos
	 * primeras desde su constructor, antes de que existan los botones.
	 */
	public void setFont(Font fuente) {
		super.setFont(fuente);
		for (int i = 0; botones != null && i < botones.length; i++)
			botones[i].setFont(fuente);
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		for (int i = 0; botones != null && i < botones.length; i++)
			botones[i].setForeground(color);
	}

	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		for (int i = 0; botones != null && i < botones.length; i++)
			botones[i].setEnabled(habilitado);
	}

	public void cambiarColorFondo(Color color) {
		setBackground(color);
		for (int i = 0; i < botones.length; i++)
			botones[i].setBackground(color);
	}
}
