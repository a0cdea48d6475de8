/*
 * A tabbed pane with its tabs placed at the JTabbedPane location given.
 */
package Interfaces;

import javax.swing.JTabbedPane;

public class GuiSolapa extends JTabbedPane {
	public GuiSolapa(int ubicacion) {
		super(ubicacion);
	}
}
