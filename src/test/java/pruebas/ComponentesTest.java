/*
 * Exercises single components and helpers of the program: the button bar inside a full dialog, the
 * progress bar started with start() and awaited with Prueba.terminado, the filtered text box, the
 * dynamic tree, the static font and colour settings, and the time, number and file utilities. Most
 * changes run through Prueba.enEdt so that they happen on the event thread. Calls that components
 * make to the methods named in their parameters are read back from Prueba.llamadas.
 * Prueba.cerrarVentanas runs after every test so that dialogs left open by one test don't turn up
 * in the lookups of the next.
 */
package pruebas;

import static org.junit.Assert.*;

import Comunicaciones.ComArchivo;

import Interfaces.GuiArbolDinamico;
import Interfaces.GuiBarraProceso;
import Interfaces.GuiBoton;
import Interfaces.GuiBotonera;
import Interfaces.GuiGenerica;
import Interfaces.GuiTextField;

import Utilidades.UtlGeneral;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Test;

public class ComponentesTest {

	/**
	 * Runs after every test, so a window left open by one test can't be found by Prueba.esperar in
	 * a later one.
	 */
	@After
	public void cerrar() throws Exception {
		Prueba.cerrarVentanas();
	}

	@Test
	public void botoneraLlamaConNumeroYCodigo() throws Exception {
		// The bar in completa has buttons numbered 1 and 2, states ON and OFF, and codes 1A and
		// 2B, all taken from its rel entry in GuiGenericaTest.completa.
		GuiGenerica gui = GuiGenericaTest.completa();
		GuiBotonera botonera = Prueba.buscar(gui, GuiBotonera.class);
		// The cast expects every child of the bar to be a GuiBoton; button index 1 reports number
		// 2, so the children follow the button numbers.
		GuiBoton[] botones = Arrays.stream(botonera.getComponents()).map(c -> (GuiBoton) c).toArray(GuiBoton[]::new);
		// Each button starts with the colour of its own state: the first is ON and the second is
		// OFF.
		assertEquals(GuiBotonera.COLOR_ON, botones[0].getBackground());
		assertEquals(GuiBotonera.COLOR_OFF, botones[1].getBackground());

		// Clicking button 2 reports its code 2B. After every code is shifted by +5, button 1
		// reports 1F, which shows the codes are treated as hex: 1A plus 5 is 1F.
		Prueba.enEdt(() -> {
			botones[1].doClick();
			gui.cambiarCodigosBotonera(2, 0, "+", 5);
			botones[0].doClick();
			gui.cambiarColorBotonBotonera(2, 0, 0, Color.BLUE);
		});
		assertEquals(Arrays.asList("botonera:2:2B", "botonera:1:1F"), Prueba.llamadas);
		// A code taken below zero comes back with the next change
		Prueba.enEdt(() -> {
			// Button 2 is at 30 after the +5 (2B plus 5). Subtracting 0x30 and then adding it back
			// returns it to 30, while button 1, at 1F, goes below zero on the way.
			gui.cambiarCodigosBotonera(2, 0, "-", 0x30);
			gui.cambiarCodigosBotonera(2, 0, "+", 0x30);
			botones[1].doClick();
		});
		// Index 2 is the third recorded call, the one after the two checked earlier.
		assertEquals("botonera:2:30", Prueba.llamadas.get(2));
		assertEquals(Color.BLUE, botones[0].getBackground());
		// Emptying the dialog gives the buttons the disabled colour, replacing the blue set
		// earlier.
		Prueba.enEdt(() -> gui.vaciarInterface());
		assertEquals(GuiBotonera.COLOR_DISABLED, botones[0].getBackground());
	}

	@Test
	public void barraDeProceso() throws Exception {
		// The bar is started first, and its dialog is found by title before any value is set.
		GuiBarraProceso barra = new GuiBarraProceso(null, 0);
		barra.start();
		JDialog dialogo = Prueba.esperar(JDialog.class, "Proceso en Progreso...");
		// A negative value and a null text are ignored, so the bar keeps 40 and the message keeps
		// Cargando.
		barra.valorizaBarra(40, "Cargando");
		barra.valorizaBarra(-1, null);
		assertEquals(40, Prueba.buscar(dialogo, JProgressBar.class).getValue());
		assertEquals("Cargando", Prueba.buscar(dialogo, JTextArea.class).getText());
		assertTrue(barra.estaActiva());
		// terminado waits for the run to end; only after that do estaActiva and isShowing both
		// report false.
		barra.cerrar();
		Prueba.terminado(barra);
		assertFalse(barra.estaActiva());
		assertFalse(dialogo.isShowing());
	}

