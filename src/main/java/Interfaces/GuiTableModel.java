package Interfaces;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class GuiTableModel extends AbstractTableModel {
	protected TableModel modelo;
	public String[] columnNames;
	public Object[][] data; 
	
	public boolean[]editable;
	
	public String[] columnNamesOrd;
	public Object[][] dataOrd;
	public boolean[]editableOrd;
	/**
	 * The arrays are kept, not copied, so setValueAt changes the caller's data array.
	 */
	public GuiTableModel(String[] columnNames,Object[][] data,boolean[] editable){
	
		this.columnNames=columnNames;
		this.data=data;
		this.editable=editable;
	}
	//implementaciones de metodo
	public int getColumnCount() {
		return columnNames.length;
	}
	
	//este metodo da el tipo de dato por columna, tomado de la primer fila
	public Class getColumnClass(int col) {
		Class clase;
		clase=String.class;
		try{
			// Taken from row 0, so an empty table or a null first cell falls back to String.
			clase=getValueAt(0, col).getClass();
		    }catch(Exception e){
			clase=String.class;
		    }
		    return clase;
	}//getColumnClass
	
	//este metodo da el nombre por columna
	public String getColumnName(int col) {
	return columnNames[col];
	}
		
	public int getRowCount() { return data.length; }
	
	//manda valor e indica la fila y columna, con data[fila][col] accedo a todo el detalle/valor del registro u objeto/variable
	//devuelve el valor especifico elegido
	public Object getValueAt(int fila, int col) {
	 try{	
		// A row or column out of range yields null instead of an exception.
		return data[fila][col]; 
	 	}catch(Exception e){
		return null;
	 }
	}
	
	public boolean isCellEditable(int fila, int col){
	// editable needs one entry per column, and a shorter array throws here.
	if(editable[col]==true)
	return true;
	return false;
	}
	
	public void tableChanged(TableModelEvent e){
		
		// Passes a received event on to this model's own listeners.
		this.fireTableChanged(e);
	}
	
	public void setModel(GuiTableModel modelo){
		
		this.modelo=modelo;
	}
	
	//obtengo el valor, y de aqui permitira el cambio de valor
    public void setValueAt( Object valor, int row, int col )
    {

        data[ row ][ col ] = valor;
        fireTableCellUpdated( row, col );
    }//fin de setValue




}
