/*
 * Shows an HTML help page in a modal dialog whose title is the page URL. Activated links load
 * inside the same pane. The dialog's only button is labelled from GuiGenerica.BOT_GUI row 8 in the
 * chosen language. Because the dialog is modal and made visible in the constructor, the
 * constructor blocks until that button hides and disposes it.
 */
package Interfaces;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Dialogo modal que muestra una pagina HTML de ayuda y sigue sus enlaces.
 */
public class GuiBrowser extends JDialog implements ActionListener, HyperlinkListener {

	private JEditorPane pagina;

	/**
	 * @throws IOException si la pagina no se puede leer
	 */
	public GuiBrowser(JFrame f, String url, int idxIdioma) throws IOException {
		super(f, url, true);

		// JEditorPane loads the URL right away, so an unreadable page throws IOException before
		// any dialog appears.
		pagina = new JEditorPane(url);
		pagina.setEditable(false);
		pagina.addHyperlinkListener(this);

		JScrollPane scrollPane = new JScrollPane(pagina);
		scrollPane.setPreferredSize(new Dimension(600, 400));
		getContentPane().add(scrollPane, BorderLayout.CENTER);

		JPanel panelSur = new JPanel();
		panelSur.setBackground(GuiGenerica.obtenerColorFondo());
		GuiBoton cmdSal = new GuiBoton(GuiGenerica.BOT_GUI[8][idxIdioma]);
		cmdSal.addActionListener(this);
		panelSur.add(cmdSal);
		getContentPane().add(panelSur, BorderLayout.SOUTH);

		pack();
		setLocationRelativeTo(f);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent ae) {
		setVisible(false);
		dispose();
	}

	public void hyperlinkUpdate(HyperlinkEvent e) {
		// Only ACTIVATED events load a page, so hovering a link does nothing; a failed load prints
		// the trace and keeps the current page.
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			try {
				pagina.setPage(e.getURL());
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}
