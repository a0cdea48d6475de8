/*
 * Checks that GuiJasperManager fills a compiled report from a query and shows it. The jrxml under
 * src/test/resources is compiled into a temporary .jasper file, and the viewer is built on its own
 * thread. textosMostrados pulls the printed texts of page 0 out of the JRViewer and then closes
 * the viewer. Each variable row gives a parameter name and its texts, and the language index
 * chooses which text fills the parameter.
 */
package pruebas;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;

import Interfaces.GuiBoton;
import Interfaces.GuiJasperManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

import org.junit.After;
import org.junit.Test;

public class GuiJasperManagerTest {

	@After
	public void cerrar() throws Exception {
		Prueba.cerrarVentanas();
	}

	/** The texts of the report that the open viewer shows. */
	static List<String> textosMostrados() throws Exception {
		GuiJasperManager visor = Prueba.esperar(GuiJasperManager.class, "Reporte");
		// JRViewer holds the filled report in a private jasperPrint field, so reflection is used
		// to read it.
		Field campo = JRViewer.class.getDeclaredField("jasperPrint");
		campo.setAccessible(true);
		JasperPrint impreso = (JasperPrint) campo.get(Prueba.buscar(visor, JRViewer.class));
		List<String> textos = new ArrayList<String>();
		for (Object elemento : ((net.sf.jasperreports.engine.JRPrintPage) impreso.getPages().get(0)).getElements())
			textos.add(((JRPrintText) (JRPrintElement) elemento).getText());
		// The first GuiBoton found in the viewer is clicked in the EDT, which closes the dialog so
		// the opening thread can end.
		GuiBoton salir = Prueba.buscar(visor, GuiBoton.class);
		Prueba.enEdt(() -> salir.doClick());
		return textos;
	}

	@Test
	public void llenaYMuestraElReporte() throws Exception {
		ComConexion cx = ComConexionTest.conUsuarios();
		File jasper = File.createTempFile("reporte", ".jasper");
		JasperCompileManager.compileReportToFile(new File("src/test/resources/reporte.jrxml").getPath(), jasper.getPath());
		String query = "SELECT nomUsuario FROM Usuarios WHERE nivel > 0 ORDER BY codUsuario";

		// The row gives the parameter name followed by one text per language, and index 1 in the
		// call selects List.
		Object[][] variables = {{"titulo", "Listado", "List"}};
		Thread hilo = Prueba.abrir(() -> {
			// The constructor blocks while the modal viewer is open and declares checked
			// exceptions, so it runs on the helper thread wrapped in a RuntimeException.
			try {
				new GuiJasperManager(null, cx, "Reporte", 0, jasper.getPath(), variables, 1, query);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		List<String> textos = textosMostrados();
		Prueba.terminado(hilo);
		// The expected texts are the title followed by the users with nivel above 0, in code
		// order.
		assertEquals(java.util.Arrays.asList("List", "bea", "ciro"), textos);

		// This row holds a single text for its parameter, which language 0 picks.
		String[][] textosVariables = {{"titulo", "Usuarios"}};
		hilo = Prueba.abrir(() -> {
			try {
				new GuiJasperManager(null, cx, "Reporte", 0, jasper.getPath(), textosVariables, 0, "SELECT nomUsuario FROM Usuarios WHERE codUsuario = 1");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		textos = textosMostrados();
		Prueba.terminado(hilo);
		assertEquals(java.util.Arrays.asList("Usuarios", "ana"), textos);
	}
}
