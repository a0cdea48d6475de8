package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Arbol cuyos nodos son filas {codNodo, codPadre, texto}; codPadre 0 es hijo de la raiz.
 */
public class GuiArbolDinamico extends JScrollPane {

	private JTree arbol;
	private DefaultTreeModel modelo;
	private DefaultMutableTreeNode raiz;
	private int ultimoNodoAgregado = 0;

	/**
	 * Nodo con su codigo; el texto es el objeto del nodo, el que cambia al editarlo.
	 */
	private static class Nodo extends DefaultMutableTreeNode {
		int codigo;

		Nodo(int codigo, String texto) {
			super(texto);
			this.codigo = codigo;
		}
	}

	/**
	 * @param nodos filas {codNodo, codPadre, texto} hasta la primera nula
	 */
	public GuiArbolDinamico(Object[][] nodos, String nombreRaiz, int ancho, int alto, String toolTip, boolean esEditable) {
		raiz = new Nodo(0, nombreRaiz);
		modelo = new DefaultTreeModel(raiz);
		arbol = new JTree(modelo);
		arbol.setEditable(esEditable);
		if (toolTip != null && toolTip.length() > 0)
			arbol.setToolTipText(toolTip);
		setViewportView(arbol);
		setPreferredSize(new java.awt.Dimension(ancho, alto));

		// Los padres pueden venir despues de sus hijos: se agregan las filas cuyo padre ya esta
		List<String[]> pendientes = new ArrayList<String[]>();
		for (int i = 0; nodos != null && i < nodos.length && nodos[i] != null && nodos[i][0] != null; i++)
			pendientes.add(new String[] {String.valueOf(nodos[i][0]), String.valueOf(nodos[i][1]), String.valueOf(nodos[i][2])});
		boolean agrego = true;
		while (agrego) {
			agrego = false;
			for (int i = 0; i < pendientes.size(); i++)
				if (buscarNodo(Integer.parseInt(pendientes.get(i)[1])) != null) {
					agregarNodo(pendientes.remove(i--));
					agrego = true;
				}
		}
		arbol.expandPath(new TreePath(raiz.getPath()));
	}

	/**
	 * La fuente, el color del texto y el estado pasan al arbol; JScrollPane llama a las dos
	 * primeras desde su constructor, antes de que exista el arbol.
	 */
	public void setFont(Font fuente) {
		super.setFont(fuente);
		if (arbol != null)
			arbol.setFont(fuente);
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		if (arbol != null)
			arbol.setForeground(color);
	}

	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		if (arbol != null)
			arbol.setEnabled(habilitado);
	}

	/**
	 * Agrega un nodo {codNodo, codPadre, texto}; con codNodo vacio toma el mayor codigo mas uno.
	 */
	public void agregarNodo(String[] datos) {
		int codigo;
		if (datos[0] == null || datos[0].length() == 0) {
			codigo = 0;
			for (Enumeration e = raiz.preorderEnumeration(); e.hasMoreElements();)
				codigo = Math.max(codigo, ((Nodo) e.nextElement()).codigo);
			codigo++;
		} else
			codigo = Integer.parseInt(datos[0]);
		Nodo padre = buscarNodo(Integer.parseInt(datos[1]));
		Nodo nodo = new Nodo(codigo, datos[2]);
		modelo.insertNodeInto(nodo, padre, padre.getChildCount());
		ultimoNodoAgregado = codigo;
	}

	public int obtenerUltimoNodoAgregado() {
		return ultimoNodoAgregado;
	}

	/**
	 * Borra el nodo y sus hijos.
	 */
	public void borrarNodo(int codNodo) {
		Nodo nodo = buscarNodo(codNodo);
		if (nodo != null && nodo != raiz)
			modelo.removeNodeFromParent(nodo);
	}

	/**
	 * Todas las filas {codNodo, codPadre, texto} en el orden del arbol.
	 */
	public String[][] obtenerInfoNodos() {
		List<String[]> filas = new ArrayList<String[]>();
		for (Enumeration e = raiz.preorderEnumeration(); e.hasMoreElements();) {
			Nodo nodo = (Nodo) e.nextElement();
			if (nodo != raiz)
				filas.add(info(nodo));
		}
		return filas.toArray(new String[filas.size()][]);
	}

	public String[] obtenerInfoNodoSeleccionado() {
		TreePath camino = arbol.getSelectionPath();
		if (camino == null || camino.getLastPathComponent() == raiz)
			return null;
		return info((Nodo) camino.getLastPathComponent());
	}

	/**
	 * Cambia el texto del nodo seleccionado por datos[2].
	 */
	public void modificarInfoNodoSeleccionado(String[] datos) {
		TreePath camino = arbol.getSelectionPath();
		if (camino != null)
			modelo.valueForPathChanged(camino, datos[2]);
	}

	public void expandirNodo(int codNodo) {
		Nodo nodo = buscarNodo(codNodo);
		if (nodo != null)
			arbol.expandPath(new TreePath(nodo.getPath()));
	}

	public void contraerNodo(int codNodo) {
		Nodo nodo = buscarNodo(codNodo);
		if (nodo != null)
			arbol.collapsePath(new TreePath(nodo.getPath()));
	}

	public void expandirTodo() {
		for (int fila = 0; fila < arbol.getRowCount(); fila++)
			arbol.expandRow(fila);
	}

	public void contraerTodo() {
		for (int fila = arbol.getRowCount() - 1; fila > 0; fila--)
			arbol.collapseRow(fila);
	}

	private Nodo buscarNodo(int codNodo) {
		for (Enumeration e = raiz.preorderEnumeration(); e.hasMoreElements();) {
			Nodo nodo = (Nodo) e.nextElement();
			if (nodo.codigo == codNodo)
				return nodo;
		}
		return null;
	}

	private String[] info(Nodo nodo) {
		return new String[] {String.valueOf(nodo.codigo), String.valueOf(((Nodo) nodo.getParent()).codigo), String.valueOf(nodo.getUserObject())};
	}
}
