import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiGenericaDinamica;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JFrame;

/**
 * Ejemplo de uso: abre una base HSQLDB embebida, crea sus tablas con el esquema de la libreria si
 * faltan, abre el ABM de interfases y luego arma la interfase 1 guardada en las tablas.
 * Uso: java Ejemplo [carpeta de la base]
 */
public class Ejemplo {

	static final String INTERFASES = "Interfases", OBJETOS = "ObjetosInterfases", ENTIDADES = "Entidades", MODELO = "ModeloDatos";

	public static void main(String[] args) throws Exception {
		String carpeta = args.length > 0 ? args[0] : "ejemplo_bd";
		final ComConexion cx = new ComConexion(null, "jdbc:hsqldb:file:" + carpeta + "/ejemplo", "org.hsqldb.jdbcDriver", "sa", "");

		if (!cx.cn.getMetaData().getTables(null, null, INTERFASES.toUpperCase(), null).next())
			crearTablas(cx);

		JFrame frame = new JFrame("Ejemplo");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cx.cierraConexion();
			}
		});
		frame.setSize(300, 100);
		frame.setVisible(true);

		new GuiGenericaDinamica(frame, cx, 0, INTERFASES, OBJETOS, ENTIDADES);
		GuiGenericaDinamica.configurarInterfases("ABM");
		new GuiGenericaDinamica(frame, cx, 1, 0, 0, null, null, null, INTERFASES, OBJETOS, ENTIDADES, MODELO);
	}

	static void crearTablas(ComConexion cx) {
		InputStream esquema = ComConexion.class.getResourceAsStream("/esquema.sql");
		Scanner lector = new Scanner(esquema, "UTF-8").useDelimiter(";");
		while (lector.hasNext()) {
			String sentencia = lector.next().trim();
			if (sentencia.length() > 0)
				cx.modificar(sentencia);
		}

		// Una entidad (Usuarios), la longitud de sus campos y la interfase 1: una etiqueta y una
		// caja de texto sobre Usuarios, con los botones Aceptar y Salir.
		insertar(cx, ENTIDADES, new String[][] {{"INT", "STRING", "INT"}, {"1", "Usuarios", "4"}});
		insertar(cx, MODELO, new String[][] {{"INT", "INT", "INT"}, {"1", "0", "3"}, {"1", "1", "30"}, {"1", "2", "30"}, {"1", "3", "1"}});
		insertar(cx, INTERFASES, new String[][] {{"INT", "INT", "STRING", "INT", "INT", "STRING", "BOO"},
				{"1", "0", "Usuarios", String.valueOf(GuiGenerica.ACEPTAR_SALIR), "1", "", "1"}});
		String[] tipos = {"INT", "INT", "INT", "INT", "INT", "INT", "INT", "INT", "INT", "INT", "STRING", "STRING",
				"INT", "INT", "INT", "INT", "STRING", "INT", "INT", "STRING", "STRING", "STRING"};
		insertar(cx, OBJETOS, new String[][] {tipos,
				{"1", "0", "2", "0", String.valueOf(GuiGenerica.OBJLABEL), "0", "0", "1", "1", "0", "Nombre de usuario", "", "0", "0", "0", "9", "0", "0", "10", "", "", ""},
				{"1", "0", "2", "1", String.valueOf(GuiGenerica.OBJTXT), "1", "0", "1", "1", "0", "", "Ingrese el nombre", "1", "1", "0", "9", "0", "0", "10", "", "", ""}});
	}

	// ComConexion.insertar lee filas hasta la primera nula y columnas hasta el primer valor nulo
	static void insertar(ComConexion cx, String tabla, String[][] filas) {
		String[][] matriz = new String[filas.length + 1][filas[0].length + 1];
		for (int i = 0; i < filas.length; i++)
			System.arraycopy(filas[i], 0, matriz[i], 0, filas[i].length);
		cx.insertar(tabla, matriz, false);
	}
}
