package Interfaces;

import java.awt.Dimension;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Table with optional per-column combo editors. Column minimum widths follow the longest text in
 * the data.
 */
public class GuiTabla extends JTable implements TableModelListener{

	GuiTablaOrdenada m=null;
	GuiTablaOrdenada mOriginal;
	GuiTableModel modelo=null;
	GuiCombo combo[]=null;


 public GuiTabla(Object [] [] dato,Object [] titulo,int ancho,int alto,int anchoMinimo){
   super(dato,titulo);
   // Viewport size is set only for a positive width. A height of 0 becomes 100, and a negative
   // height leaves the default size.
   if((ancho>0)&&(alto>0))
	 this.setPreferredScrollableViewportSize(new Dimension(ancho,alto) );
   else if((ancho>0)&&(alto==0)){
	   alto=100;
	   this.setPreferredScrollableViewportSize(new Dimension(ancho,alto) ); 
   }
   acomodarColumnas(anchoMinimo);
  }
 
 
/**
 * Constructor de la clase, con modelo de tabla, definicion de combo por columna
 * y definicion de acomodamiento de columnas.
 * @param m Modelo de la tabla (extension de la clase GuiTableModel)
 * @param dato Datos para llenar los combos por columna, el [set]=indice de columna; la 1er columna no se llena,
 * y una columna con [set] nulo o con su primer elemento nulo no tendra combo.
 * @param titulo Titulos de la tabla.
 * @param ancho Ancho preferencial del contenedor con detalle JscrollPane.
 * @param alto Alto preferencial del contenedor con detalle JscrollPane.
 * @param anchoMinimo Ancho minimo de columnas; si es 0 o menor no se acomodan.
 */
 public GuiTabla(GuiTableModel m,Object [] [] dato,Object [] titulo,int ancho,int alto,int anchoMinimo){
    super(m); 
    this.modelo=m;
    try{
    	int z;
    	// Index 0 is never filled, so the first column never gets a combo. If dato is shorter than
    	// the column count, or a row is empty, the catch below ends the loop and later columns
    	// keep the default editor.
    	combo=new GuiCombo[this.getColumnCount()];
    	for(z=1;z<this.getColumnCount();z++){
    		if((dato[z]!=null)&&(dato[z][0]!=null)){
    			TableColumn columnaCombo = this.getColumnModel().getColumn(z);
    			combo[z]=new GuiCombo();
    			int idxCombo;
    			for(idxCombo=0;idxCombo<dato[z].length;idxCombo++)
    				combo[z].addItem(dato[z][idxCombo]);
    			combo[z].optimizarCombo();
    			columnaCombo.setCellEditor(new DefaultCellEditor(combo[z]));
    		}
    	}
    }catch(ArrayIndexOutOfBoundsException e){
    }
    if((ancho>0)&&(alto>0))
		 this.setPreferredScrollableViewportSize(new Dimension(ancho,alto) );
		   else if((ancho>0)&&(alto==0)){
			   alto=100;
			   this.setPreferredScrollableViewportSize(new Dimension(ancho,alto) ); 
		   }
    // Unlike the other constructors, this one skips width adjustment when anchoMinimo is 0 or
    // less.
    if (anchoMinimo>0)
       acomodarColumnas(anchoMinimo);
	}

 public void setEstadoColumna(int columna,boolean estado){
   // Needs the GuiTableModel constructor, since modelo is null otherwise. editable must have an
   // entry for columna.
   this.modelo.editable[columna]=estado;
 }//aplicar false el campo sera pasivo, solo de lectura, no habra alfanumerico

 public void cargarCombo(int columna,Object []idatos){
	 // idatos must hold at least one element. combo is allocated only by the GuiTableModel
	 // constructor. A call replaces any combo already on the column.
	 if((idatos!=null)&&(idatos[0]!=null)){
	   TableColumn columnaCombo = this.getColumnModel().getColumn(columna);
	   combo[columna]=new GuiCombo();
	   int idxCombo;
	   for(idxCombo=0;idxCombo<idatos.length;idxCombo++)
		   combo[columna].addItem(idatos[idxCombo]);
	   combo[columna].optimizarCombo();
	   columnaCombo.setCellEditor(new DefaultCellEditor(combo[columna]));
	 }
 }
 
