package Interfaces;

import java.awt.Color;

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

	public void cambiarColorFondo(Color color) {
		setBackground(color);
		for (int i = 0; i < botones.length; i++)
			botones[i].setBackground(color);
	}
}
