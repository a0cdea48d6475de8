/*
 * A check box with its text and initial state; only a non-empty tooltip is set.
 */
package Interfaces;

import javax.swing.JCheckBox;

public class GuiCheckBox extends JCheckBox {
	public GuiCheckBox(String texto, boolean seleccionado, String toolTip) {
		super(texto, seleccionado);
		if (toolTip != null && toolTip.length() > 0)
			setToolTipText(toolTip);
	}
}
