/*
 * Tests that a backup export writes each table row as a line and that an import replaces another
 * connection's tables, driving the file chooser, question and message dialogs. conDatos seeds the
 * rows, and exportar runs generarBackup up to its success message; the import test reuses exportar
 * and then drives obtenerBackup. Each utility call runs on a thread from Prueba.abrir while the
 * test answers its dialogs, then joins it with Prueba.terminado. cerrar closes leftover windows
 * after every test.
 */
package pruebas;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;

import Utilidades.UtlBackup;
import Utilidades.UtlGeneral;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Test;

public class UtlBackupTest {

	@After
	public void cerrar() throws Exception {
		Prueba.cerrarVentanas();
	}

	/** Exports the library's tables of cx into archivo through the file chooser. */
	static void exportar(ComConexion cx, File archivo) throws Exception {
		// The call runs on its own thread because it blocks on the modal chooser, which the test
		// thread then waits for and answers.
		Thread hilo = Prueba.abrir(() -> UtlBackup.generarBackup(null, cx, 0, "bak", false, false));
		// The chooser offers a file named with today's date
		JFileChooser fc = Prueba.esperarSelector();
		assertEquals(UtlGeneral.obtenerFecha("yyyy_MM_dd") + ".bak", fc.getSelectedFile().getName());
		// The chooser is a Swing component, so the file is set and approved on the event dispatch
		// thread.
		Prueba.enEdt(() -> {
			fc.setSelectedFile(archivo);
			fc.approveSelection();
		});
		assertEquals("Respaldo de datos creado con \u00e9xito!", Prueba.cerrarMensaje("Crear respaldo de datos"));
		Prueba.terminado(hilo);
	}

	static ComConexion conDatos() {
		// conUsuarios supplies the three users that the assertions expect, here ana, bea and ciro.
		ComConexion cx = ComConexionTest.conUsuarios();
		cx.insertarSql("INSERT INTO Temporizador VALUES(1, 'aviso', 9, '08:30', 0, 0, 'Hola', 5)", false);
		return cx;
	}

	@Test
	public void generarBackupEscribeLasTablas() throws Exception {
		File archivo = new File(Files.createTempDirectory("backup").toFile(), "copia.bak");
		exportar(conDatos(), archivo);
		// Each line is the quoted table name followed by every column value, each ended by "|",
		// with Usuarios before Temporizador; row 1 of Usuarios gives "Usuarios"1|ana|x|0|.
		assertEquals(Arrays.asList("\"Usuarios\"1|ana|x|0|", "\"Usuarios\"2|bea|y|1|", "\"Usuarios\"3|ciro|z|2|",
				"\"Temporizador\"1|aviso|9|08:30|0|0|Hola|5|"), Files.readAllLines(archivo.toPath()));
	}

	@Test
	public void obtenerBackupVaciaYCargaLasTablas() throws Exception {
		File archivo = new File(Files.createTempDirectory("backup").toFile(), "copia.bak");
		ComConexion origen = conDatos();
		// A separator and a quote inside a text, and a NULL number, come back (a quote as the insert writes it)
		origen.insertarSql("INSERT INTO Usuarios VALUES(4, 'a|b\"c', 'w', NULL)", false);
		exportar(origen, archivo);

		ComConexion otra = Prueba.conexion();
		// Row 9 is in the target only, so its absence after loading shows that the load clears the
		// current data first.
		otra.insertarSql("INSERT INTO Usuarios VALUES(9, 'zoe', 'k', 0)", false);
		Thread hilo = Prueba.abrir(() -> UtlBackup.obtenerBackup(null, otra, 0, "bak", false));
		GuiInterfacesTest.elegir(archivo);
		GuiGenerica pregunta = Prueba.esperar(GuiGenerica.class, "Pregunta");
		assertTrue(pregunta.getTextLabel(2, 0).startsWith("Esta acci\u00f3n borrar\u00e1 todos los datos actuales."));
		Prueba.presionar(pregunta, "Si");
		Prueba.terminado(hilo);
		assertEquals("Respaldo de datos cargado con \u00e9xito!", Prueba.cerrarMensaje("Obtener respaldo de datos"));

		// Only rows 1 to 4 remain, the quote comes back as ´, the NULL stays null, and the
		// expected array ends with a null entry after the rows.
		assertArrayEquals(new Object[][] {{"1", "ana", "x", "0"}, {"2", "bea", "y", "1"}, {"3", "ciro", "z", "2"}, {"4", "a|b\u00b4c", "w", null}, null},
				otra.obtenerFilasQuery("SELECT * FROM Usuarios ORDER BY codUsuario", false));
		assertArrayEquals(new Object[] {"1", "aviso", "9", "08:30", "0", "0", "Hola", "5"}, otra.obtenerFilaQuery("SELECT * FROM Temporizador", false));

		// Answering no leaves the tables as they are
		otra.insertarSql("INSERT INTO Usuarios VALUES(9, 'zoe', 'k', 0)", false);
		hilo = Prueba.abrir(() -> UtlBackup.obtenerBackup(null, otra, 0, "bak", false));
		GuiInterfacesTest.elegir(archivo);
		Prueba.presionar(Prueba.esperar(GuiGenerica.class, "Pregunta"), "No");
		Prueba.terminado(hilo);
		// The four loaded rows plus the re-inserted row 9 give 5, because answering No loaded
		// nothing.
		assertEquals(5, otra.obtenerCantRegistros("Usuarios"));

		// A file that can't be read, and one with a record that can't be loaded: the error shows, the
		// tables keep their rows and no progress dialog is left open
		File malo = new File(archivo.getParent(), "malo.bak");
		// The second record has fewer fields than the table has columns, so it can't be loaded.
		Files.write(malo.toPath(), Arrays.asList("\"Usuarios\"7|eva|q|0|", "\"Usuarios\"8|ivo|"));
		for (File elegido : new File[] {new File(archivo.getParent(), "noExiste.bak"), malo}) {
			hilo = Prueba.abrir(() -> UtlBackup.obtenerBackup(null, otra, 0, "bak", false));
			GuiInterfacesTest.elegir(elegido);
			Prueba.presionar(Prueba.esperar(GuiGenerica.class, "Pregunta"), "Si");
			Prueba.terminado(hilo);
			assertTrue(Prueba.cerrarMensaje("Obtener respaldo de datos").contains("No se pudo cargar el respaldo de datos"));
			// A failed load leaves the same 5 rows, so no partial import is kept.
			assertEquals(5, otra.obtenerCantRegistros("Usuarios"));
		}
		// The pause gives the progress dialog time to close before the open windows are checked.
		Thread.sleep(500);
		for (Window w : Window.getWindows())
			assertFalse(w.isShowing() && w instanceof Dialog && "Proceso en Progreso...".equals(((Dialog) w).getTitle()));
	}
}
