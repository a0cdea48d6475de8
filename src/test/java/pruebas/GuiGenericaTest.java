/*
 * Checks GuiGenerica, a dialog built from arrays that give, for each panel, the object types,
 * their parameter rows, their contents and the caller methods they invoke. construir and completa
 * build dialogs on the event thread and find them again by title. The tests then read and set
 * values through the dialog's accessors, press buttons by their text, and compare the calls
 * recorded in Prueba.llamadas, where an action built with accion(p) appears as accion:p. Tests
 * that change the static font and colour settings restore them in finally, and
 * Prueba.cerrarVentanas runs after each test.
 */
package pruebas;

import static org.junit.Assert.*;

import Interfaces.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Test;

public class GuiGenericaTest {

	/**
	 * The state value for a usable object; every parameter row carries the state in slot 4.
	 */
	static final String E = GuiGenerica.OBJENABLED;

	@After
	public void cerrar() throws Exception {
		Prueba.cerrarVentanas();
	}

	/** Builds a non-modal dialog, the way a caller does, and finds it among the windows. */
	static GuiGenerica construir(String titulo, int botones, int[][] obj, String[][][] par, Object[][][] rel, String[][][] acc, String ayuda) throws Exception {
		// The slots are the title, the button set code, two values passed through unchanged, and
		// the help page.
		final String[] opcGen = {titulo, String.valueOf(botones), "7", "0", ayuda};
		// A one-slot array holds the dialog because a lambda can't assign a local variable.
		final GuiGenerica[] gui = new GuiGenerica[1];
		// The false argument builds the dialog non-modal, so enEdt returns while the dialog stays
		// open.
		Prueba.enEdt(() -> gui[0] = new GuiGenerica(null, 0, obj, par, rel, acc, opcGen, false));
		// The object the constructor returns is the dialog it shows
		assertSame(Prueba.esperar(GuiGenerica.class, titulo), gui[0]);
		return gui[0];
	}

	/** A dialog with every object type in its centre panel. */
	static GuiGenerica completa() throws Exception {
		// There is one list per panel, each a run of type codes ending in 0. The centre holds
		// types 1 to 20 once each, then a label and a password box that the tab entry takes in.
		int[][] obj = {{0}, {0}, {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 1, 4, 0}, {0}};
		// One parameter row per object, in the order of obj: four position and size values, the
		// state, then slots that depend on the type.
		String[][] centro = {
			{"0", "0", "1", "1", E, "Etiqueta"},
			{"1", "0", "1", "1", E, "", "texto", "5"},
			{"0", "1", "1", "1", E, "", "", "4", "0001", "9999"},
			{"1", "1", "1", "1", E, "", "", "10"},
			{"0", "2", "1", "1", E, "##-##"},
			{"1", "2", "1", "1", E, "area", "3", "20", ""},
			{"0", "3", "1", "1", E, "", ""},
			{"1", "3", "1", "1", E, "200", "60", "10", "Col A", "Col B", null, ""},
			{"0", "4", "1", "1", E, "200", "60", "10", "Simple", null},
			{"1", "4", "1", "1", E, "200", "60", "10", "Orden", null, ""},
			{"0", "5", "1", "1", E, GuiGenerica.IMG_INFO, "32", "32", "true"},
			{"1", "5", "1", "1", E, "Marca", "true", "marca"},
			{"0", "6", "1", "1", E, "0", "0", "10", "5", "5", ""},
			{"1", "6", "1", "1", E, "Centro", "80", "20", "pruebas.Prueba", "boton", "p1"},
			{"0", "7", "1", "1", E, "Raiz", "100", "80", "si"},
			{"1", "7", "1", "1", E, "1", "2", "40", "20", "pruebas.Prueba", "botonera", "Verdana", "10", "0"},
			{"0", "8", "1", "1", E, "1"},
			{"1", "8", "1", "1", E, "100", "60", "255", "255", "255", "1", "10", "200", "200", "200"},
			{"0", "9", "2", "1", E, "1"},
			{"0", "0", "1", "1", E, "Solapa 1", "2"},
			{"0", "0", "1", "1", E, "En solapa"},
			{"1", "0", "1", "1", E, "", "", "10"}
		};
		// One entry per object that takes contents, in object order. For example, the tree's rows
		// come child first, and the button bar's rows give numbers 1 and 2, states ON and OFF, and
		// codes 1A and 2B.
		Object[][][] rel = {
			{{"uno", "dos", "tres"}},
			{{"a", "b"}, {"c", "d"}},
			{{"true", "false"}, {"x", "y"}},
			{{"s1"}, {"s2"}},
			{{"b"}, {"a"}, {"c"}},
			{{"2", "1", "B"}, {"1", "0", "A"}, null},
			{{"1", "2"}, {"ON", "OFF"}, {null, null}, {"1A", "2B"}, {"t1", "t2"}},
			{{"op1", "op2", "op3"}},
			{{"1", "S", "txt", "0", "0", "3", "10"}, null}
		};
		return construir("Completa", GuiGenerica.ACEPTAR, obj, new String[][][] {null, null, centro, null}, rel, null, "");
	}

