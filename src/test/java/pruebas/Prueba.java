package pruebas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Helpers of the tests: a database with the library's schema, and the driving of modal dialogs,
 * which are opened from their own thread, found among the windows and acted on in the EDT.
 */
public class Prueba {

	private static int nroBase = 0;

	// Calls received by the methods that the dialogs call by name
	public static final List<String> llamadas = new ArrayList<String>();

	/** A new in-memory database with the tables of esquema.sql. */
	public static ComConexion conexion() {
		return conexion("jdbc:hsqldb:mem:prueba" + (nroBase++));
	}

	public static ComConexion conexion(String url) {
		ComConexion cx = new ComConexion(null, url, "org.hsqldb.jdbcDriver", "sa", "");
		InputStream esquema = ComConexion.class.getResourceAsStream("/esquema.sql");
		Scanner lector = new Scanner(esquema, "UTF-8").useDelimiter(";");
		while (lector.hasNext()) {
			String sentencia = lector.next().trim();
			if (sentencia.length() > 0 && cx.modificar(sentencia) != 0)
				fail("schema: " + sentencia);
		}
		return cx;
	}

	/** Runs a call that opens a modal dialog on a thread of its own. */
	public static Thread abrir(Runnable llamada) {
		Thread hilo = new Thread(llamada);
		hilo.setDaemon(true);
		hilo.start();
		return hilo;
	}

	/** Waits until the thread ends, that is, until the modal dialog it opened is closed. */
	public static void terminado(Thread hilo) throws InterruptedException {
		hilo.join(10000);
		assertFalse("the dialog is still open", hilo.isAlive());
	}

	/** Waits for a showing window of that class with that title (any title when null). */
	public static <T extends Window> T esperar(Class<T> clase, String titulo) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (clase.isInstance(w) && w.isShowing()
						&& (titulo == null || (w instanceof Dialog && titulo.equals(((Dialog) w).getTitle()))))
					return clase.cast(w);
			Thread.sleep(50);
		}
		fail("no window " + clase.getSimpleName() + " " + titulo);
		return null;
	}

	/** Disposes every window left open by a test. */
	public static void cerrarVentanas() throws Exception {
		enEdt(new Runnable() {
			public void run() {
				for (Window w : Window.getWindows())
					if (w.isShowing())
						w.dispose();
			}
		});
		llamadas.clear();
	}

	/** Runs in the EDT and waits; for calls that open no modal dialog. */
	public static void enEdt(Runnable accion) throws Exception {
		SwingUtilities.invokeAndWait(accion);
	}

	/** Runs in the EDT without waiting; for calls that open a modal dialog. */
	public static void enEdtSinEsperar(Runnable accion) {
		SwingUtilities.invokeLater(accion);
	}

	/** Presses a button of a GuiGenerica the way a click does, in the EDT, without waiting. */
	public static void presionar(final GuiGenerica gui, final String boton) {
		enEdtSinEsperar(new Runnable() {
			public void run() {
				gui.presionarBoton(boton);
			}
		});
	}

	/** Closes the GuiMensajes message with that title and returns its text. */
	public static String cerrarMensaje(String titulo) throws Exception {
		GuiGenerica mensaje = esperar(GuiGenerica.class, titulo);
		String texto = mensaje.getTextLabel(2, 0);
		presionar(mensaje, GuiGenerica.BOT_GUI[0][GuiGenerica.idxIdioma]);
		for (int i = 0; i < 200 && mensaje.isShowing(); i++)
			Thread.sleep(50);
		return texto;
	}

	/** Waits for the dialog of a JFileChooser and returns the chooser. */
	public static JFileChooser esperarSelector() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser)
					return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
			Thread.sleep(50);
		}
		fail("no file chooser");
		return null;
	}

	/** The first component of that class inside the container. */
	public static <T extends Component> T buscar(Container contenedor, Class<T> clase) {
		T encontrado = buscarOpcional(contenedor, clase);
		assertNotNull("no " + clase.getSimpleName(), encontrado);
		return encontrado;
	}

	private static <T extends Component> T buscarOpcional(Container contenedor, Class<T> clase) {
		for (Component c : contenedor.getComponents()) {
			if (clase.isInstance(c))
				return clase.cast(c);
			if (c instanceof Container) {
				T encontrado = buscarOpcional((Container) c, clase);
				if (encontrado != null)
					return encontrado;
			}
		}
		return null;
	}

	// The methods the dialogs call by name record their calls

	public static void accion(GuiGenerica gui, int entidad, String parametro) {
		llamadas.add("accion:" + parametro);
	}

	public static void boton(GuiGenerica gui, String parametro) {
		llamadas.add("boton:" + parametro);
	}

	public static void botonera(GuiGenerica gui, int numero, String codigo) {
		llamadas.add("botonera:" + numero + ":" + codigo);
	}

	public static void temporizador(String[] datos) {
		llamadas.add("temporizador:" + datos[0]);
	}
}
