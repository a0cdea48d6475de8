package pruebas;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;

import Utilidades.UtlTemporizador;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;

public class UtlTemporizadorTest {

	@After
	public void cerrar() throws Exception {
		Prueba.cerrarVentanas();
	}

	@Test
	public void abmDeTemporizadoresLlamaAlLlamador() throws Exception {
		String[] clase = new String[11], metodo = new String[11];
		Arrays.fill(clase, "pruebas.Prueba");
		Arrays.fill(metodo, "accion");
		Thread hilo = Prueba.abrir(() -> UtlTemporizador.instanciarABMTemporizador(null, "Temporizadores", 0, "5", "", clase, metodo,
				new String[] {"Mensaje", "Importar"}, new String[][] {{"Completa", "Full"}}));
		GuiGenerica gui = Prueba.esperar(GuiGenerica.class, "Temporizadores");
		assertEquals("Todos los d\u00edas", gui.getStringCombo(2, 0));
		assertEquals("Mensaje", gui.getStringCombo(2, 1));
		assertEquals("Completa", gui.getStringCombo(2, 2));
		Prueba.enEdt(() -> {
			gui.presionarBoton("Todos");
			gui.presionarBoton("|<");
		});
		assertEquals(Arrays.asList("accion:SELECT codTemp AS \"C\u00f3digo\", dscTemp AS \"Descripci\u00f3n\" FROM Temporizador ORDER BY codTemp", "accion:"),
				Prueba.llamadas);
		Prueba.presionar(gui, "Salir");
		Prueba.terminado(hilo);
	}

	@Test
	public void programaCadaFila() throws Exception {
		ComConexion cx = Prueba.conexion();
		// An hourly row with no count of hours can't be scheduled; the rows after it still are
		cx.insertarSql("INSERT INTO Temporizador VALUES(0, 'malo', 8, '00:00', 1, 0, '', 0)", false);
		// Every minute from 00:00, so both start at once: one calls the caller's method, one shows its message
		cx.insertarSql("INSERT INTO Temporizador VALUES(1, 'metodo', 9, '00:00', 1, 0, '', 1)", false);
		cx.insertarSql("INSERT INTO Temporizador VALUES(2, 'aviso', 9, '00:00', 0, 0, 'Hola', 1)", false);
		UtlTemporizador.obtenerTemporizadores(null, cx, 0, Prueba.class, Prueba.class.getMethod("temporizador", String[].class));
		assertEquals("<HTML><b>Hola</b></HTML>", Prueba.cerrarMensaje("Mensaje"));
		assertEquals(Arrays.asList("temporizador:1"), Prueba.llamadas);

		// A new call cancels the tasks scheduled before
		cx.eliminarSql("DELETE FROM Temporizador");
		UtlTemporizador.obtenerTemporizadores(null, cx, 0, Prueba.class, Prueba.class.getMethod("temporizador", String[].class));
	}

	@Test
	public void tiempoFaltante() {
		Calendar ahora = Calendar.getInstance();
		String hora = String.format("%02d:%02d", ahora.get(Calendar.HOUR_OF_DAY), ahora.get(Calendar.MINUTE));
		long minuto = 60 * 1000, dia = 24 * 60 * minuto;
		// Every day at this minute: now
		assertEquals(0, UtlTemporizador.obtenerTiempoFaltante(0, hora), minuto);
		// Tomorrow's weekday at this minute: a day; today's weekday: now
		int manana = ahora.get(Calendar.DAY_OF_WEEK) % 7 + 1;
		assertEquals(dia, UtlTemporizador.obtenerTiempoFaltante(manana, hora), minuto);
		assertEquals(0, UtlTemporizador.obtenerTiempoFaltante(ahora.get(Calendar.DAY_OF_WEEK), hora), minuto);
		// Yesterday's weekday: six days
		int ayer = (ahora.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
		assertEquals(6 * dia, UtlTemporizador.obtenerTiempoFaltante(ayer, hora), minuto);
		// An interval whose start has passed starts at once; a daily one is behind
		if (!hora.equals("00:00")) {
			assertEquals(0, UtlTemporizador.obtenerTiempoFaltante(8, "00:00"));
			assertTrue(UtlTemporizador.obtenerTiempoFaltante(0, "00:00") < 0);
		}
	}
}
