package pruebas;

import static org.junit.Assert.*;

import Interfaces.GuiGenerica;
import Interfaces.GuiPanelEscritorio;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GuiPanelEscritorioTest {

	@Test
	public void agregarCambiarBuscarYBorrar() {
		GuiPanelEscritorio panel = new GuiPanelEscritorio(400, 300, 100, 0, 1);
		assertEquals(1, panel.agregarObjeto("7", "S", "Hola", 10, 10, 5, 20));
		assertEquals(2, panel.agregarObjeto("7", "L", "", 20, 50, 100, 2));
		assertEquals(3, panel.agregarObjeto("7", "R", "", 20, 100, 50, 50));
		assertEquals(4, panel.agregarObjeto("7", "C", GuiGenerica.IMG_INFO, 200, 10, 32, 32));
		assertEquals(200, panel.agregarObjeto("7", "B", GuiGenerica.IMG_INFO, 10, 320, 32, 32));
		// A text takes its width from the character count and the size-2 character width
		assertEquals(new Rectangle(10, 10, 55, 20), panel.objTexto[0].getBounds());
		assertEquals("S", panel.obtenerDatosObjeto(0)[6]);
		assertEquals("200", panel.obtenerDatosObjetos()[199][1]);

		// Find by point and by area
		assertEquals(1, panel.obtenerNroObjeto(12, 12));
		assertEquals(3, panel.obtenerNroObjeto(70, 150));
		assertEquals(-1, panel.obtenerNroObjeto(390, 290));
		assertTrue(panel.existeObjetoEnArea(60, 140, 20, 20));
		assertFalse(panel.existeObjetoEnArea(300, 200, 10, 10));
		assertFalse(panel.existeOtroObjeto(1, 10, 10));

		// Change: move the text and give it size 3, whose characters are 13 by 24
		panel.agregarModificarObjeto(0, new String[] {null, null, null, "30", "12", null, null, null, "3", null, null, null, null, "d"});
		assertEquals(new Rectangle(30, 12, 65, 24), panel.objTexto[0].getBounds());
		assertArrayEquals(new String[] {"1", "10", "10"}, panel.obtenerDatosAnterioresObjeto(0));
		assertEquals(javax.swing.SwingConstants.RIGHT, panel.objTexto[0].getHorizontalAlignment());
		panel.modificarDescripcionObjeto(0, "Chau");
		assertEquals("Chau", panel.objTexto[0].getText());
		// Now the text meets the image
		panel.agregarModificarObjeto(0, new String[] {null, null, null, "190", null});
		assertTrue(panel.existeOtroObjeto(1, 190, 12));

		// Deleting takes the label off the panel and clears all but its code and number
		panel.eliminarObjeto(2);
		assertFalse(java.util.Arrays.asList(panel.getComponents()).contains(panel.objTexto[2]));
		assertEquals("", panel.obtenerDatosObjeto(2)[6]);
		assertEquals("3", panel.obtenerDatosObjeto(2)[1]);
		panel.eliminarObjetos();
		assertEquals(1, panel.agregarObjeto("7", "S", "Otra", 10, 10, 5, 20));

		// Objects loaded with a gap in their numbers: a new one takes the number after the highest
		GuiPanelEscritorio cargado = new GuiPanelEscritorio(400, 300, 100, 0, 1);
		cargado.agregarModificarObjeto(0, new String[] {"7", "1", "0", "10", "10", "0", "R", "0", "2", "20", "20", "1", "1", "c"});
		cargado.agregarModificarObjeto(2, new String[] {"7", "3", "0", "100", "10", "0", "R", "0", "2", "20", "20", "1", "1", "c"});
		assertEquals(4, cargado.agregarObjeto("7", "S", "Nueva", 200, 10, 5, 20));
		assertEquals("R", cargado.obtenerDatosObjeto(2)[6]);
	}

	@Test
	public void arrastrarYSoltarMueveElObjeto() {
		GuiPanelEscritorio panel = new GuiPanelEscritorio(400, 300, 0, 0, 1);
		panel.agregarObjeto("7", "R", "", 20, 20, 40, 40);
		panel.agregarObjeto("7", "R", "", 200, 200, 40, 40);

		// The caller's mouse listener keeps the pressed point in cX, cY
		assertEquals(2, arrastrar(panel, new Point(210, 210), new Point(100, 120)));
		assertEquals(new Point(100, 120), panel.objTexto[1].getLocation());
		assertEquals("100", panel.obtenerDatosObjeto(1)[3]);
		assertArrayEquals(new String[] {"2", "200", "200"}, panel.obtenerDatosAnterioresObjeto(1));
		assertEquals(2, panel.obtenerNroObjeto(110, 130));
		assertEquals(new Point(20, 20), panel.objTexto[0].getLocation());
	}

	@Test
	public void unObjetoBorradoNoSeEncuentraNiSeArrastra() {
		GuiPanelEscritorio panel = new GuiPanelEscritorio(600, 400, 0, 0, 1);
		panel.agregarObjeto("7", "S", "Hola", 10, 10, 5, 20);
		assertEquals(2, panel.agregarObjeto("7", "L", "", 20, 100, 300, 2));
		panel.eliminarObjeto(1);
		assertEquals(-1, panel.obtenerNroObjeto(100, 101));
		assertFalse(panel.existeObjetoEnArea(60, 95, 40, 10));

		// A text over where the line was is the one found and dragged
		assertEquals(3, panel.agregarObjeto("7", "S", "Nuevo", 40, 95, 5, 20));
		assertFalse(panel.existeOtroObjeto(3, 40, 95));
		assertEquals(3, arrastrar(panel, new Point(60, 101), new Point(100, 160)));
		assertEquals(new Point(100, 160), panel.objTexto[2].getLocation());
	}

	/** Drags from desde to hasta as the caller's mouse listener and the drop target do; returns the object dragged. */
	static int arrastrar(GuiPanelEscritorio panel, Point desde, Point hasta) {
		panel.cX = desde.x;
		panel.cY = desde.y;
		panel.dragEnter(new DropTargetDragEvent(panel.getDropTarget().getDropTargetContext(), desde,
				DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE));
		panel.drop(new DropTargetDropEvent(panel.getDropTarget().getDropTargetContext(), hasta,
				DnDConstants.ACTION_MOVE, DnDConstants.ACTION_COPY_OR_MOVE) {
			public Transferable getTransferable() {
				return new StringSelection("");
			}
		});
		return panel.nroObj;
	}

	@Test
	public void cuadriculaYLupa() {
		GuiPanelEscritorio panel = new GuiPanelEscritorio(100, 100, 20, 0, 1);
		panel.setSize(100, 120);
		panel.setBackground(Color.WHITE);
		assertEquals(Color.WHITE.getRGB(), pintar(panel).getRGB(50, 5));
		panel.dibujarCuadricula(true, 10, Color.BLUE);
		BufferedImage imagen = pintar(panel);
		assertEquals(Color.BLUE.getRGB(), imagen.getRGB(50, 5));
		assertEquals(Color.WHITE.getRGB(), imagen.getRGB(55, 5));
		// The gap starts at a red dashed line
		assertEquals(Color.RED.getRGB(), imagen.getRGB(5, 100));

		// With a magnifying factor of 2 a rectangle doubles its place and its size
		GuiPanelEscritorio lupa = new GuiPanelEscritorio(400, 300, 0, 0, 2);
		lupa.agregarObjeto("7", "R", "", 10, 15, 20, 25);
		lupa.agregarModificarObjeto(0, new String[] {null});
		assertEquals(new Rectangle(20, 30, 40, 50), lupa.objTexto[0].getBounds());
	}

	static BufferedImage pintar(GuiPanelEscritorio panel) {
		BufferedImage imagen = new BufferedImage(100, 120, BufferedImage.TYPE_INT_RGB);
		panel.paint(imagen.getGraphics());
		return imagen;
	}
}
