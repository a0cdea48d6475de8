/*
 * Checks windows built from interface definitions stored in tables. conInterfase fills a
 * connection from Prueba.conexion with one entity, its field lengths, one interface and that
 * interface's two objects. GuiGenericaDinamica reads Interfases, ObjetosInterfases, Entidades and
 * ModeloDatos by the names passed in, either to build the stored window or to edit those rows
 * through the ABM window. Windows are opened with Prueba.abrir on their own thread, and
 * Prueba.terminado waits for that thread after Salir. Results are checked both in the window and
 * with queries on the same connection.
 */
package pruebas;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiGenericaDinamica;
import Interfaces.GuiTextField;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class GuiGenericaDinamicaTest {

	/**
	 * Column types for an ObjetosInterfases row, 22 columns. The trailing null ends the header,
	 * just as it ends every row passed to insertar.
	 */
	static final String[] TIPOS_OBJ = {"INT", "INT", "INT", "INT", "INT", "INT", "INT", "INT", "INT", "INT", "STRING", "STRING",
			"INT", "INT", "INT", "INT", "STRING", "INT", "INT", "STRING", "STRING", "STRING", null};

	@After
	public void cerrar() throws Exception {
		Prueba.cerrarVentanas();
	}

	/** One entity (Usuarios) with its field lengths, and interface 1: a label and a text box. */
	static ComConexion conInterfase() {
		ComConexion cx = Prueba.conexion();
		// insertar takes the type row first, then data rows that each end in null, then a {null}
		// row that closes the list. Entity 1 is Usuarios.
		cx.insertar("Entidades", new String[][] {{"INT", "STRING", "INT", null}, {"1", "Usuarios", "4", null}, {null}}, false);
		// Entity 1 gets two ModeloDatos rows, one of length 3 and one of length 30. The text box
		// later shows 30 columns.
		cx.insertar("ModeloDatos", new String[][] {{"INT", "INT", "INT", null}, {"1", "0", "3", null}, {"1", "1", "30", null}, {null}}, false);
		// Interface 1, language 0, titled Usuarios, with the ACEPTAR_SALIR buttons and entity 1.
		cx.insertar("Interfases", new String[][] {{"INT", "INT", "STRING", "INT", "INT", "STRING", "BOO", null},
				{"1", "0", "Usuarios", String.valueOf(GuiGenerica.ACEPTAR_SALIR), "1", "", "1", null}, {null}}, false);
		// Both rows are in panel 2. Object 0 is a type 1 label reading Nombre; object 1 is a type
		// 2 text box whose slot 11 holds the tooltip.
		cx.insertar("ObjetosInterfases", new String[][] {TIPOS_OBJ,
				{"1", "0", "2", "0", "1", "0", "0", "1", "1", "0", "Nombre", "", "0", "0", "0", "9", "0", "0", "10", "", "", "", null},
				{"1", "0", "2", "1", "2", "1", "0", "1", "1", "0", "", "Ingrese el nombre", "1", "1", "0", "9", "0", "0", "10", "", "", "", null},
				{null}}, false);
		return cx;
	}

	@Test
	public void construyeLaInterfaseGuardada() throws Exception {
		ComConexion cx = conInterfase();
		// The constructor runs on a thread from Prueba.abrir, so the test can find the window by
		// title and press Salir; terminado then waits for that thread to end.
		Thread hilo = Prueba.abrir(() -> new GuiGenericaDinamica(null, cx, 1, 0, 0, null, null, null, "Interfases", "ObjetosInterfases", "Entidades", "ModeloDatos"));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Usuarios");
		assertEquals("Nombre", gui.getTextLabel(2, 0));
		GuiTextField texto = Prueba.buscar(gui, GuiTextField.class);
		assertEquals(30, texto.getColumns());
		assertEquals("Ingrese el nombre", texto.getToolTipText());
		Prueba.presionar(gui, "Salir");
		Prueba.terminado(hilo);
	}

	@Test
	public void abmDeInterfases() throws Exception {
		ComConexion cx = conInterfase();
		// This constructor is called first, with the connection and the table names;
		// configurarInterfases afterwards receives only a title.
		new GuiGenericaDinamica(null, cx, 0, "Interfases", "ObjetosInterfases", "Entidades");
		// The window takes the title it is given
		Thread hilo = Prueba.abrir(() -> GuiGenericaDinamica.configurarInterfases("ABM de la barra"));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "ABM de la barra");

		// Add interface 2 with one label, leaving Estado, Fuente and Estilo empty
		Prueba.enEdt(() -> {
			// Agregar gives the new record the next code, 2. Combo (2,1) picks the button set and
			// (2,2) the entity, and the object row is typed into the table one cell at a time.
			gui.presionarBoton("Agregar");
			gui.setTextGuiTextField(2, 1, "Nueva");
			gui.selectIndiceCombo(2, 1, GuiGenerica.ACEPTAR_SALIR);
			gui.selectStringCombo(2, 2, "Usuarios");
			gui.setTextGuiTextField(2, 2, "ayuda.html");
			gui.selectIndiceCombo(2, 3, 1);
			// The columns are panel, object number, type name, x, y, two more values, state (left
			// empty) and text.
			String[] fila = {"2", "0", "Etiqueta", "3", "4", "1", "1", "", "Hola"};
			for (int col = 0; col < fila.length; col++)
				gui.setValorCelda(fila[col], 0, col, 2, 0);
		});
		assertEquals("2", gui.getTextGuiTextField(2, 0));
		// Guardar writes both tables. The type name Etiqueta is stored as 1, and the empty state,
		// font and style are stored as 0.
		Prueba.enEdt(() -> gui.presionarBoton("Guardar"));
		assertArrayEquals(new Object[] {"2", "0", "Nueva", "2", "1", "ayuda.html", "1"}, cx.obtenerFilaQuery("SELECT * FROM Interfases WHERE codGui = 2", false));
		assertArrayEquals(new Object[] {"2", "0", "2", "0", "1", "3", "4", "Hola", "0", "0", "0"},
				cx.obtenerFilaQuery("SELECT codGui, idxIdioma, panel, nroObj, tpoObj, cooX, cooY, texto, estado, fuente, estilo FROM ObjetosInterfases WHERE codGui = 2", false));

		// Navigate: first, next, previous, last
		Prueba.enEdt(() -> gui.presionarBoton("|<"));
		// |< loads interface 1, > moves to 2, < goes back to 1, and >| jumps to the last one, 2.
		assertEquals("Usuarios", gui.getTextGuiTextField(2, 1));
		Prueba.enEdt(() -> gui.presionarBoton(">"));
		assertEquals("Nueva", gui.getTextGuiTextField(2, 1));
		assertEquals("Etiqueta", gui.getValorCelda(0, 2, 2, 0));
		// The stored zeros read back as Verdana and PLAIN in columns 14 and 15, and as Habilitado
		// in column 7.
		assertEquals("Verdana", gui.getValorCelda(0, 14, 2, 0));
		assertEquals("PLAIN", gui.getValorCelda(0, 15, 2, 0));
		assertEquals("Habilitado", gui.getValorCelda(0, 7, 2, 0));
		assertEquals("Hola", gui.getValorCelda(0, 8, 2, 0));
		Prueba.enEdt(() -> gui.presionarBoton("<"));
		assertEquals("1", gui.getTextGuiTextField(2, 0));
		Prueba.enEdt(() -> gui.presionarBoton(">|"));
		assertEquals("2", gui.getTextGuiTextField(2, 0));

		// Modify the title
		Prueba.enEdt(() -> {
			gui.setTextGuiTextField(2, 1, "Cambiada");
			gui.presionarBoton("Modificar");
		});
		assertEquals("Cambiada", cx.obtenerString("SELECT titulo FROM Interfases WHERE codGui = 2"));
		// Modificar replaces the object rows, so interface 2 still has one row, not two.
		assertEquals(1, cx.obtenerCantRegistros("ObjetosInterfases", "WHERE codGui = 2"));

		// A modification with an object row that can't be saved, its number typed as "x", keeps the record
		Prueba.enEdt(() -> {
			gui.presionarBoton(">|");
			gui.setTextGuiTextField(2, 1, "Perdida");
			gui.setValorCelda("x", 0, 1, 2, 0);
			gui.presionarBoton("Modificar");
		});
		// The title is still Cambiada, so the unsaveable object row stopped the whole
		// modification, the interface row included.
		assertEquals("Cambiada", cx.obtenerString("SELECT titulo FROM Interfases WHERE codGui = 2"));
		assertEquals(1, cx.obtenerCantRegistros("ObjetosInterfases", "WHERE codGui = 2"));

		// Delete a row of objects from the table
		Prueba.enEdt(() -> {
			gui.presionarBoton(">|");
			// Eliminar fila acts on the selected row, so row 0 is selected first; afterwards its
			// type cell is empty.
			Prueba.buscar(gui, JTable.class).setRowSelectionInterval(0, 0);
			gui.presionarBoton("Eliminar fila");
		});
		assertEquals("", gui.getValorCelda(0, 2, 2, 0));

		// Delete the interface
		Prueba.enEdt(() -> gui.presionarBoton("Eliminar"));
		// Eliminar removes the interface together with its object rows.
		assertEquals(0, cx.obtenerCantRegistros("Interfases", "WHERE codGui = 2"));
		assertEquals(0, cx.obtenerCantRegistros("ObjetosInterfases", "WHERE codGui = 2"));

		// Show all and pick interface 1
		Prueba.presionar(gui, "Todos");
		GuiGenerica todos = Prueba.esperar(GuiGenerica.class, "Todos");
		Prueba.enEdt(() -> Prueba.buscar(todos, JTable.class).setRowSelectionInterval(0, 0));
		Prueba.presionar(todos, "Aceptar");
		// Waits up to 100 × 50 ms, or 5 seconds, for the list to close. The empty EDT turn then
		// lets the events queued by Aceptar finish before the checks.
		for (int i = 0; i < 100 && todos.isShowing(); i++)
			Thread.sleep(50);
		Prueba.enEdt(() -> { });
		assertEquals("Usuarios", gui.getTextGuiTextField(2, 1));
		// Column 8 holds the object text, here the label Nombre of interface 1.
		assertEquals("Nombre", gui.getValorCelda(0, 8, 2, 0));

		// Navigation through an interface stored in Spanish and in English
		String[] tipos = {"INT", "INT", "STRING", "INT", "INT", "STRING", "BOO", null};
		// Code 5 is stored in languages 0 and 1, and code 6 only in language 0.
		cx.insertar("Interfases", new String[][] {tipos, {"5", "0", "Cinco", "1", "1", "", "1", null},
				{"5", "1", "Five", "1", "1", "", "1", null}, {"6", "0", "Seis", "1", "1", "", "1", null}, {null}}, false);
		// Each step gives a button, the expected code and the expected title. Going back from 6
		// reaches 5 in language 1 before language 0, and going forward visits them in the reverse
		// order, so each code and language pair counts as its own record.
		String[][] pasos = {{">|", "6", "Seis"}, {"<", "5", "Five"}, {"<", "5", "Cinco"}, {">", "5", "Five"}, {">", "6", "Seis"}};
		for (String[] paso : pasos) {
			Prueba.enEdt(() -> gui.presionarBoton(paso[0]));
			assertEquals(paso[1], gui.getTextGuiTextField(2, 0));
			assertEquals(paso[2], gui.getTextGuiTextField(2, 1));
			// Combo (2,0) shows the record's language index: 1 for Five, 0 otherwise.
			assertEquals(paso[2].equals("Five") ? 1 : 0, gui.getIndiceCombo(2, 0));
		}

		// Cancel empties the window
		Prueba.enEdt(() -> gui.presionarBoton("Cancelar"));
		assertEquals("", gui.getTextGuiTextField(2, 1));
		Prueba.presionar(gui, "Salir");
		Prueba.terminado(hilo);
	}
}
