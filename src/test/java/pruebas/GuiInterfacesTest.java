/*
 * Drives the dialogs that GuiInterfaces opens, from outside them. Each call that shows a modal
 * dialog runs on a daemon thread started by Prueba.abrir. The test polls for the showing window by
 * class and title, acts on it in the EDT, and then joins the thread with Prueba.terminado, which
 * fails if the dialog is still open after ten seconds. Results come back either through a
 * one-element array written by that thread or through GuiInterfaces' static getters, which are
 * read only after the join. The @After method disposes any window still showing and clears
 * Prueba.llamadas, so each test starts with no dialogs and no recorded calls.
 */
package pruebas;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiImagenPreview;
import Interfaces.GuiInterfaces;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Test;

public class GuiInterfacesTest {

	@After
	public void cerrar() throws Exception {
		Prueba.cerrarVentanas();
	}

	@Test
	public void consultaSimpleMuestraLasFilasOElMensajeSinDatos() throws Exception {
		ComConexion cx = ComConexionTest.conUsuarios();
		Thread hilo = Prueba.abrir(() -> GuiInterfaces.consultaSimple(null, cx, 0, "Simple", "Usuarios", "SELECT nomUsuario, nivel FROM Usuarios ORDER BY codUsuario", "Usuarios"));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Simple");
		// Row 2 of the dialog holds a label with the bold caption and the row count, and the three
		// users of conUsuarios are expected here.
		assertEquals("<HTML><B>Usuarios</B>  [3 registro(s)]</HTML>", gui.getTextLabel(2, 0));
		// The header is expected as the column name with only its first letter in capitals, so
		// nomUsuario becomes Nomusuario.
		assertEquals("Nomusuario", Prueba.buscar(gui, JTable.class).getColumnName(0));
		assertEquals("ciro", gui.getValorCelda(2, 0, 2, 0));
		// The press is queued with invokeLater, and terminado then joins the dialog's thread to
		// prove that the click closed it.
		Prueba.presionar(gui, "Aceptar");
		Prueba.terminado(hilo);

		// Once the table is emptied, the same call shows an error message instead of the grid.
		// cerrarMensaje waits for the dialog titled Error, reads its text and closes it, which
		// lets the thread end.
		cx.eliminar("Usuarios", false);
		hilo = Prueba.abrir(() -> GuiInterfaces.consultaSimple(null, cx, 0, "Simple", null, "SELECT * FROM Usuarios", "Usuarios"));
		assertEquals("No existen datos para mostrar", Prueba.cerrarMensaje("Error"));
		Prueba.terminado(hilo);
	}

	@Test
	public void consultaConResultadoDevuelveLaFilaElegida() throws Exception {
		ComConexion cx = ComConexionTest.conUsuarios();
		// The lambda can only capture effectively final locals, so a one-element array carries the
		// chosen row back to the test thread. It is read only after terminado has joined that
		// thread.
		String[][] resultado = new String[1][];
		Thread hilo = Prueba.abrir(() -> resultado[0] = GuiInterfaces.consultaConResultado(null, cx, 0, "Consulta", "Usuarios", "SELECT * FROM Usuarios", "Usuarios"));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Consulta");
		JTable tabla = Prueba.buscar(gui, JTable.class);
		JTableHeader cabecera = tabla.getTableHeader();
		// This is the top-left corner of the first header cell, and the clicks land 5 pixels
		// inside it so the header maps them to column 0.
		Point codigo = cabecera.getHeaderRect(0).getLocation();
		// Every step runs inside one invokeAndWait, so the filter, both sorts and the selection
		// are finished before the row count is checked.
		Prueba.enEdt(() -> {
			// Filter the names that hold an "A", then sort by code, descending
			gui.selectIndiceCombo(2, 0, 1);
			gui.setTextGuiTextField(2, 0, "A");
			gui.presionarBoton("Filtrar");
			// Two clicks on the same header are needed because the first sorts ascending and the
			// second reverses it to descending.
			for (int i = 0; i < 2; i++)
				cabecera.dispatchEvent(new MouseEvent(cabecera, MouseEvent.MOUSE_CLICKED, 0, 0, codigo.x + 5, codigo.y + 5, 1, false));
			tabla.setRowSelectionInterval(0, 0);
		});
		// Only two of the three names contain an A. After the descending sort, row 0 is the user
		// with code 2, and Aceptar returns that whole row.
		assertEquals(2, tabla.getRowCount());
		Prueba.presionar(gui, "Aceptar");
		Prueba.terminado(hilo);
		assertArrayEquals(new String[] {"2", "bea", "y", "1"}, resultado[0]);

		// A one-column query, in English, that joins and so reads more rows than its table holds
		hilo = Prueba.abrir(() -> resultado[0] = GuiInterfaces.consultaConResultado(null, cx, 1, "Nombres", "Users",
				"SELECT a.nomUsuario FROM Usuarios a, Usuarios b WHERE b.codUsuario < 3 ORDER BY a.codUsuario", "Usuarios"));
		GuiGenerica nombres = Prueba.esperar(GuiGenerica.class, "Nombres");
		// The query puts no condition on a, so each of the 3 users pairs with the 2 b rows where
		// codUsuario < 3, giving 6 rows. Ordering by a.codUsuario puts the last user in rows 4 and
		// 5. Index 1 switches the dialog texts to English, hence file(s) and Accept.
		assertEquals("<HTML><B>Users</B>  [6 file(s)]</HTML>", nombres.getTextLabel(2, 0));
		Prueba.enEdt(() -> Prueba.buscar(nombres, JTable.class).setRowSelectionInterval(5, 5));
		Prueba.presionar(nombres, "Accept");
		Prueba.terminado(hilo);
		assertArrayEquals(new String[] {"ciro"}, resultado[0]);
	}

