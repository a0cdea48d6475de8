package Interfaces;

import java.awt.Color;

/**
 * El panel libre (OBJPANEL) de GuiGenerica: un GuiPanelEscritorio con fondo, grilla y objetos.
 */
public class GuiPanelLibre extends GuiPanelEscritorio {

	/**
	 * @param tpoGrilla "0" sin grilla, otro valor la dibuja
	 * @param objetos filas {codEtiqueta, tipoObj, descripcion, x, y, ancho, alto} hasta la primera nula o sin tipo
	 */
	public GuiPanelLibre(int ancho, int alto, Color fondo, String tpoGrilla, int distGrilla, Color colorGrilla, Object[][] objetos) {
		super(ancho, alto, 0, 0, 1);
		setBackground(fondo);
		if (tpoGrilla != null && !tpoGrilla.equals("0"))
			dibujarCuadricula(true, distGrilla, colorGrilla);
		for (int i = 0; objetos != null && i < objetos.length && objetos[i] != null && objetos[i][1] != null; i++)
			agregarObjeto((String) objetos[i][0], (String) objetos[i][1], (String) objetos[i][2],
					entero(objetos[i][3]), entero(objetos[i][4]), entero(objetos[i][5]), entero(objetos[i][6]));
	}

	private static int entero(Object valor) {
		return Integer.parseInt(String.valueOf(valor));
	}
}