	@Test
	public void filtroDeLasCajasDeTexto() {
		// A plain box of 3 columns refuses a longer text outright instead of cutting it, so the
		// box stays empty.
		GuiTextField texto = new GuiTextField("", "", 3);
		texto.setText("abcd");
		assertEquals("", texto.getText());
		texto.setText("abc");
		assertEquals("abc", texto.getText());

		// A numeric box of 4 digits with range 1 to 9999. Letters, a sign, a fifth digit and a
		// value of zero are all refused, and a refused text leaves the earlier text in place.
		GuiTextField numero = new GuiTextField("", "", 4, 1, 9999);
		for (String rechazado : new String[] {"12a", "-5", "12345", "0000"}) {
			numero.setText(rechazado);
			assertEquals(rechazado, "", numero.getText());
		}
		// Leading zeros are kept when the value, 1, is in range.
		numero.setText("0001");
		assertEquals("0001", numero.getText());
		numero.setText("");
		numero.setText("7");
		assertEquals("7", numero.getText());

		// With the validation off any text goes in, until it is on again
		numero.apagarValidacion();
		numero.setText("xyz");
		assertEquals("xyz", numero.getText());
		numero.prenderValidacion();
		// Once validation is back on, abc is refused, and xyz, which got in while validation was
		// off, stays.
		numero.setText("abc");
		assertEquals("xyz", numero.getText());
	}

	@Test
	public void arbolDinamico() throws Exception {
		// A child may come before its parent
		GuiArbolDinamico arbol = new GuiArbolDinamico(new Object[][] {{"3", "2", "Nieto"}, {"2", "1", "Hijo"}, {"1", "0", "Padre"}, {"4", "0", "Otro"}, null},
				"Raiz", 100, 100, "", true);
		// Rows are {id, parent, text}, with parent 0 meaning the root, and the null row is
		// skipped. The nodes come back depth first, each parent before its children, whatever the
		// input order.
		assertArrayEquals(new String[][] {{"1", "0", "Padre"}, {"2", "1", "Hijo"}, {"3", "2", "Nieto"}, {"4", "0", "Otro"}}, arbol.obtenerInfoNodos());
		// No node is selected until a row is chosen.
		assertNull(arbol.obtenerInfoNodoSeleccionado());

		// An empty id takes the number after the largest one, here 5.
		arbol.agregarNodo(new String[] {"", "4", "Nuevo"});
		assertEquals(5, arbol.obtenerUltimoNodoAgregado());
		// Removing node 2 also removes its child, node 3.
		arbol.borrarNodo(2);
		assertArrayEquals(new String[][] {{"1", "0", "Padre"}, {"4", "0", "Otro"}, {"5", "4", "Nuevo"}}, arbol.obtenerInfoNodos());

		// The tree shows its root, so the expanded rows are Raiz, Padre, Otro and Nuevo, and row 3
		// is node 5.
		javax.swing.JTree tree = (javax.swing.JTree) arbol.getViewport().getView();
		arbol.expandirTodo();
		tree.setSelectionRow(3);
		assertArrayEquals(new String[] {"5", "4", "Nuevo"}, arbol.obtenerInfoNodoSeleccionado());
		// Null fields keep their values and only the text changes. Node 5 is third in
		// obtenerInfoNodos, so index 2 holds it.
		arbol.modificarInfoNodoSeleccionado(new String[] {null, null, "Renombrado"});
		assertEquals("Renombrado", arbol.obtenerInfoNodos()[2][2]);
		// Collapsing node 4 hides Nuevo, which takes the row count from 4 to 3.
		arbol.contraerNodo(4);
		assertEquals(3, tree.getRowCount());
		arbol.expandirNodo(4);
		assertEquals(4, tree.getRowCount());
		// Collapsing everything leaves the root's children in sight
		arbol.contraerTodo();
		assertEquals(3, tree.getRowCount());
		arbol.expandirTodo();
		assertEquals(4, tree.getRowCount());
	}

