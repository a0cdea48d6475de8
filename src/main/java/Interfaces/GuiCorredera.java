package Interfaces;

import javax.swing.JSlider;

public class GuiCorredera extends JSlider {
	/**
	 * Con espacioMarcas mayor a 0 se pintan las marcas y sus numeros cada espacioMarcas.
	 */
	public GuiCorredera(int orientacion, int minimo, int maximo, int valor, int espacioMarcas, String toolTip) {
		super(orientacion, minimo, maximo, valor);
		if (espacioMarcas > 0) {
			setMajorTickSpacing(espacioMarcas);
			setPaintTicks(true);
			setPaintLabels(true);
		}
		if (toolTip != null && toolTip.length() > 0)
			setToolTipText(toolTip);
	}
}
