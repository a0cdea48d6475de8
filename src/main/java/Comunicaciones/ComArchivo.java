package Comunicaciones;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Acceso a archivos de texto: crear, borrar, contar lineas y agregar lineas al final.
 */
public class ComArchivo {

	private RandomAccessFile archivo;

	/**
	 * Abre el archivo en el modo de RandomAccessFile indicado ("r", "rw").
	 */
	public ComArchivo(String nombre, String modo) throws IOException {
		archivo = new RandomAccessFile(nombre, modo);
	}

	/**
	 * Agrega la linea y un fin de linea al final del archivo, en el juego de caracteres de la
	 * plataforma (el mismo que usa un FileReader para leerla).
	 */
	public void escribirLinea(String linea) throws IOException {
		archivo.seek(archivo.length());
		archivo.write((linea + System.getProperty("line.separator")).getBytes());
	}

	public void cerrarArchivo() throws IOException {
		archivo.close();
	}

	public static void eliminarArchivo(String nombre) {
		new File(nombre).delete();
	}

	public static void crearArchivo(String nombre) {
		try {
			new File(nombre).createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cantidad de lineas desde la linea desde (1 es la primera) hasta la linea hasta; hasta 0
	 * indica hasta el final. Devuelve 0 si el archivo no se puede leer.
	 */
	public static int contarLineasArchivo(String nombre, int desde, int hasta) {
		int cantidad = 0;
		try {
			BufferedReader lector = new BufferedReader(new FileReader(nombre));
			int nroLinea = 0;
			while (lector.readLine() != null) {
				nroLinea++;
				if (nroLinea >= desde && (hasta == 0 || nroLinea <= hasta))
					cantidad++;
			}
			lector.close();
		} catch (IOException e) {
			cantidad = 0;
		}
		return cantidad;
	}
}