	@Test
	public void hacerPregunta() throws Exception {
		// The same question is asked twice, once per button. Each pass checks that
		// obtenerRespuesta reports the answer given in the dialog that just closed.
		for (String boton : new String[] {"Si", "No"}) {
			Thread hilo = Prueba.abrir(() -> GuiInterfaces.hacerPregunta(null, 0, "Seguro?"));
			GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Pregunta");
			assertEquals("Seguro?", gui.getTextLabel(2, 0));
			Prueba.presionar(gui, boton);
			Prueba.terminado(hilo);
			assertEquals(boton.equals("Si") ? GuiInterfaces.RESPUESTA_SI : GuiInterfaces.RESPUESTA_NO, GuiInterfaces.obtenerRespuesta());
		}
	}

	@Test
	public void ingresarUsuario() throws Exception {
		Thread hilo = Prueba.abrir(() -> GuiInterfaces.ingresarUsuario(null, 0));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Ingreso de usuario");
		// The fields are filled through invokeAndWait, so both values are set before Aceptar is
		// queued.
		Prueba.enEdt(() -> {
			gui.setTextGuiTextField(2, 0, "ana");
			gui.setTextGuiPasswordField(2, 0, "secreta");
		});
		Prueba.presionar(gui, "Aceptar");
		Prueba.terminado(hilo);
		// The entered pair is read back through a static getter, and only after the thread has
		// ended.
		assertArrayEquals(new String[] {"ana", "secreta"}, GuiInterfaces.obtenerUsuarioPassword());
	}

	@Test
	public void registrarUsuarioRechazaVaciosYClavesDistintas() throws Exception {
		Thread hilo = Prueba.abrir(() -> GuiInterfaces.registrarUsuario(null, 0, "Bienvenido"));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Registro en el sistema");
		// Pressing Aceptar with empty fields raises a validation message instead of finishing.
		Prueba.presionar(gui, "Aceptar");
		assertTrue(Prueba.cerrarMensaje("Validaci\u00f3n").contains("Debe ingresar un usuario"));

		Prueba.enEdt(() -> {
			gui.setTextGuiTextField(2, 0, "admin");
			gui.setTextGuiPasswordField(2, 0, "uno");
			gui.setTextGuiPasswordField(2, 1, "dos");
		});
		Prueba.presionar(gui, "Aceptar");
		assertTrue(Prueba.cerrarMensaje("Validaci\u00f3n").contains("son distintos"));
		// The thread being still alive shows that neither failed validation closed the
		// registration dialog.
		assertTrue(hilo.isAlive());

		// Once the confirmation matches the password, Aceptar closes the dialog and the user and
		// password become available.
		Prueba.enEdt(() -> gui.setTextGuiPasswordField(2, 1, "uno"));
		Prueba.presionar(gui, "Aceptar");
		Prueba.terminado(hilo);
		assertArrayEquals(new String[] {"admin", "uno"}, GuiInterfaces.obtenerUsuarioPassword());
	}

	/**
	 * This class name is passed to the dialogs together with method names, so their actions reach
	 * Prueba.accion, which records each call in llamadas.
	 */
	static final String P = "pruebas.Prueba";

	@Test
	public void abmDeUsuariosLlamaAlLlamador() throws Exception {
		// All eleven class and method slots point at Prueba.accion, so whichever slot a button
		// uses, its call is recorded.
		String[] clase = new String[11], metodo = new String[11];
		Arrays.fill(clase, P);
		Arrays.fill(metodo, "accion");
		Thread hilo = Prueba.abrir(() -> GuiInterfaces.instanciarABMUsuarios(null, "Usuarios", 0, "3", "", clase, metodo));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Usuarios");
		// The three presses share one invokeAndWait, so all three recorded calls exist by the time
		// llamadas is compared.
		Prueba.enEdt(() -> {
			gui.presionarBoton("Todos");
			gui.presionarBoton("Agregar");
			gui.presionarBoton("Guardar");
		});
		assertEquals(Arrays.asList("accion:SELECT codUsuario AS \"C\u00f3digo\", nomUsuario AS \"Usuario\" FROM Usuarios WHERE codUsuario > 0 ORDER BY codUsuario",
				"accion:", "accion:"), Prueba.llamadas);
		assertEquals("Nivel de Usuario", gui.getTextLabel(2, 4));
		assertEquals("Administrador", gui.getStringCombo(2, 0));
		Prueba.presionar(gui, "Salir");
		Prueba.terminado(hilo);
	}

