/*
 * A file chooser accessory that shows a thumbnail of the chosen file, rebuilt on each selection
 * change and drawn in paintComponent.
 */
package Interfaces;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Vista previa, accesorio de un JFileChooser, de la imagen seleccionada en el.
 */
public class GuiImagenPreview extends JComponent implements PropertyChangeListener {

	private static final int TAMANO = 100;
	private ImageIcon miniatura = null;

	public GuiImagenPreview(JFileChooser fc) {
		setPreferredSize(new Dimension(TAMANO, TAMANO));
		fc.addPropertyChangeListener(this);
	}

	public void propertyChange(PropertyChangeEvent e) {
		if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(e.getPropertyName())) {
			File archivo = (File) e.getNewValue();
			miniatura = null;
			if (archivo != null) {
				Image imagen = new ImageIcon(archivo.getPath()).getImage();
				// A width of 0 or less means the file gave no image, so no thumbnail is kept.
				// Otherwise it is 90 pixels wide with proportional height (-1), leaving a 5-pixel
				// margin inside the 100-pixel square.
				if (imagen.getWidth(null) > 0)
					miniatura = new ImageIcon(imagen.getScaledInstance(TAMANO - 10, -1, Image.SCALE_DEFAULT));
			}
			repaint();
		}
	}

	protected void paintComponent(Graphics g) {
		if (miniatura != null)
			miniatura.paintIcon(this, g, 5, 5);
	}
}