 public int obtenerIndiceCombo(int columna,String textoCombo){
     // combo[columna] is null for columns without a combo.
     int indice= combo[columna].obtenerIndiceTexto(textoCombo);
	 return indice;
	}

 public void selectIndiceCombo(int columna,int indice){
	  combo[columna].setSelectedIndex(indice);
   }//seleccionar un indice de un elemento a seleccionar del combo
 
	public GuiTabla(GuiTablaOrdenada m,Object [] [] dato,Object [] titulo,int ancho,int alto,int anchoMinimo) {
		 super(m);
		m.setTableHeader(this.getTableHeader());
		this.m=m;
		mOriginal=m;
		  if((ancho>0)&&(alto>0))
				 this.setPreferredScrollableViewportSize(new Dimension(ancho,alto) );
				   else if((ancho>0)&&(alto==0)){
					   alto=100;
					   this.setPreferredScrollableViewportSize(new Dimension(ancho,alto) ); 
				   }
		   acomodarColumnas(anchoMinimo);
	}//constructores JTable
	
	
	//TODO Filtrado de datos en la tabla ordenada, regresa los datos a la condicion original antes de filtrar
	//y vuelve a aplicar el filtrado ahora considerando el valor y la columna
	public void filtrarDatosTablaOrdenada(int columna,String valorFiltro){
		// The table is pointed back at mOriginal before filtering, so the filter always works on
		// that model.
		m=mOriginal;
		this.setModel(mOriginal);
		this.repaint();
		m.filtrarDatos(columna, valorFiltro);
	}

	public void acomodarColumna(int idxColumna,int ancho){
				TableColumn col;
				col=this.getColumnModel().getColumn(idxColumna);
					col.setPreferredWidth(ancho);
					// Setting the max equal to the preferred width keeps the column from widening
					// past ancho.
					col.setMaxWidth(ancho);
	}
	
public void acomodarColumnas(int anchoMinimo){
	int max,sp[];
	max=anchoMinimo;
	int z=0,y;
	sp=new int[]{10,30};
	// All columns but the last must hold String or null, because other types throw
	// ClassCastException here. The minimum of each column is the larger of anchoMinimo and its
	// longest text length, plus 10. A 25-character text with anchoMinimo 20 gives 35.
	for(z=0;z<this.getColumnCount()-1;z++){
		TableColumn col= this.getColumnModel().getColumn(z);
		max=anchoMinimo;
		for(y=0;y<this.getRowCount();y++){
			if((this.getValueAt(y, z)!=null)&&(((String)this.getValueAt(y, z)).length()>max))
				max=((String)this.getValueAt(y, z)).length();
		}
		col.setMinWidth(max+sp[0]);
	}
	//ultima columna, si no contiene texto se usa un ancho fijo
	TableColumn col= this.getColumnModel().getColumn(z);
	max=anchoMinimo;
	for(y=0;y<this.getRowCount();y++){
		try{
			if((this.getValueAt(y, z)!=null)&&(((String)this.getValueAt(y, z)).length()>max))
				max=((String)this.getValueAt(y, z)).length();
		}catch(java.lang.ClassCastException e){
			// A non-String cell sets 100, giving a minimum of 110. Later rows can still raise it.
			max=100;
		}
	}
		col.setMinWidth(max+sp[0]);
	
}
public void llenar(Object[] [] dato){
	int y,z;
	// Row and column counts come from the table, not dato. A shorter dato, a non-String value or
	// any other failure skips that cell, and a null leaves it unchanged.
	for(y=0;y<this.getRowCount();y++){
       for(z=0;z<this.getColumnCount();z++){		
    	   try{
    		   if(dato[y][z]!=null)
    		      this.setValueAt((String)dato[y][z], y, z);
    	   }
    	   catch(java.lang.ClassCastException e){}
    	   catch(java.lang.Exception e){}
    	   }
	}
	
}

	
	public void vaciar(){
		int y,z;
		// setValueAt writes regardless of isCellEditable, so read-only columns are cleared too.
		for(y=0;y<this.getRowCount();y++){
	       for(z=0;z<this.getColumnCount();z++)
	    		this.setValueAt("", y, z);
		}
		
	}
	
	public void vaciarFila(int fila){
		for(int z=0;z<this.getColumnCount();z++)
			this.setValueAt("", fila, z);
	
		
	}
}//clase GuiTabla
