package Utilidades;

import java.awt.Image;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;

/**
 * Utilidades generales usadas por todas las partes de la libreria.
 */
public class UtlGeneral {

	// Carpeta desde la que corre el programa; las ayudas se leen de PATH_SISTEMA + "/Ayuda/"
	public static final String PATH_SISTEMA = System.getProperty("user.dir");

	/**
	 * Carga la imagen del archivo; ImageIcon espera a que este completamente cargada.
	 */
	public static Image cargarImagen(String archivo) {
		return new ImageIcon(archivo).getImage();
	}

	/**
	 * Deja la palabra legible para una cabecera: "TITULO" da "Titulo".
	 */
	public static String corregirPalabra(String palabra) {
		if (palabra == null || palabra.length() == 0)
			return palabra;
		return palabra.substring(0, 1).toUpperCase() + palabra.substring(1).toLowerCase();
	}

	public static void escribirMensajeEnConsola(String mensaje, int lineasAntes, int lineasDespues, boolean mostrar) {
		if (!mostrar)
			return;
		for (int i = 0; i < lineasAntes; i++)
			System.out.println();
		System.out.println(mensaje);
		for (int i = 0; i < lineasDespues; i++)
			System.out.println();
	}

	/**
	 * Valor de un campo BOO para la base de datos: "1" para "true" o "1", "0" para lo demas.
	 */
	public static String obtenerBooleanBD(String valor) {
		return obtenerBooleanString(valor) ? "1" : "0";
	}

	public static boolean obtenerBooleanInt(int valor) {
		return valor == 1;
	}

	public static boolean obtenerBooleanString(String valor) {
		return valor != null && (valor.equalsIgnoreCase("true") || valor.equals("1"));
	}

	/**
	 * La fecha de hoy con el patron de SimpleDateFormat indicado.
	 */
	public static String obtenerFecha(String formato) {
		return new SimpleDateFormat(formato).format(new Date());
	}

	public static int obtenerMaximo(int a, int b) {
		return a > b ? a : b;
	}

	public static int obtenerMaximo(int[] valores) {
		int maximo = valores[0];
		for (int i = 1; i < valores.length; i++)
			maximo = obtenerMaximo(maximo, valores[i]);
		return maximo;
	}

	/**
	 * La hora con formato "hh:mm" ("8:5" da "08:05"); "00:00" si no es una hora del dia.
	 */
	public static String validarHora(String hora) {
		try {
			String[] partes = hora.trim().split(":");
			int h = Integer.parseInt(partes[0]);
			int m = Integer.parseInt(partes[1]);
			if (partes.length == 2 && h >= 0 && h < 24 && m >= 0 && m < 60)
				return String.format("%02d:%02d", h, m);
		} catch (Exception e) {
		}
		return "00:00";
	}

	/**
	 * valor si es un numero entero, si no porDefecto.
	 */
	public static String validarInteger(String valor, String porDefecto) {
		try {
			Integer.parseInt(valor);
			return valor;
		} catch (NumberFormatException e) {
			return porDefecto;
		}
	}
}