	/**
	 * Collects button texts depth first, in the order each container holds its children.
	 */
	static List<String> botones(Container contenedor) {
		List<String> textos = new ArrayList<String>();
		for (Component c : contenedor.getComponents()) {
			if (c instanceof GuiBoton)
				textos.add(((GuiBoton) c).getText());
			else if (c instanceof Container)
				textos.addAll(botones((Container) c));
		}
		return textos;
	}

	@Test(timeout = 30000)
	public void construyeTodosLosTiposDeObjeto() throws Exception {
		GuiGenerica gui = completa();
		Class<?>[] tipos = {GuiLabel.class, GuiTextField.class, GuiPasswordField.class, GuiFormattedTextField.class, GuiTextArea.class,
				GuiCombo.class, GuiTabla.class, GuiCheckBox.class, GuiCorredera.class, GuiBoton.class, GuiArbolDinamico.class,
				GuiBotonera.class, GuiRadioButton.class, GuiPanelLibre.class, GuiSolapa.class};
		// Every listed class must be found somewhere in the dialog.
		for (Class<?> tipo : tipos)
			Prueba.buscar(gui, tipo.asSubclass(Component.class));
		assertEquals("Etiqueta", gui.getTextLabel(2, 0));
		// Label index 2 reaches the label placed inside the tab.
		assertEquals("En solapa", gui.getTextLabel(2, 2));
		assertEquals("Solapa 1", Prueba.buscar(gui, GuiSolapa.class).getTitleAt(0));
		// A password box counts toward its tab and sits in it
		Prueba.buscar((Container) Prueba.buscar(gui, GuiSolapa.class).getComponentAt(0), GuiPasswordField.class);
		assertEquals(5, gui.getValorGuiCorredera(2, 0));
		assertEquals(1, gui.obtenerOpcionSeleccionada(2, 0));
		assertTrue(gui.isSelected(2, 0));
		// Tree rows given child first come back parent first.
		assertArrayEquals(new String[][] {{"1", "0", "A"}, {"2", "1", "B"}}, gui.obtenerNodosArbol(2, 0));
		// Cell (1,1) of the first table is d, from rows {a,b} and {c,d}.
		assertEquals("d", gui.getValorCelda(1, 1, 2, 0));
		assertEquals("s2", gui.getValorCelda(1, 0, 2, 1));
		assertEquals(1, Prueba.buscar(gui, GuiPanelLibre.class).obtenerNroObjeto(5, 5));
		// The image, scaled to 32 by 32, framed as its slot 8 asks
		GuiLabel imagen = null;
		for (Component c : Prueba.buscar(gui, GuiLabel.class).getParent().getComponents())
			if (c instanceof GuiLabel && ((GuiLabel) c).getIcon() != null)
				imagen = (GuiLabel) c;
		assertEquals(32, imagen.getIcon().getIconWidth());
		assertNotNull(imagen.getBorder());

		// The west panel may hold more of a kind than the centre
		GuiGenerica oeste = construir("Oeste", GuiGenerica.ACEPTAR, new int[][] {{0}, {1, 1, 0}, {1, 0}, {0}}, new String[][][] {null,
				{{"0", "0", "1", "1", E, "O1"}, {"0", "1", "1", "1", E, "O2"}}, {{"0", "0", "1", "1", E, "C1"}}, null}, null, null, "");
		// Each panel numbers its own objects: the west panel's two labels are (1,0) and (1,1),
		// while the centre's single label is still (2,0).
		assertEquals("O2", oeste.getTextLabel(1, 1));
		assertEquals("C1", oeste.getTextLabel(2, 0));
	}

