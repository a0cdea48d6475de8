package Interfaces;

import javax.swing.JFrame;

/**
 * Mensajes modales de error, informacion y validacion, armados con GuiGenerica como la pregunta
 * de GuiInterfaces.hacerPregunta: la imagen al oeste, el mensaje y el detalle al centro y el boton
 * Aceptar, que los cierra.
 */
public class GuiMensajes {

	// Titulos de los mensajes: fila por tipo, columna por idioma
	public static final String[][] TITULO = {
		{"Error", "Error"},
		{"Validaci\u00f3n", "Validation"}
	};

	public static void abrirMensajeError(JFrame f, int idxIdioma, String titulo, String mensaje, String detalle) {
		abrirMensaje(f, idxIdioma, titulo, GuiGenerica.IMG_ATENCION, mensaje, detalle);
	}

	public static void abrirMensajeInfo(JFrame f, int idxIdioma, String titulo, String mensaje, String detalle) {
		abrirMensaje(f, idxIdioma, titulo, GuiGenerica.IMG_INFO, mensaje, detalle);
	}

	public static void abrirMensajeValidacion(JFrame f, int idxIdioma, String mensaje, String detalle) {
		abrirMensaje(f, idxIdioma, TITULO[1][idxIdioma], GuiGenerica.IMG_ATENCION, mensaje, detalle);
	}

	private static void abrirMensaje(JFrame f, int idxIdioma, String titulo, String imagen, String mensaje, String detalle) {
		boolean hayDetalle = detalle != null && detalle.length() > 0;
		int[][] obj = {
			{0},
			{GuiGenerica.OBJIMAGEN, 0},
			hayDetalle ? new int[] {GuiGenerica.OBJLABEL, GuiGenerica.OBJLABEL, 0} : new int[] {GuiGenerica.OBJLABEL, 0},
			{0}
		};
		String[][][] parObj = {
			null,
			{{"0", "0", "1", "2", GuiGenerica.OBJENABLED, imagen, "32", "32", "false"}},
			{
				{"0", "0", "1", "1", GuiGenerica.OBJENABLED, enLineas(mensaje)},
				{"0", "1", "1", "1", GuiGenerica.OBJENABLED, enLineas(detalle)}
			},
			null
		};
		String[] opcGen = {titulo, String.valueOf(GuiGenerica.ACEPTAR), "0", "0", ""};
		new GuiGenerica(f, idxIdioma, obj, parObj, null, null, opcGen);
	}

	// Una etiqueta no corta en "\n": el texto con varias lineas se muestra como HTML
	private static String enLineas(String texto) {
		if (texto == null || texto.indexOf('\n') < 0)
			return texto;
		return "<HTML>" + texto.replace("\n", "<BR>") + "</HTML>";
	}
}
