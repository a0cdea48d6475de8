/*
 * Lays out filas×columnas buttons in a GridBagLayout from the table propBoton, which is indexed by
 * cell as [row][index]. Row 0 holds the label, which is also the action command, row 1 a colour
 * keyword, row 2 an image path, row 3 a hex code and row 4 a tooltip. The constructor looks up a
 * method by class and method name through reflection. On a click, actionPerformed finds each cell
 * whose label equals the command and calls that method with gui, the label as an integer and the
 * cell's code. cambiarCodigos rewrites row 3 in place, so later clicks pass the shifted codes. The
 * colour methods restyle the buttons that were built.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class GuiBotonera extends JPanel implements ActionListener {
	public static final Color COLOR_ON = Color.GREEN;
	public static final Color COLOR_OFF = Color.RED;
	public static final Color COLOR_DISABLED = Color.LIGHT_GRAY;
	public static final Color COLOR_ADVERTENCIA = Color.YELLOW;
	public static final Color COLOR_PLU = Color.BLUE;
	public static final Color COLOR_VENDEDOR = Color.ORANGE;
	public static final int BOT_COMUN = 0;
	public static final int BOT_IMAGEN = 1;
	int filas=0,columnas=0;
	
	Object propBoton[][];
	GuiBoton boton[];
	GuiGenerica gui;
	
	/**
	 * The parameter types the looked-up method must declare, in this order.
	 */
	private Class argumentos[] = { GuiGenerica.class,int.class, String.class };
	private Method metodo;
	
	public GuiBotonera(GuiGenerica gui,int filas,int columnas,int anchoBoton,int altoBoton,Object propBoton[][],String nombreClase,String nombreMetodo,String fuente,int altura,int tipoBoton) {
		int cantBotones;
		
		cantBotones = filas * columnas;
	    boton = new GuiBoton[cantBotones];
		
		try {
	        // If the class or the method is not found, metodo stays null; the NullPointerException
	        // that follows on each click is caught in actionPerformed, so the buttons do nothing.
	        Class instClase = Class.forName(nombreClase);
	        metodo = instClase.getDeclaredMethod(nombreMetodo,argumentos);
	    }
	    catch(ClassNotFoundException ex)	{
	        System.out.println("ex: " + ex + ": " + ex.getMessage());    
	        ex.printStackTrace();
	    }
	    catch(NoSuchMethodException ex)	{
	        System.out.println("ex: " + ex + ": " + ex.getMessage());
	    }
	    
		this.gui = gui;
		this.filas = filas;
		this.columnas = columnas;
		this.propBoton = propBoton;
		
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints r = new GridBagConstraints();
		
		r.gridwidth = 1;
		r.gridheight = 1;
		r.gridx = 0;r.gridy = 0;
		r.insets = new Insets(2,2,2,2);
		setLayout(g);
		
		int index = 0;
		for (int i=0;i<filas;i++) {
			for (int j=0;j<columnas;j++) {
				// An exception in a cell is swallowed; gridx and index still advance, so the next
				// cell takes its own slot.
				try {
					// A cell with no label gets an image button with a grey border and no listener
					// if it has an image path, and no button otherwise. In that case boton[index]
					// stays null and the tooltip step throws NullPointerException, which is caught
					// below.
					if (propBoton[0][index] != null) {
						Color col = COLOR_DISABLED;
						
						// Text button background by keyword: ON green, OFF red, ADVERTENCIA
						// yellow, anything else light grey.
						if (tipoBoton == BOT_COMUN) {
						    add(boton[index] = new GuiBoton((String)propBoton[0][index]),r);
							if (((String)propBoton[1][index]).equals("ON"))
								col = COLOR_ON;
							else if (((String)propBoton[1][index]).equals("OFF"))
								col = COLOR_OFF;
							else if (((String)propBoton[1][index]).equals("ADVERTENCIA"))
								col = COLOR_ADVERTENCIA;
							cambiarColor(index,col);
							boton[index].setPreferredSize(new Dimension(anchoBoton,altoBoton));
							boton[index].setMargin(new Insets(0,0,0,0));	
					    }
						else if (tipoBoton == BOT_IMAGEN) {
							ImageIcon imagen = new ImageIcon(Toolkit.getDefaultToolkit().getImage((String)propBoton[2][index]));
						    add(boton[index]= new GuiBoton(imagen),r);
							// Image button border by keyword: VENDEDOR orange, PLU blue, anything
							// else light grey.
							if (((String)propBoton[1][index]).equals("VENDEDOR"))
								col = COLOR_VENDEDOR;
							else if (((String)propBoton[1][index]).equals("PLU"))
								col = COLOR_PLU;
							cambiarColorBorde(index,col);
						}
				   		boton[index].addActionListener(this);
				   		// The label doubles as the action command so actionPerformed can find the
				   		// cell again.
				   		boton[index].setActionCommand((String)propBoton[0][index]);
						boton[index].setPreferredSize(new Dimension(anchoBoton,altoBoton));
					}
					else {
						if (propBoton[2][index] != null) {
							ImageIcon imagen = new ImageIcon(Toolkit.getDefaultToolkit().getImage((String)propBoton[2][index]));
						    add(boton[index]= new GuiBoton(imagen),r);
							cambiarColorBorde(index,COLOR_DISABLED);		    									
						    boton[index].setPreferredSize(new Dimension(anchoBoton,altoBoton));
						}
					}
					if (propBoton[4][index] != null && ((String)propBoton[4][index]).length()>0)
						boton[index].setToolTipText((String)propBoton[4][index]);
		    
				} catch (ArrayIndexOutOfBoundsException e) {	
				} catch (NullPointerException e) {
				} finally {
					r.gridx++; 
					index++;
				}
			}
			// Starts the next grid row at column 0.
			r.gridx = 0; r.gridy++;
		}
	}
	
	public void actionPerformed(ActionEvent ae) {
		try {
			// Every cell whose label matches fires, so duplicate labels call the method once for
			// each.
			for (int i=0;i<filas*columnas;i++)
				if (ae.getActionCommand().equals((String)propBoton[0][i])) {
					// The label must be a decimal number; a label of "12" is passed as 12,
					// together with gui and that cell's row-3 code.
					Object argumento[]={gui,new Integer((String)propBoton[0][i]),(String)propBoton[3][i]};
					metodo.invoke(this,argumento);
					
				}
   		} catch (InvocationTargetException ex)
   		{
   			System.out.println("ex: " + ex + ": " + ex.getMessage());		
   		} catch (IllegalAccessException ex)
   		{
   			System.out.println("ex: " + ex + ": " + ex.getMessage());
   		} catch (NullPointerException e) {
   		} catch (ArrayIndexOutOfBoundsException e) {}
	}

	/**
	 * Codes are hex strings. For example, "1A" with "+" and 5 gives "1F", and "A" minus 0x10 gives
	 * "FFFFFFFA", which is read back as -6. Any other operacion leaves the codes unchanged.
	 */
	public void cambiarCodigos(String operacion,int valor) {
		try {
			// Null codes are skipped.
			for (int i=0;i<filas*columnas;i++)
				if (operacion.equals("-") && propBoton[3][i] != null)
					propBoton[3][i] = Integer.toHexString(Integer.parseUnsignedInt((String)propBoton[3][i],16)-valor).toUpperCase();
				else if (operacion.equals("+") && propBoton[3][i] != null)
					propBoton[3][i] = Integer.toHexString(Integer.parseUnsignedInt((String)propBoton[3][i],16)+valor).toUpperCase();
    	   	} catch (NullPointerException e) {}
	}
	
	public void cambiarColor(int indice,Color color) {
		boton[indice].cambiarColor(color);
	}
	
	public void cambiarColorBorde(int indice,Color color) {
		  boton[indice].cambiarColorBorde(color);
	}
	
	/**
	 * colores is indexed like the buttons. The first exception, such as colores being shorter or
	 * holding a null, stops the loop, so later borders keep their colour.
	 */
	public void cambiarColoresBordes(String []colores) {
		int indice=0;
		try{
			for (int i=0;i<filas;i++)
				for (int j=0;j<columnas;j++) {
					if (boton[indice] != null && colores[indice].equals("VENDEDOR"))
						boton[indice].cambiarColorBorde(COLOR_VENDEDOR);
					else if (boton[indice] != null && colores[indice].equals("PLU"))
						boton[indice].cambiarColorBorde(COLOR_PLU);
					else if (boton[indice] != null)
						boton[indice].cambiarColorBorde(COLOR_DISABLED);
					indice++;
				}
	    } catch (Exception e) {	
	    	System.out.println("excepcion en cambiar colores bordes");
	    }
	}
	
	/**
	 * An empty cell has no button and is passed over.
	 */
	public void restaurarBotonera() {
		// Changes backgrounds only, so the borders set on image buttons stay as they are.
		try {
			for (int i=0;i<filas*columnas;i++)
				if (boton[i] != null)
					boton[i].cambiarColor(COLOR_DISABLED);
    	   	} catch (NullPointerException e) {}
	}
}