	@Test
	public void cadaJuegoDeBotones() throws Exception {
		// The expected button texts for set codes 0 to 11, in order.
		String[][] esperados = {
			{}, {"Aceptar"}, {"Aceptar", "Salir"}, {"Aceptar", "Ayuda", "Salir"}, {"Aceptar", "Cancelar", "Ayuda", "Salir"},
			{"Aceptar", "Eliminar", "Ayuda", "Salir"}, {"Guardar", "Eliminar", "Cancelar", "Ayuda", "Salir"},
			{"Guardar", "Importar", "Cancelar", "Ayuda", "Salir"}, {"Imprimir", "Ayuda", "Salir"},
			{"Guardar", "Cancelar", "|<", "<", ">", ">|", "Agregar", "Modificar", "Eliminar", "Todos", "Ayuda", "Salir"},
			{"Si", "No"}, {"Siguiente", "Salir"}
		};
		for (int tipo = 0; tipo < esperados.length; tipo++) {
			GuiGenerica gui = construir("Botones " + tipo, tipo, new int[][] {{0}, {0}, {1, 0}, {0}},
					new String[][][] {null, null, {{"0", "0", "1", "1", E, "x"}}, null}, null, null, "");
			// The message names the set through the first field of its DSC_TPO_BOTONES entry.
			assertEquals(GuiGenerica.DSC_TPO_BOTONES[tipo][0], Arrays.asList(esperados[tipo]), botones(gui));
			// Disposing each dialog keeps the twelve from piling up between lookups.
			gui.dispose();
		}
	}

	static final String[] ACCION = {"pruebas.Prueba", "accion", ""};

	/**
	 * Builds an action as {class, method, parameter}. Its calls are recorded as accion: followed
	 * by the parameter.
	 */
	static String[] accion(String parametro) {
		return new String[] {"pruebas.Prueba", "accion", parametro};
	}

