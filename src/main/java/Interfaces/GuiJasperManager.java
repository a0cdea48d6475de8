/*
 * Builds and shows, all inside the constructor, a modal dialog with a filled JasperReports report
 * in a JRViewer and an exit button. It loads a compiled report from a path, fills it through the
 * JDBC connection cx.cn with parameters taken from a table, and sizes the viewer to nearly the
 * whole screen. Because the dialog is modal, the constructor returns only after the dialog closes.
 * Any failure disposes the dialog and rethrows the exception to the caller. The two constructors
 * differ only in the type of the parameter table and in when sql_query is set. The exit button,
 * Enter and Escape all close the dialog.
 */
package Interfaces;

import Comunicaciones.ComConexion;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JRViewer;

public class GuiJasperManager extends JDialog implements ActionListener, KeyListener {
	/**
	 * Static, so each new dialog replaces the button reference left by the previous one.
	 */
	static GuiBoton btoSalir;
	
	public GuiJasperManager(JFrame f, ComConexion cx, String titulo,int idxIdioma,String pathReporte, Object[][] variable,int idxDescripcion,String query) throws Exception {
		super(f, titulo,  true);
		// Counts rows until the first null, the end of the array or 100 rows. A table of 3 rows
		// followed by null gives 3; an array of 2 rows with no null throws at index 2, which is
		// caught, and gives 2. A null table gives 0.
		int MAX_PARAMETROS = 100, cantParametros = 0;
		boolean sigue = true;
		
		// counts the parameter rows up to the first null one
		try {
			while (cantParametros<MAX_PARAMETROS && sigue) {
				if (variable == null || variable[cantParametros] == null)
					sigue = false;
				else
					cantParametros++;
			}
		} catch (ArrayIndexOutOfBoundsException e) {sigue=false;}
	      
	    try {
		    // Reads an already compiled report object from the file, not a report design.
		    JasperReport jasperReport = (JasperReport) JRLoader.loadObject(pathReporte);
	        Map<String,Object> parametros = new HashMap<String,Object>();
	        for (int i=0;i<cantParametros;i++)
	        	parametros.put((String)variable[i][0],variable[i][idxDescripcion+1]);
	        
	        // Here sql_query is set only when the query is not empty; the String[][] constructor
	        // always sets it, even when empty.
	        if (query.length()>0)
	        	parametros.put("sql_query",query);
	        
	        // Runs the report's query through the open connection and fills the report with its
	        // rows.
	        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport,parametros,cx.cn);
	        
	        JRViewer jrv = new JRViewer(jasperPrint);
	        Dimension tamañoPantalla = Toolkit.getDefaultToolkit().getScreenSize(); 
	        // Leaves a margin for the button and window borders; a 1920x1080 screen gives a
	        // 1870x930 viewer.
	        jrv.setPreferredSize(new Dimension(tamañoPantalla.width-50,tamañoPantalla.height-150));
	        JPanel pC;
	        getContentPane().add("Center",pC = new JPanel());
            pC.setBackground(GuiGenerica.obtenerColorFondo());
	        pC.add(jrv);
	        	        
	        JPanel pS;
	        getContentPane().add("South",pS = new JPanel());
	        pS.setBackground(GuiGenerica.obtenerColorFondo());
	        pS.add(btoSalir = new GuiBoton(GuiGenerica.BOT_GUI[8][idxIdioma]));
			btoSalir.addActionListener(this);
	        btoSalir.addKeyListener(this);
			// Exit mnemonic: 'S' in Spanish, 'E' in English.
			if ( idxIdioma == 0 )
			     btoSalir.setMnemonic('S');
			else if ( idxIdioma == 1 )
			     btoSalir.setMnemonic('E');
			this.pack();
			
			Dimension winDim,diaDim,gui;
			winDim = Toolkit.getDefaultToolkit().getScreenSize();
			diaDim = this.getSize();
			gui = new Dimension(100,100);
			// Centres the dialog; a wider-than-screen dialog gets a negative offset.
			gui.width = (winDim.width - diaDim.width) / 2;
			gui.height = (winDim.height - diaDim.height) / 2;
			this.setLocation(gui.width,gui.height);
	        
	        // Blocks until actionPerformed disposes the dialog.
	        this.setVisible(true);
	    } catch (Exception e) {
	        System.out.print("Error: " + e.getMessage());
	        // The caller learns that no report was shown
	        dispose();
	        throw e;
	    }
	}
	
	public GuiJasperManager(JFrame f, ComConexion cx, String titulo,int idxIdioma,String pathReporte, String[][] variable,int idxDescripcion,String query) throws Exception {
		super(f, titulo,  true);
		int MAX_PARAMETROS = 100, cantParametros = 0;
		boolean sigue = true;
		
		// counts the parameter rows up to the first null one
		try {
			while (cantParametros<MAX_PARAMETROS && sigue) {
				if (variable == null || variable[cantParametros] == null)
					sigue = false;
				else
					cantParametros++;
			}
		} catch (ArrayIndexOutOfBoundsException e) {sigue=false;}
	      
	    try {
		    JasperReport jasperReport = (JasperReport) JRLoader.loadObject(pathReporte);
	        // All values are strings in this variant, so the map is typed String to String.
	        Map<String,String> parametros = new HashMap<String,String>();
	        for (int i=0;i<cantParametros;i++)
	        	parametros.put(variable[i][0],variable[i][idxDescripcion+1]);
	        
	        parametros.put("sql_query",query);
	        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport,parametros,cx.cn);
	        
	        JRViewer jrv = new JRViewer(jasperPrint);
	        Dimension tamañoPantalla = Toolkit.getDefaultToolkit().getScreenSize(); 
	        jrv.setPreferredSize(new Dimension(tamañoPantalla.width-50,tamañoPantalla.height-150));
	        JPanel pC;
	        getContentPane().add("Center",pC = new JPanel());
            pC.setBackground(GuiGenerica.obtenerColorFondo());
	        pC.add(jrv);
	        	        
	        JPanel pS;
	        getContentPane().add("South",pS = new JPanel());
	        pS.setBackground(GuiGenerica.obtenerColorFondo());
	        pS.add(btoSalir = new GuiBoton(GuiGenerica.BOT_GUI[8][idxIdioma]));
			btoSalir.addActionListener(this);
	        btoSalir.addKeyListener(this);
			if ( idxIdioma == 0 )
			     btoSalir.setMnemonic('S');
			else if ( idxIdioma == 1 )
			     btoSalir.setMnemonic('E');
			this.pack();
			
			Dimension winDim,diaDim,gui;
			winDim = Toolkit.getDefaultToolkit().getScreenSize();
			diaDim = this.getSize();
			gui = new Dimension(100,100);
			gui.width = (winDim.width - diaDim.width) / 2;
			gui.height = (winDim.height - diaDim.height) / 2;
			this.setLocation(gui.width,gui.height);
	        
	        this.setVisible(true);
	    } catch (Exception e) {
	        System.out.print("Error: " + e.getMessage());
	        // The caller learns that no report was shown
	        dispose();
	        throw e;
	    }
	}
	
	/**
	 * Any action closes the dialog, whatever its command.
	 */
	public void actionPerformed(ActionEvent ae) {
	   this.dispose();
	}
	
	public void presionarBoton(String boton) {
		// The event's source is a new button that is never shown; only the command is filled in,
		// and actionPerformed ignores both.
		GuiBoton bto = new GuiBoton("bto");
		actionPerformed(new ActionEvent(bto,ActionEvent.ACTION_PERFORMED,boton));
		bto = null;
	}
	
	public void keyPressed(KeyEvent e) {
		// Reads the static language index of GuiGenerica, not the one passed to the constructor;
		// either way the dialog closes.
		if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ESCAPE)
			presionarBoton(GuiGenerica.BOT_GUI[8][GuiGenerica.idxIdioma]);
	}
	
	public void keyTyped(KeyEvent e) {
	}
	
	public void keyReleased(KeyEvent e) {
	}
}