	@Test
	public void opcionesYArbolTomanLaFuenteElColorYElEstado() throws Exception {
		try {
			// These static settings are read when objects are built, so they are set before
			// construir and restored in finally for the tests that follow.
			GuiGenerica.cambiarFuente("Monospaced");
			GuiGenerica.cambiarEstiloFuente(Font.BOLD);
			GuiGenerica.cambiarAlturaFuente(15);
			GuiGenerica.cambiarColorFuente(120, 0, 0);
			String D = GuiGenerica.OBJDISABLED;
			// Type 17 builds the radio buttons, with options from the first rel entry, and type 15
			// builds the tree, with rows from the second. Both take the disabled state D.
			GuiGenerica gui = GuiGenericaTest.construir("Aspecto", GuiGenerica.ACEPTAR, new int[][] {{0}, {0}, {17, 15, 0}, {0}},
					new String[][][] {null, null, {{"0", "0", "1", "1", D, "1"}, {"0", "1", "1", "1", D, "Raiz", "100", "80", "si"}}, null},
					new Object[][][] {{{"op1", "op2"}}, {{"1", "0", "A"}, null}}, null, "");
			for (Component c : new Component[] {Prueba.buscar(gui, JRadioButton.class), Prueba.buscar(gui, JTree.class)}) {
				assertEquals(new Font("Monospaced", Font.BOLD, 15), c.getFont());
				assertEquals(new Color(120, 0, 0), c.getForeground());
				assertFalse(c.isEnabled());
			}
		} finally {
			// Restores Verdana, PLAIN, size 12 and black even when an assertion fails.
			GuiGenerica.cambiarFuente("Verdana");
			GuiGenerica.cambiarEstiloFuente(Font.PLAIN);
			GuiGenerica.cambiarAlturaFuente(12);
			GuiGenerica.cambiarColorFuente(0, 0, 0);
		}
	}

	@Test
	public void reglasDeUtilidades() throws Exception {
		// Each part is padded to two digits. Out-of-range, malformed or null input gives 00:00.
		assertEquals("08:05", UtlGeneral.validarHora("8:5"));
		assertEquals("23:59", UtlGeneral.validarHora("23:59"));
		for (String mala : new String[] {"24:00", "10:60", "10", "a:b", "1:2:3", null})
			assertEquals(mala, "00:00", UtlGeneral.validarHora(mala));
		// A whole number comes back unchanged with its leading zeros. Anything else, null
		// included, gives the fallback x.
		assertEquals("0012", UtlGeneral.validarInteger("0012", "x"));
		assertEquals("x", UtlGeneral.validarInteger("1.5", "x"));
		assertEquals("x", UtlGeneral.validarInteger(null, "x"));
		// TRUE maps to 1, and si maps to 0.
		assertEquals("1", UtlGeneral.obtenerBooleanBD("TRUE"));
		assertEquals("0", UtlGeneral.obtenerBooleanBD("si"));
		// The first letter stays upper case and the rest are lowered.
		assertEquals("Titulo", UtlGeneral.corregirPalabra("TITULO"));
		assertEquals(9, UtlGeneral.obtenerMaximo(new int[] {3, 9, -1}));

		// Each run writes into a new temporary directory.
		File archivo = new File(Files.createTempDirectory("archivo").toFile(), "lineas.txt");
		// The file is created before it is opened in rw mode. Each escribirLinea ends its line, so
		// reading the file back gives four separate lines.
		ComArchivo.crearArchivo(archivo.getPath());
		ComArchivo lineas = new ComArchivo(archivo.getPath(), "rw");
		for (String linea : new String[] {"uno", "dos", "tres", "cuatro"})
			lineas.escribirLinea(linea);
		lineas.cerrarArchivo();
		assertEquals(Arrays.asList("uno", "dos", "tres", "cuatro"), Files.readAllLines(archivo.toPath()));
		// Arguments 1 and 0 count all 4 lines; arguments 2 and 3 give 2.
		assertEquals(4, ComArchivo.contarLineasArchivo(archivo.getPath(), 1, 0));
		assertEquals(2, ComArchivo.contarLineasArchivo(archivo.getPath(), 2, 3));
		ComArchivo.eliminarArchivo(archivo.getPath());
		// A deleted file counts as 0 lines instead of raising an error.
		assertEquals(0, ComArchivo.contarLineasArchivo(archivo.getPath(), 1, 0));
	}
}