	@Test
	public void llamaALosMetodosDelLlamador() throws Exception {
		// Text box, combo and check box with their methods, a centre button, and the south buttons
		int[][] obj = {{0}, {0}, {2, 7, 12, 14, 2, 0}, {0}};
		String[][] centro = {
			{"0", "0", "1", "1", E, "", "", "10"},
			{"0", "1", "1", "1", E, "", ""},
			{"0", "2", "1", "1", E, "Marca", "false", ""},
			{"0", "3", "1", "1", E, "Centro", "80", "20", "pruebas.Prueba", "boton", "centro"},
			{"0", "4", "1", "1", E, "", "", "10"}
		};
		// The fifth acc entry holds the south buttons' actions for Guardar, Importar and Cancelar.
		// The centre button instead calls the class and method named in its own parameter row.
		String[][][] acc = {null, null, {accion("foco"), accion("combo"), accion("check"), null}, null,
				{accion("guardar"), accion("importar"), accion("cancelar"), null}};
		GuiGenerica gui = construir("Eventos", GuiGenerica.GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR, obj,
				new String[][][] {null, null, centro, null}, new Object[][][] {{{"uno", "dos"}}}, acc, "");

		GuiTextField texto = Prueba.buscar(gui, GuiTextField.class);
		Prueba.enEdt(() -> {
			// Losing focus on the text box fires its action, and then selecting the combo and
			// checking the box fire theirs, in that order.
			salir(texto);
			gui.selectIndiceCombo(2, 0, 1);
			gui.selectCheck(2, 0, true);
			gui.presionarBoton("Centro");
			gui.presionarBoton("Guardar");
			gui.presionarBoton("Importar");
			gui.presionarBoton("Cancelar");
		});
		assertEquals(Arrays.asList("accion:foco", "accion:combo", "accion:check", "boton:centro", "accion:guardar", "accion:importar", "accion:cancelar"), Prueba.llamadas);

		// Enter on a button presses it; Enter on a text box moves the focus on; F2 selects its text
		Prueba.llamadas.clear();
		Prueba.enEdt(() -> {
			// Enter on Guardar presses it and records accion:guardar; F2 on the text box selects
			// its text and records no call.
			gui.cmdGua.dispatchEvent(new KeyEvent(gui.cmdGua, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
			texto.setText("hola");
			texto.dispatchEvent(new KeyEvent(texto, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
		});
		assertEquals(Arrays.asList("accion:guardar"), Prueba.llamadas);
		assertEquals("hola", texto.getSelectedText());

		// Salir closes the dialog
		Prueba.enEdt(() -> gui.presionarBoton("Salir"));
		assertFalse(gui.isShowing());
	}

	/** Leaves the text box as the focus does. */
	static void salir(GuiTextField texto) {
		for (FocusListener l : texto.getFocusListeners())
			l.focusLost(new FocusEvent(texto, FocusEvent.FOCUS_LOST));
	}

	@Test
	public void lasAccionesTrasUnaClaveOUnaCorrederaSonLasSuyas() throws Exception {
		String[][] centro = {
			{"0", "0", "1", "1", E, "", "", "10"},
			{"0", "1", "1", "1", E, "", "", "10"},
			{"0", "2", "1", "1", E, "", "", "10"},
			{"0", "3", "1", "1", E, "", ""},
			{"0", "4", "1", "1", E, "Marca", "false", ""}
		};
		GuiGenerica gui = construir("Clave", GuiGenerica.ACEPTAR, new int[][] {{0}, {0}, {2, 4, 2, 7, 12, 0}, {0}},
				new String[][][] {null, null, centro, null}, new Object[][][] {{{"uno", "dos"}}},
				new String[][][] {null, null, {accion("usuario"), accion("clave"), accion("alias"), accion("combo"), accion("check")}, null, null}, "");
		// Component 2 of the panel is the third object, alias, which follows the user box and the
		// password box.
		GuiTextField alias = (GuiTextField) Prueba.buscar(gui, GuiTextField.class).getParent().getComponent(2);
		// The calls are read in the same EDT turn, so a real focus change can't slip in
		List<String> llamadas = new ArrayList<String>();
		Prueba.enEdt(() -> {
			Prueba.llamadas.clear();
			salir(alias);
			gui.selectIndiceCombo(2, 0, 1);
			gui.selectCheck(2, 0, true);
			llamadas.addAll(Prueba.llamadas);
			gui.dispose();
		});
		// alias gets its own action, not the password's, so the password box uses up an acc slot
		// like any other object.
		assertEquals(Arrays.asList("accion:alias", "accion:combo", "accion:check"), llamadas);

		String[][] rango = {
			{"0", "0", "1", "1", E, "0", "0", "10", "5", "5", ""},
			{"0", "1", "1", "1", E, "", "", "10"},
			{"0", "2", "1", "1", E, "", "", "10"}
		};
		GuiGenerica otra = construir("Rango", GuiGenerica.ACEPTAR, new int[][] {{0}, {0}, {13, 2, 2, 0}, {0}},
				new String[][][] {null, null, rango, null}, null,
				new String[][][] {null, null, {accion("corredera"), accion("desde"), accion("hasta")}, null, null}, "");
		Container panel = Prueba.buscar(otra, GuiTextField.class).getParent();
		llamadas.clear();
		Prueba.enEdt(() -> {
			Prueba.llamadas.clear();
			// Components 1 and 2 follow the slider; they fire desde and hasta, not the slider's
			// action.
			salir((GuiTextField) panel.getComponent(1));
			salir((GuiTextField) panel.getComponent(2));
			llamadas.addAll(Prueba.llamadas);
		});
		assertEquals(Arrays.asList("accion:desde", "accion:hasta"), llamadas);
	}

	@Test
	public void aceptarYSiNoLlamanAlLlamador() throws Exception {
		int[][] obj = {{0}, {0}, {1, 0}, {0}};
		String[][][] par = {null, null, {{"0", "0", "1", "1", E, "x"}}, null};
		// Si and No call the fifth acc entry's actions in order. Aceptar and Salir do the same,
		// and Salir also closes its dialog.
		GuiGenerica gui = construir("SiNo", GuiGenerica.SI_NO, obj, par, null, new String[][][] {null, null, null, null, {accion("si"), accion("no")}}, "");
		Prueba.enEdt(() -> {
			gui.presionarBoton("Si");
			gui.presionarBoton("No");
		});
		GuiGenerica otra = construir("AceptarSalir", GuiGenerica.ACEPTAR_SALIR, obj, par, null, new String[][][] {null, null, null, null, {accion("aceptar"), accion("salir")}}, "");
		Prueba.enEdt(() -> {
			otra.presionarBoton("Aceptar");
			otra.presionarBoton("Salir");
		});
		assertEquals(Arrays.asList("accion:si", "accion:no", "accion:aceptar", "accion:salir"), Prueba.llamadas);
		assertFalse(otra.isShowing());
	}

	@Test
	public void valoresDeLosObjetos() throws Exception {
		GuiGenerica gui = completa();
		Prueba.enEdt(() -> {
			// Text boxes cut the text to their columns
			gui.setTextGuiTextField(2, 0, "abcdefgh");
			gui.setTextGuiPasswordField(2, 0, "clave");
			gui.setTextGuiTextArea(2, 0, "linea");
			gui.setTextLabel(2, 0, "Otra");
			gui.eliminarItemsCombo(2, 0);
			// Null and empty items are skipped, so the combo holds x and y, and z then lands at
			// index 2.
			gui.llenarItemsCombo(2, 0, new Object[] {"x", null, "y", ""});
			gui.llenarItemCombo(2, 0, "z");
			gui.selectStringCombo(2, 0, "y");
			gui.setValorCelda("nuevo", 0, 0, 2, 0);
			// Emptying row 1 turns cell (1,1), which held d, into an empty string.
			gui.vaciarFila(2, 0, 1);
			gui.selectCheck(2, 0, false);
			// An empty id gets 3, the number after the tree's nodes 1 and 2.
			gui.agregarNodo(2, 0, new String[] {"", "1", "C"});
		});
		// The box has 5 columns, so the 8 characters are cut to abcde.
		assertEquals("abcde", gui.getTextGuiTextField(2, 0));
		assertEquals("clave", gui.getTextGuiPasswordField(2, 0));
		assertEquals("linea", gui.getTextGuiTextArea(2, 0));
		assertEquals("Otra", gui.getTextLabel(2, 0));
		assertEquals("y", gui.getStringCombo(2, 0));
		assertEquals(1, gui.getIndiceCombo(2, 0));
		assertEquals(2, gui.obtenerIndiceCombo(2, 0, "z"));
		assertEquals("nuevo", gui.getValorCelda(0, 0, 2, 0));
		assertEquals("", gui.getValorCelda(1, 1, 2, 0));
		assertFalse(gui.isSelected(2, 0));
		assertEquals(3, gui.obtenerUltimoNodoAgregado(2, 0));

		// llenarInterface fills text boxes, text areas, combos and check boxes in their order
		Prueba.enEdt(() -> gui.llenarInterface(new String[] {"uno", "0042", "texto", "z", "true"}));
		assertEquals("uno", gui.getTextGuiTextField(2, 0));
		// 0042 fits the 4-digit numeric box and keeps its zeros.
		assertEquals("0042", gui.getTextGuiTextField(2, 1));
		assertEquals("texto", gui.getTextGuiTextArea(2, 0));
		assertEquals("z", gui.getStringCombo(2, 0));
		assertTrue(gui.isSelected(2, 0));

		// Text boxes, the password box and the text area are emptied, the combo returns to index
		// 0, the check box is cleared, and the entry table is emptied.
		Prueba.enEdt(() -> gui.vaciarInterface());
		assertEquals("", gui.getTextGuiTextField(2, 0));
		assertEquals("", gui.getTextGuiTextField(2, 1));
		assertEquals("", gui.getTextGuiPasswordField(2, 0));
		assertEquals("", gui.getTextGuiTextArea(2, 0));
		assertEquals(0, gui.getIndiceCombo(2, 0));
		assertFalse(gui.isSelected(2, 0));
		assertEquals("", gui.getValorCelda(0, 0, 2, 0));

		// A list before an entry table: only the entry table is emptied
		GuiGenerica tablas = construir("Tablas", GuiGenerica.ACEPTAR, new int[][] {{0}, {0}, {9, 8, 0}, {0}},
				new String[][][] {null, null, {{"0", "0", "1", "1", E, "200", "60", "10", "Lista", null},
						{"0", "1", "1", "1", E, "200", "60", "10", "Col A", null, ""}}, null},
				new Object[][][] {{{"s1"}, {"s2"}}, {{"a"}, {"b"}}, {{"true"}}}, null, "");
		Prueba.enEdt(() -> tablas.vaciarInterface());
		assertEquals("s1", tablas.getValorCelda(0, 0, 2, 0));
		assertEquals("", tablas.getValorCelda(0, 0, 2, 1));
	}

	@Test
	public void flujoABM() throws Exception {
		int[][] obj = {{0}, {0}, {1, 2, 0}, {0}};
		String[][][] par = {null, null, {{"0", "0", "1", "1", E, "Nombre"}, {"1", "0", "1", "1", E, "", "", "10"}}, null};
		String[][][] acc = {null, null, {null}, {accion("guardar"), accion("cancelar"), accion("inicio"), accion("anterior"), accion("siguiente"), accion("fin")},
				{accion("agregar"), accion("modificar"), accion("eliminar"), accion("todos")}};
		GuiGenerica gui = construir("ABM", GuiGenerica.ABM, obj, par, null, acc, "");
		// With no record loaded, Guardar, Modificar and Eliminar start disabled.
		assertFalse(gui.cmdGua.isEnabled());
		assertFalse(gui.cmdMod.isEnabled());
		assertFalse(gui.cmdEli.isEnabled());

		Prueba.enEdt(() -> {
			gui.setTextGuiTextField(2, 0, "viejo");
			gui.presionarBoton("Agregar");
		});
		// Agregar sets agrega and empties the fields. Of the buttons checked, only Guardar stays
		// enabled.
		assertTrue(gui.agrega);
		assertEquals("", gui.getTextGuiTextField(2, 0));
		assertTrue(gui.cmdGua.isEnabled());
		for (GuiBoton b : new GuiBoton[] {gui.cmdAgr, gui.cmdMod, gui.cmdEli, gui.cmdTod, gui.cmdSal, gui.cmdInicio, gui.cmdAnterior, gui.cmdPosterior, gui.cmdFin})
			assertFalse(b.getText(), b.isEnabled());

		Prueba.enEdt(() -> gui.presionarBoton("Guardar"));
		// Guardar clears agrega and turns the ABM buttons and the first and last navigation
		// buttons back on.
		assertFalse(gui.agrega);
		assertFalse(gui.cmdGua.isEnabled());
		for (GuiBoton b : new GuiBoton[] {gui.cmdAgr, gui.cmdMod, gui.cmdEli, gui.cmdTod, gui.cmdSal, gui.cmdInicio, gui.cmdFin})
			assertTrue(b.getText(), b.isEnabled());

		Prueba.enEdt(() -> gui.presionarBoton("Cancelar"));
		// After Cancelar, Modificar and Eliminar are off; navigating turns them back on.
		assertFalse(gui.cmdMod.isEnabled());
		assertFalse(gui.cmdEli.isEnabled());

		Prueba.enEdt(() -> {
			gui.presionarBoton("|<");
			gui.presionarBoton("<");
			gui.presionarBoton(">");
			gui.presionarBoton(">|");
		});
		assertTrue(gui.cmdMod.isEnabled());
		assertTrue(gui.cmdEli.isEnabled());

		Prueba.enEdt(() -> {
			gui.presionarBoton("Modificar");
			gui.presionarBoton("Eliminar");
			gui.presionarBoton("Todos");
		});
		// Each press calls its own action once, in the order the buttons were pressed.
		assertEquals(Arrays.asList("accion:agregar", "accion:guardar", "accion:cancelar", "accion:inicio", "accion:anterior", "accion:siguiente",
				"accion:fin", "accion:modificar", "accion:eliminar", "accion:todos"), Prueba.llamadas);
	}

	@Test
	public void ayudaYF1AbrenLaPagina() throws Exception {
		// The help page lives under the system path, and its text must contain Ingreso de usuario.
		String pagina = "file:///" + Utilidades.UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_Login_0.html";
		GuiGenerica gui = construir("ConAyuda", GuiGenerica.ACEPTAR_AYUDA_SALIR, new int[][] {{0}, {0}, {2, 0}, {0}},
				new String[][][] {null, null, {{"0", "0", "1", "1", E, "", "", "10"}}, null}, null, null, pagina);

		Prueba.presionar(gui, "Ayuda");
		GuiBrowser ayuda = Prueba.esperar(GuiBrowser.class, null);
		assertTrue(Prueba.buscar(ayuda, JEditorPane.class).getText().contains("Ingreso de usuario"));
		GuiBoton salir = Prueba.buscar(ayuda, GuiBoton.class);
		Prueba.enEdt(() -> salir.doClick());
		assertFalse(ayuda.isShowing());

		GuiTextField texto = Prueba.buscar(gui, GuiTextField.class);
		// enEdtSinEsperar does not wait for F1 to be handled; the browser window is then found
		// with Prueba.esperar.
		Prueba.enEdtSinEsperar(() -> texto.dispatchEvent(new KeyEvent(texto, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED)));
		ayuda = Prueba.esperar(GuiBrowser.class, null);
		ayuda.dispose();
	}

	@Test
	public void tablaOrdenadaOrdenaYFiltra() throws Exception {
		int[][] obj = {{0}, {0}, {10, 0}, {0}};
		String[][][] par = {null, null, {{"0", "0", "1", "1", E, "200", "80", "10", "Codigo", "Nombre", null, ""}}, null};
		Object[][][] rel = {{{"10", "Beto"}, {"9", "ana"}, {"100", "Carla"}}};
		GuiGenerica gui = construir("Ordenada", GuiGenerica.ACEPTAR, obj, par, rel, null, "");
		JTableHeader cabecera = Prueba.buscar(gui, JTable.class).getTableHeader();
		Point columna0 = cabecera.getHeaderRect(0).getLocation();
		// Clicks the header of column 0, 5 pixels inside its rectangle.
		Runnable clic = () -> cabecera.dispatchEvent(new MouseEvent(cabecera, MouseEvent.MOUSE_CLICKED, 0, 0, columna0.x + 5, columna0.y + 5, 1, false));

		Prueba.enEdt(clic);
		// Codes sort as numbers (9, 10, 100), not as text. A second click reverses the order.
		assertEquals(Arrays.asList("9", "10", "100"), columna(gui, 0));
		Prueba.enEdt(clic);
		assertEquals(Arrays.asList("100", "10", "9"), columna(gui, 0));

		Prueba.enEdt(() -> gui.filtrarTabla(2, 0, 1, "A"));
		// The filter keeps rows whose column 1 contains a in either case, in the current
		// descending order: Carla (100), then ana (9). Beto has no a.
		assertEquals(Arrays.asList("Carla", "ana"), columna(gui, 1));
		Prueba.enEdt(() -> gui.filtrarTabla(2, 0, 1, ""));
		// An empty filter brings back all three rows.
		assertEquals(3, columna(gui, 1).size());
	}

	static List<String> columna(GuiGenerica gui, int col) {
		List<String> valores = new ArrayList<String>();
		// Reads cells by view row, so the result follows the sorted and filtered order.
		for (int fila = 0; fila < Prueba.buscar(gui, JTable.class).getRowCount(); fila++)
			valores.add(gui.getValorCelda(fila, col, 2, 0));
		return valores;
	}

	@Test
	public void apariencia() throws Exception {
		try {
			GuiGenerica.cambiarFuente("Monospaced");
			GuiGenerica.cambiarAlturaFuente(15);
			// These static settings are read when the dialog is built. The finally block restores
			// the defaults, including the background 233,237,239, for the tests that follow.
			GuiGenerica.cambiarColorFondo(10, 20, 30);
			GuiGenerica.cambiarColorFuente(200, 0, 0);
			GuiGenerica gui = construir("Aspecto", GuiGenerica.ACEPTAR, new int[][] {{0}, {0}, {1, 0}, {0}},
					new String[][][] {null, null, {{"0", "0", "1", "1", E, "x"}}, null}, null, null, "");
			GuiLabel etiqueta = Prueba.buscar(gui, GuiLabel.class);
			assertEquals("Monospaced", etiqueta.getFont().getFamily());
			assertEquals(15, etiqueta.getFont().getSize());
			assertEquals(new Color(200, 0, 0), etiqueta.getForeground());
			// The background is applied to the panel that holds the label, not to the label
			// itself.
			assertEquals(new Color(10, 20, 30), etiqueta.getParent().getBackground());
		} finally {
			GuiGenerica.cambiarFuente("Verdana");
			GuiGenerica.cambiarAlturaFuente(12);
			GuiGenerica.cambiarColorFondo(233, 237, 239);
			GuiGenerica.cambiarColorFuente(0, 0, 0);
		}
	}
}