	@Test
	public void cambiarPasswordLlamaAlLlamador() throws Exception {
		Thread hilo = Prueba.abrir(() -> GuiInterfaces.cambiarPassword(null, "Clave", 0, "3", "", new String[] {P}, new String[] {"accion"}));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Clave");
		// Aceptar is pressed through invokeAndWait so its recorded call can be checked at once.
		// The dialog is then left through Salir, which ends the thread.
		Prueba.enEdt(() -> gui.presionarBoton("Aceptar"));
		assertEquals(Arrays.asList("accion:"), Prueba.llamadas);
		Prueba.presionar(gui, "Salir");
		Prueba.terminado(hilo);
	}

	/** Picks the file in the chooser that the thread opened. */
	static JFileChooser elegir(File archivo) throws Exception {
		JFileChooser fc = Prueba.esperarSelector();
		// Selecting and approving in the EDT closes the chooser's modal dialog, which lets the
		// opening thread return.
		Prueba.enEdt(() -> {
			fc.setSelectedFile(archivo);
			fc.approveSelection();
		});
		// The chooser is returned so callers can inspect its filter and accessory after the dialog
		// has closed.
		return fc;
	}

	@Test
	public void seleccionarArchivoEImagen() throws Exception {
		// The canonical file is used so that its parent path matches the one the selector reports.
		File imagen = new File(GuiGenerica.IMG_INFO).getCanonicalFile();
		GuiInterfaces selector = new GuiInterfaces();

		Thread hilo = Prueba.abrir(() -> selector.seleccionarArchivo(null, 0, null));
		JFileChooser fc = elegir(imagen);
		Prueba.terminado(hilo);
		// The full path is expected as the parent directory, a slash and the name, while the
		// second getter returns only the name.
		assertEquals(imagen.getParent() + "/Info.gif", selector.obtenerArchivoSeleccionado());
		assertEquals("Info.gif", selector.obtenerArchivoSeleccionadoSinPath());
		// With a null filter code, the chooser keeps its accept-all filter.
		assertTrue(fc.isAcceptAllFileFilterUsed());

		// With a filter only sound files are offered
		hilo = Prueba.abrir(() -> selector.seleccionarArchivo(null, 1, "S"));
		fc = elegir(new File(imagen.getParent(), "Atencion.gif"));
		Prueba.terminado(hilo);
		// Filter code S gives a filter described as Sound that accepts an upper-case MP3 name and
		// rejects a gif.
		assertEquals("Sound", fc.getFileFilter().getDescription());
		assertTrue(fc.getFileFilter().accept(new File("tema.MP3")));
		assertFalse(fc.getFileFilter().accept(new File("foto.gif")));

		// The image chooser shows a preview and only images
		hilo = Prueba.abrir(() -> selector.seleccionarImagen(null, 0));
		fc = elegir(new File(imagen.getParent(), "Pregunta.gif"));
		Prueba.terminado(hilo);
		// The image chooser carries a GuiImagenPreview as its accessory, and its filter accepts
		// png but rejects wav.
		assertTrue(fc.getAccessory() instanceof GuiImagenPreview);
		assertTrue(fc.getFileFilter().accept(new File("foto.png")));
		assertFalse(fc.getFileFilter().accept(new File("tema.wav")));
		assertEquals(imagen.getParent() + "/Pregunta.gif", selector.obtenerArchivoSeleccionado());
	}

	@Test
	public void tips() throws Exception {
		// Index 1 gives the English buttons Next and Exit, and the last argument 0 starts on the
		// first of the two tips.
		Thread hilo = Prueba.abrir(() -> GuiInterfaces.instanciarTips(null, 1, new String[][] {{"t0", "tip 0"}, {"t1", "tip 1"}}, 0));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Tips");
		assertEquals("tip 0", gui.getTextGuiTextArea(2, 0));
		Prueba.enEdt(() -> gui.presionarBoton("Next"));
		assertEquals("tip 1", gui.getTextGuiTextArea(2, 0));
		assertEquals(1, GuiInterfaces.obtenerIndiceTip());
		// Calling siguienteTip directly from the last tip wraps around to tip 0, and the index
		// getter follows it.
		Prueba.enEdt(() -> GuiInterfaces.siguienteTip(gui, 0, ""));
		assertEquals("tip 0", gui.getTextGuiTextArea(2, 0));
		assertEquals(0, GuiInterfaces.obtenerIndiceTip());

		// The show-tips state starts true and then follows the checkbox in row 2.
		assertTrue(GuiInterfaces.obtenerEstadoTip());
		Prueba.enEdt(() -> gui.selectCheck(2, 0, false));
		assertFalse(GuiInterfaces.obtenerEstadoTip());
		Prueba.presionar(gui, "Exit");
		Prueba.terminado(hilo);
	}
}
