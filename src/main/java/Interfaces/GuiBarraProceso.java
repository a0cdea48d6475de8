/*
 * Runs as its own thread to build and show a modal progress dialog with a 0 to 100 bar, a
 * read-only detail area and a cancel button. The caller creates it, calls start() so run() builds
 * the dialog and blocks in setVisible(true), then feeds progress through valorizaBarra and polls
 * estaActiva to learn whether the user cancelled. The cancel button, Enter on that button and
 * closing the window all go through cerrar(), which clears procesoActivo and hides the dialog.
 * That hide lets run() return.
 */
package Interfaces;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;

public class GuiBarraProceso extends Thread implements ActionListener, KeyListener {
    JFrame f;
    JDialog dia;
	int idxIdioma = 0;
	/**
	 * Volatile because the event thread clears it in cerrar() while other threads read it through
	 * estaActiva and run().
	 */
	private volatile boolean procesoActivo = true;
	private JProgressBar barra;
	private GuiTextArea txtDetalles;
	private GuiBoton btoCancelar;
	
    /**
     * Row 0 is the dialog title and row 1 the message; the column is the language index, 0 Spanish
     * and 1 English. The array is static, so cambiarTitulo changes the title for every instance
     * created afterwards.
     */
    private static String TXT_BARRA[][]={{"Proceso en Progreso...","Process in progress..."}
		      							,{"Por favor espere...","Please wait..."}
		      							};
    
	public GuiBarraProceso(JFrame f,int idxIdioma) {
		this.f = f;
		this.idxIdioma = idxIdioma;
		
		barra = new JProgressBar();
		procesoActivo = true;
		barra.setMinimum(0);
		barra.setMaximum(100);
		barra.setValue(0);
		
		txtDetalles = new GuiTextArea("",3,30,"");
		txtDetalles.setMargin(new Insets(5, 5, 5, 5));
		txtDetalles.setEditable(false);
	}
	
	public void run() {
		Dimension gui = new Dimension(100,100);
		Dimension diaDim,winDim;
		
		// Modal and owned by f, so setVisible(true) at the end of run() blocks this thread until
		// cerrar() hides the dialog.
		dia = new JDialog(f, TXT_BARRA[0][idxIdioma], true);
		dia.addWindowListener( new WinDiaEventos() );

		JPanel panelNorte;
		// panelNorte is added to panelCentral further down, and a Swing component has one parent,
		// so it ends up inside panelCentral above the detail area.
		dia.getContentPane().add("North",panelNorte = new JPanel());
		panelNorte.setBackground(GuiGenerica.obtenerColorFondo());
		panelNorte.add(new JLabel(TXT_BARRA[1][idxIdioma]));
		panelNorte.add(barra);
		
		JPanel panelCentral;
		dia.getContentPane().add("Center",panelCentral = new JPanel());
		panelCentral.setBackground(GuiGenerica.obtenerColorFondo());
		panelCentral.setLayout(new BorderLayout() );
		panelCentral.add(panelNorte,BorderLayout.NORTH);
		
		JScrollPane scrollPane = new JScrollPane(txtDetalles);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		panelCentral.add(scrollPane,BorderLayout.SOUTH);
	    
		panelCentral.setBorder(BorderFactory.createEmptyBorder(10,20,10,20));

		JPanel panelSur;
		dia.getContentPane().add("South",panelSur = new JPanel());
		panelSur.setBackground(GuiGenerica.obtenerColorFondo());
		
		btoCancelar = new GuiBoton(GuiGenerica.BOT_GUI[6][idxIdioma]);
		btoCancelar.addActionListener(this);
		btoCancelar.addKeyListener(this);
		// Both languages use 'C' as the mnemonic.
		if ( idxIdioma == 0 )
		     btoCancelar.setMnemonic('C');
		else if ( idxIdioma == 1 )
		     btoCancelar.setMnemonic('C');
		panelSur.add(btoCancelar);
		
	
		dia.pack();
		
		winDim = Toolkit.getDefaultToolkit().getScreenSize();
		diaDim = dia.getSize();
	
		// Centres the dialog on screen; a 400x200 dialog on a 1920x1080 screen goes to 760,440.
		gui.width = (winDim.width - diaDim.width) / 2;
		gui.height = (winDim.height - diaDim.height) / 2;
		
		dia.setLocation(gui.width,gui.height);
	
		dia.setBackground(GuiGenerica.obtenerColorFondo());
		// cerrar() may come before the dialog is built; then it is not shown
		if (procesoActivo)
			dia.setVisible(true);
	}
	
	public void cambiarTitulo(String[] nuevoTitulo){
		TXT_BARRA[0] = nuevoTitulo;	
	}
	
	/**
	 * A negative valor leaves the bar as it is and a null detalle leaves the text as it is, so
	 * either can be updated alone.
	 */
	public void valorizaBarra(int valor, String detalle) {
		if (valor >= 0) 
			barra.setValue(valor);
		if (detalle != null) {
			txtDetalles.setText(" \n");
			txtDetalles.setText(detalle);
		}
	}

	/**
	 * Can be called more than once and from any thread; it only touches the dialog once run() has
	 * created it.
	 */
	public void cerrar() {
		procesoActivo = false;
		if (dia != null) {
			dia.setVisible(false);
		    dia.dispose();
		}
	}

	public boolean estaActiva() {
		return procesoActivo;
	}
	
	public void actionPerformed( ActionEvent ae ) {
		cerrar();
	}
	
	public class WinDiaEventos extends WindowAdapter {
		public void windowClosing( WindowEvent e ) {
			cerrar();
		}
		public void windowOpened( WindowEvent e ) {
		}
	}
	
	/**
	 * Enter on the cancel button acts like a click. If the source is not a GuiBoton, the cast
	 * fails and texto stays empty, so nothing happens.
	 */
	public void keyPressed(KeyEvent e) {
		String texto = "";
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			try {
				GuiBoton boton = (GuiBoton)e.getSource();
				texto = boton.getText();
			} catch (ClassCastException ex) {}
			if (texto.length() > 0)
				actionPerformed(new ActionEvent(btoCancelar,ActionEvent.ACTION_PERFORMED,texto));
		}
	}
	
	public void keyTyped(KeyEvent e) {
	}
	
	public void keyReleased(KeyEvent e) {
	}
}
