/*
 * A GuiLabel that can be dragged: a DragSource watches it for a drag gesture and then starts a
 * copy drag carrying the label's text as a string. It also keeps a position and size, x, y, ancho
 * and alto, set through synchronized setters for code that places it. The drag-source callbacks do
 * nothing.
 */
package Interfaces;

import java.awt.Color;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

public class GuiLabelArrastrable extends GuiLabel implements DragSourceListener, DragGestureListener{
	
	DragSource dragSource;
	public int x = 0,y = 0;
	public int ancho = 0, alto = 0;
	
	public GuiLabelArrastrable(String texto,int alineacionHorizontal) {
		super(texto,alineacionHorizontal);
		
		setBorder(BorderFactory.createLineBorder(Color.gray));
		
		dragSource = new DragSource();
		// The recogniser accepts copy or move gestures, but the drag itself always starts with the
		// copy cursor.
		dragSource.createDefaultDragGestureRecognizer(this,DnDConstants.ACTION_COPY_OR_MOVE,this);
	}
	
	public GuiLabelArrastrable(ImageIcon imagen,int ancho,int alto,boolean asignaMarco) {
		super(imagen,ancho,alto,asignaMarco);
		
		dragSource = new DragSource();
		dragSource.createDefaultDragGestureRecognizer(this,DnDConstants.ACTION_COPY_OR_MOVE,this);
	}
	
	/**
	 * Changes only the position; any earlier ancho and alto stay.
	 */
	synchronized public void asignarUbicacion(int cooX,int cooY) {
		this.x = cooX;
		this.y = cooY;
	}
	
	synchronized public void asignarUbicacion(int cooX,int cooY,int anchoX,int altoY) {
		this.x = cooX;
		this.y = cooY;
		this.ancho = anchoX;
		this.alto = altoY;
	}
	
	public void dragGestureRecognized(DragGestureEvent e) {
		// Only the text is transferred, never the icon.
		StringSelection text = new StringSelection(getText());
		dragSource.startDrag(e,DragSource.DefaultCopyDrop,text,this);
	}
	
	public void dragDropEnd(DragSourceDropEvent e) {}
	public void dragEnter(DragSourceDragEvent e) {}
	public void dragExit(DragSourceEvent e) {}
	public void dragOver(DragSourceDragEvent e) {}
	public void dropActionChanged(DragSourceDragEvent e) {}
	
}
