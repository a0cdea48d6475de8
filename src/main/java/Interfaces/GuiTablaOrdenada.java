package Interfaces;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.JTableHeader;

/**
 * Modelo que muestra las filas de otro GuiTableModel a traves de un indice de filas, para
 * ordenarlas con un clic en la cabecera y filtrarlas por el valor de una columna.
 */
public class GuiTablaOrdenada extends GuiTableModel {

	// indices[fila mostrada] = fila del modelo envuelto
	private int[] indices;
	private int columnaOrden = -1;
	private boolean ascendente = true;

	public GuiTablaOrdenada(GuiTableModel modelo) {
		super(modelo.columnNames, modelo.data, modelo.editable);
		setModel(modelo);
		filtrarDatos(0, "");
	}

	public int getRowCount() {
		return indices.length;
	}

	public Object getValueAt(int fila, int col) {
		return modelo.getValueAt(indices[fila], col);
	}

	public boolean isCellEditable(int fila, int col) {
		return modelo.isCellEditable(indices[fila], col);
	}

	public void setValueAt(Object valor, int fila, int col) {
		modelo.setValueAt(valor, indices[fila], col);
		fireTableCellUpdated(fila, col);
	}

	/**
	 * Un clic en la cabecera ordena por esa columna, ascendente; otro clic en la misma, descendente.
	 */
	public void setTableHeader(final JTableHeader cabecera) {
		cabecera.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int columna = cabecera.getTable().convertColumnIndexToModel(cabecera.columnAtPoint(e.getPoint()));
				if (columna < 0)
					return;
				ascendente = columna != columnaOrden || !ascendente;
				columnaOrden = columna;
				ordenar();
				fireTableDataChanged();
			}
		});
	}

	/**
	 * Deja solo las filas cuyo valor en la columna contiene valorFiltro, sin distinguir mayusculas;
	 * un filtro vacio muestra todas las filas.
	 */
	public void filtrarDatos(int columna, String valorFiltro) {
		String filtro = valorFiltro.toLowerCase();
		List<Integer> filas = new ArrayList<Integer>();
		for (int fila = 0; fila < modelo.getRowCount(); fila++)
			if (filtro.length() == 0 || String.valueOf(modelo.getValueAt(fila, columna)).toLowerCase().contains(filtro))
				filas.add(fila);
		indices = new int[filas.size()];
		for (int i = 0; i < indices.length; i++)
			indices[i] = filas.get(i);
		ordenar();
		fireTableDataChanged();
	}

	private void ordenar() {
		if (columnaOrden < 0)
			return;
		List<Integer> filas = new ArrayList<Integer>();
		for (int i = 0; i < indices.length; i++)
			filas.add(indices[i]);
		Collections.sort(filas, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				int resultado = comparar(modelo.getValueAt(a, columnaOrden), modelo.getValueAt(b, columnaOrden));
				return ascendente ? resultado : -resultado;
			}
		});
		for (int i = 0; i < indices.length; i++)
			indices[i] = filas.get(i);
	}

	// Los nulos van primero; los textos que son numeros se comparan como numeros
	private static int comparar(Object a, Object b) {
		if (a == null || b == null)
			return (a == null ? 0 : 1) - (b == null ? 0 : 1);
		try {
			return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
		} catch (NumberFormatException e) {
			return a.toString().compareToIgnoreCase(b.toString());
		}
	}
}
