package Interfaces;

import Utilidades.UtlGeneral;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

/**
 * Generador de interfaces graficas a partir de la definicion de sus objetos
 *
 */
public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener
{
GuiGenerica gui;
JFrame f;

static boolean modal = true;
public static int idxIdioma = 0;

private static String FUENTE="Verdana";	// Nombre de la fuente por defecto
public static final String[] FUENTES = {"Verdana","Arial","Tahoma","Monospaced"};
private static int ESTILO = Font.PLAIN;		// Estilo de la fuente por defecto
public static final String[] ESTILOS = {"PLAIN","BOLD"};

private static int alturaLetra = 12;	// Altura de la fuente por defecto

private static int alturaBoton = 11;	// Altura de la fuente de los botones por defecto

private static int alturaTitulo = 14;	// Altura de los titulos de los paneles

private static Color COLOR_GUI_FUENTE = new Color(0,0,0);		// Color de la fuente base de todos los objetos
private static Color COLOR_GUI_FONDO = new Color(233,237,239);	// Color del fondo base de todos los objetos
private static Color COLOR_GUI_BOTON = new Color(200,208,216);	// Color del fondo base de los botones

public static final String IMG_ATENCION = System.getProperty("user.dir")+"/Imagenes/Atencion.gif";
public static final String IMG_INFO = System.getProperty("user.dir")+"/Imagenes/Info.gif";
public static final String IMG_PREGUNTA = System.getProperty("user.dir")+"/Imagenes/Pregunta.gif";

private final int CANT_PAN_PERMITIDOS = 4;	// Indica la cantidad de paneles de la interface

// Codigo de los objetos graficos (es el utilizado para comparar el objeto que se presiona y establecer la accion correspondiente)
private int[][] objetos = null;
// Parametros para los objetos graficos
private String[][][] parObjetos = null;
// Objetos relacionados a los objetos graficos (especialmente tablas) para llenar el contenido de dicho objeto
private Object[][][] objRelacionados = null;

// Acciones a realizar de acuerdo al objeto / evento Esto es, indica la clase y el metodo al que se llama cuando se presiona un boton,
//	o se realiza un evento sobre un objeto grafico
private String[][][] objAcciones = null;

// Parametros generales de los paneles
private String[] parGenerales = null;

// Colores por defecto de fondo, fuente y boton de cada panel
private static Color[][] colores =
{
	{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON}
};

private static final int MAX_CANT_METODOS = 40;

private Class[] argumentos = new Class[] {GuiGenerica.class, Integer.TYPE, String.class};
private Method[][] metodo =  new Method[5][MAX_CANT_METODOS];
private Method[][] metodoPerdidaFoco =  new Method[5][MAX_CANT_METODOS];

public boolean agrega;
public int indiceAgrega = 0;

private int itemChanged = 0;

// Tipos de objetos graficos que se pueden poner
public final static int OBJLABEL = 1;
public final static int OBJTXT = 2;
public final static int OBJTXT_INT = 3;
public final static int OBJTXT_PASS = 4;
public final static int OBJFORTXT = 5;
public final static int OBJTXTAREA = 6;
public final static int OBJCBOBOX = 7;
public final static int OBJTABLA = 8;
public final static int OBJTABLA_SIMPLE = 9;
public final static int OBJTABLA_ORD = 10;
public final static int OBJIMAGEN = 11;
public final static int OBJCHECKBOX = 12;
public final static int OBJCORREDERA = 13;
public final static int OBJBOTON = 14;
public final static int OBJARBOL = 15;
public final static int OBJBOTONERA = 16;
public final static int OBJOPCIONES = 17;
public final static int OBJPANEL = 18;
public final static int OBJSOLAPAS = 19;
public final static int OBJSOLAPA = 20;

public final static String[][] DSC_TPO_OBJ_GUI =
{
	{"Etiqueta","Label"},
	{"Caja de texto","Textbox"},
	{"Caja de texto num","Numeric textbox"},
	{"Caja de texto password","Password text box"},
	{"Caja de texto formato","Formated textbox"},
	{"Area de texto","Textarea"},
	{"Combo","Combo"},
	{"Tabla","Table"},
	{"Tabla simple","Simple table"},
	{"Tabla ordenada","Order table"},
	{"Imagen","Image"},
	{"Checkbox","Checkbox"},
	{"Corredera","Slider"},
	{"Bot\u00f3n","Button"},
	{"Arbol","Tree"},
	{"Botonera","Button table"},
	{"Opciones","Option button"},
	{"Panel","Panel"},
	{"Solapas",""},
	{"Solapa",""}
};

private GuiLabel[][] lblEtiqueta;
private GuiTextField[][] txtCaja;
private GuiPasswordField[][] txtPassword;
private GuiFormattedTextField[][] txtCajaFormateada;
private GuiTextArea[][] txtArea;
private GuiCombo[][] cboBox;
private GuiTabla[][] tabla;
private GuiCheckBox[][] check;
private GuiCorredera[][] corredera;
private GuiBoton[][] boton;
private GuiArbolDinamico[][] arbol;
private GuiBotonera[][] botonera;
private GuiRadioButton[][] opciones;
private GuiPanelLibre[][] jpanel;
private GuiSolapa[][] solapa;

public GuiBoton cmdAce;
public GuiBoton cmdCan;
public GuiBoton cmdAyu;
public GuiBoton cmdSal;
public GuiBoton cmdAgr;
public GuiBoton cmdMod;
public GuiBoton cmdEli;
public GuiBoton cmdTod;
public GuiBoton cmdGua;
public GuiBoton cmdImport;
public GuiBoton cmdSi;
public GuiBoton cmdNo;
public GuiBoton cmdImp;
public GuiBoton cmdSig;

public GuiBoton cmdInicio;
public GuiBoton cmdAnterior;
public GuiBoton cmdPosterior;
public GuiBoton cmdFin;

// Tipos de botones que se pueden poner
public final static int SIN_BOTONES = 0;
public final static int ACEPTAR = 1;
public final static int ACEPTAR_SALIR = 2;
public final static int ACEPTAR_AYUDA_SALIR = 3;
public final static int ACEPTAR_CANCELAR_AYUDA_SALIR = 4;
public final static int ACEPTAR_ELIMINAR_AYUDA_SALIR = 5;
public final static int GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR = 6;
public final static int GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR = 7;
public final static int IMPRIMIR_AYUDA_SALIR = 8;
public final static int ABM = 9;
public final static int SI_NO = 10;
public final static int SIGUIENTE_SALIR = 11;

public final static String[][] DSC_TPO_BOTONES =
{
	{"Sin botones","Without botton"},
	{"Aceptar","Accept"},
	{"Aceptar-Salir","Accept-Exit"},
	{"Aceptar-Ayuda-Salir","Accept-Help-Exit"},
	{"Aceptar-Cancelar-Ayuda-Salir","Accept-Cancel-Help-Exit"},
	{"Aceptar-Eliminar-Ayuda-Salir","Accept-Delete-Help-Exit"},
	{"Guardar-Eliminar-Cancelar-Ayuda-Salir","Save-Delete-Cancel-Help-Exit"},
	{"Guardar-Importar-Cancelar-Ayuda-Salir","Save-Import-Cancel-Help-Exit"},
	{"Imprimir-Ayuda-Salir","Print-Help-Exit"},
	{"ABM","ABM"},
	{"Si-No","Yes-No"},
	{"Siguiente-Salir","Next-Exit"}
};

public static final String[][] BOT_GUI =
{
	{"Aceptar","Accept"},
	{"Agregar","Add"},
	{"Modificar","Modify"},
	{"Eliminar","Delete"},
	{"Todos","All"},
	{"Guardar","Save"},
	{"Cancelar","Cancel"},
	{"Ayuda","Help"},
	{"Salir","Exit"},
	{"Importar","Import"},
	{"Si","Yes"},
	{"No","No"},
	{"Imprimir","Print"},
	{"Siguiente","Next"}
};

// Estados del objeto grafico, esto es, que puede estar habilitado, no habilitado, no visible
public static final String OBJENABLED = "0";
public static final String OBJDISABLED = "1";
public static final String OBJNOVISIBLE = "2";

public final static String[][] DSC_ESTADOS =
{
	{"Habilitado","Enabled"},
	{"No habilitado","Disabled"},
	{"No visible","Non visible"}
};

// Cantidad de cada tipo de objetos por panel
private int[] cantLabel = {0,0,0,0};
private int[] cantTxt = {0,0,0,0};
private int[] cantPass = {0,0,0,0};
private int[] cantForTxt = {0,0,0,0};
private int[] cantTxtArea = {0,0,0,0};
private int[] cantCbo = {0,0,0,0};
private int[] cantTabla = {0,0,0,0};
private int[] cantCheck = {0,0,0,0};
private int[] cantCorredera = {0,0,0,0};
private int[] cantBoton = {0,0,0,0};
private int[] cantArbol = {0,0,0,0};
private int[] cantBotonera = {0,0,0,0};
private int[] cantOpciones = {0,0,0,0};
private int[] cantJPanel = {0,0,0,0};
private int[] cantSolapa = {0,0,0,0};

/***
* Constructor
* @param f :	Objeto Frame padre de este objeto
*/
public GuiGenerica(JFrame f)
{
super(f,"",false);
	//**************************************************************************************************************************************
	// LADO ESTE
	//**************************************************************************************************************************************
	JPanel panelBotones = null;

	// Layout para los botones
	GridBagLayout layoutBotones = null;

	// Restricciones a los botones
	GridBagConstraints restBotones = null;

	// Fuente para los botones, es mas chico que los demas
	Font fBoton = new Font(FUENTE,ESTILO,alturaBoton);

	getContentPane().add("East", panelBotones = new JPanel((layoutBotones = new GridBagLayout())));

	restBotones = new GridBagConstraints();
	restBotones.gridwidth = 1;
	restBotones.gridheight = 1;
	restBotones.gridx = 0;
	restBotones.gridy = 0;
	restBotones.insets = new Insets(15,8,10,8);

	panelBotones.setBackground(Color.WHITE);
	panelBotones.setFont(new Font(FUENTE,ESTILO,alturaLetra));

	panelBotones.add(cmdGua = new GuiBoton(BOT_GUI[5][idxIdioma]), restBotones);
	cmdGua.setForeground(Color.WHITE);
	cmdGua.setBackground(Color.WHITE);
	cmdGua.setFont(fBoton);
	cmdGua.addActionListener(this);
	cmdGua.setEnabled (false);
	restBotones.gridy++;

	panelBotones.add(cmdCan = new GuiBoton(BOT_GUI[6][idxIdioma]), restBotones);
	cmdCan.setForeground(Color.WHITE);
	cmdCan.setBackground(Color.WHITE);
	cmdCan.setFont(fBoton);
	cmdCan.addActionListener(this);

	setVisible(false);
	dispose();
}

/***
* Constructor
* @param f :	Objeto Frame padre de este objeto
* @param idxIdioma :  Idioma por defecto, 0 indica espanol, 1 indica ingles
* @param objetos :	Objetos graficos por panel
* @param parObjetos : Parametros de cada objeto por panel
* @param objRelacionados : Objetos relacionados a los objetos graficos (especialmente tablas) para llenar el contenido de dicho objeto
* @param objAcciones : Objetos relacionados a los objetos graficos, esto es, indica la clase y el metodo al que se llama cuando se presiona
* un boton, o se realiza un evento sobre un objeto grafico
* @param parGenerales : Parametros generales necesarios para armar los paneles
* @param esModal : Indica si la interface es modal (true) a la interface principal que la llama o no
*/

 public GuiGenerica(JFrame f, int idxIdioma, int[][] objetos, String[][][] parObjetos, Object[][][] objRelacionados, String[][][] objAcciones, String[] parGenerales, boolean esModal)
{
	this(f, idxIdioma, objetos, parObjetos, objRelacionados, objAcciones, fijarModal(parGenerales, esModal));
	modal = true;
}

/**
 * Sets the modality that the constructor hands to JDialog, before it runs, and returns parGenerales.
 */
private static String[] fijarModal(String[] parGenerales, boolean esModal)
{
	modal = esModal;
	return parGenerales;
}


/***
* Constructor
* @param f :	Objeto Frame padre de este objeto
* @param idxIdioma :  Idioma por defecto, 0 indica espanol, 1 indica ingles
* @param objetos : Objetos graficos por panel
* @param parObjetos : Parametros de cada objeto por panel
* @param objRelacionados : Objetos relacionados a los objetos graficos (especialmente tablas) para llenar el contenido de dicho objeto
* @param objAcciones : Objetos relacionados a los objetos graficos, esto es, indica la clase y el metodo al que se llama cuando se presiona
* un boton, o se realiza un evento sobre un objeto grafico
* @param parGenerales : Parametros generales necesarios para armar los paneles
*/

 public GuiGenerica(JFrame f, int idxIdioma, int[][] objetos, String[][][] parObjetos, Object[][][] objRelacionados, String[][][] objAcciones, String[] parGenerales)
{
super(f,parGenerales[0],modal);
int panel = 0;
int obj = 0;
int indice = 0;

toBack();

addWindowListener (new WinDiaEventos());

gui = this;
this.f = f;
this.idxIdioma = idxIdioma;
this.objetos = objetos;
this.parObjetos = parObjetos;
this.objRelacionados = objRelacionados;
this.objAcciones =  objAcciones;
this.parGenerales = parGenerales;

agrega = false;

indiceAgrega = Integer.parseInt(parGenerales[3]);

	//**************************************************************************************************************************************
	// LADOS OESTE Y CENTRO
	//**************************************************************************************************************************************
	JPanel panelOeste = null;
	JPanel panelCentro = null;

	// Layouts
	GridBagLayout layoutOeste = null;
	GridBagLayout layoutCentro = null;

	// Restricciones
	GridBagConstraints restOeste = null;
	GridBagConstraints restCentro = null;

	Font fBoton = new Font(FUENTE,ESTILO,alturaBoton);

	// Contabilizar la cantidad de objetos graficos que hay en el panel
	for (panel = 0 ; panel < CANT_PAN_PERMITIDOS; panel++)
	{
		obj = 0;

		while (objetos[panel][obj] != 0)
		{
			switch (objetos[panel][obj])
			{
				case OBJLABEL: cantLabel[panel]++; break;
				case OBJIMAGEN: cantLabel[panel]++; break;
				case OBJTXT: cantTxt[panel]++; break;
				case OBJTXT_INT: cantTxt[panel]++;break;
				case OBJTXT_PASS: cantPass[panel]++;break;
				case OBJFORTXT: cantForTxt[panel]++;break;
				case OBJTXTAREA: cantTxtArea[panel]++;break;
				case OBJCBOBOX: cantCbo[panel]++; break;
				case OBJTABLA: cantTabla[panel]++; break;
				case OBJTABLA_SIMPLE: cantTabla[panel]++; break;
				case OBJTABLA_ORD: cantTabla[panel]++; break;
				case OBJCHECKBOX: cantCheck[panel]++; break;
				case OBJCORREDERA: cantCorredera[panel]++; break;
				case OBJBOTON: cantBoton[panel]++; break;
				case OBJARBOL: cantArbol[panel]++; break;
				case OBJBOTONERA: cantBotonera[panel]++; break;
				case OBJOPCIONES: cantOpciones[panel]++;break;
				case OBJPANEL: cantJPanel[panel]++;break;
				case OBJSOLAPAS: cantSolapa[panel]++;break;
			}

			obj++;
		}
	} // del for

	panel = 2;

	// Crear los vectores de objetos graficos de cada panel, each as long as the panel with most
	lblEtiqueta = new GuiLabel[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantLabel)];
	txtCaja = new GuiTextField[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantTxt)];
	txtPassword = new GuiPasswordField[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantPass)];
	txtCajaFormateada = new GuiFormattedTextField[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantForTxt)];
	txtArea = new GuiTextArea[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantTxtArea)];
	cboBox = new GuiCombo[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantCbo)];
	tabla = new GuiTabla[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantTabla)];
	check = new GuiCheckBox[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantCheck)];
	corredera = new GuiCorredera[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantCorredera)];
	boton = new GuiBoton[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantBoton)];
	arbol = new GuiArbolDinamico[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantArbol)];
	botonera = new GuiBotonera[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantBotonera)];
	opciones = new GuiRadioButton[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantOpciones)];
	jpanel = new GuiPanelLibre[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantJPanel)];
	solapa = new GuiSolapa[CANT_PAN_PERMITIDOS][UtlGeneral.obtenerMaximo(cantSolapa)];

	//**************************************************************************************************************************************
	// Panel del OESTE
	//**************************************************************************************************************************************
	completarPanel(1, BorderLayout.WEST, panelOeste, layoutOeste, restOeste);

	//**************************************************************************************************************************************
	// Panel del CENTRO
	//**************************************************************************************************************************************
	completarPanel(2, BorderLayout.CENTER, panelCentro, layoutCentro, restCentro);

	//**************************************************************************************************************************************
	// LADO ESTE
	//**************************************************************************************************************************************
	JPanel panelEste = null;

	panel = 3;

	// Layout y Restricciones para los paneles
	GridBagLayout layoutEste = null;
	GridBagConstraints restEste = null;

	getContentPane().add(BorderLayout.EAST, panelEste = new JPanel((layoutEste = new GridBagLayout())));

	restEste = new GridBagConstraints();
	restEste.gridwidth = 4;
	restEste.gridheight = 1;
	restEste.gridx = 0;
	restEste.gridy = 0;
	restEste.insets = new Insets(5,0,5,0);

	panelEste.setBackground(colores[panel][0]);
	panelEste.setFont(new Font(FUENTE,ESTILO,alturaLetra));
	panelEste.setBorder(new EmptyBorder(0,10,0,10));

	// Completar los botones
 	switch(Integer.parseInt(parGenerales[1]))
 	{
		//**********************************************************************************************************
		// Configuracion de los botones del panel este
		//**********************************************************************************************************
		case ABM:
			panelEste.add(cmdGua = new GuiBoton(BOT_GUI[5][idxIdioma]), restEste);
			cmdGua.setForeground(colores[panel][1]);
			cmdGua.setBackground(colores[panel][2]);
			cmdGua.setFont(fBoton);
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);
			cmdGua.setEnabled(false);

			if (idxIdioma == 0)
				cmdGua.setMnemonic(KeyEvent.VK_G);
			else
			if (idxIdioma == 1)
				cmdGua.setMnemonic(KeyEvent.VK_S);

			restEste.gridy++;

			panelEste.add(cmdCan = new GuiBoton(BOT_GUI[6][idxIdioma]), restEste);
			cmdCan.setForeground(colores[panel][1]);
			cmdCan.setBackground(colores[panel][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);

			if (idxIdioma == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else
			if (idxIdioma == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);

			//******************************************************************************************
			// Botones de navegacion de tablas
			//******************************************************************************************
			restEste.gridwidth = 1;
			restEste.insets.left = 1;
			restEste.insets.right = 1;
			int anchoAltoBoton = 20;

			// Boton para ir al primer registro
			restEste.gridx = 0;
			restEste.gridy++;
			panelEste.add(cmdInicio = new GuiBoton("|<"), restEste);
			cmdInicio.setForeground(colores[panel][1]);
			cmdInicio.setBackground(colores[panel][2]);
			cmdInicio.setFont(new Font("Verdana",ESTILO,10));
			cmdInicio.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdInicio.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
			cmdInicio.addActionListener(this);
			cmdInicio.addKeyListener(this);

			// Boton para ir al registro anterior
			restEste.gridx++;
			panelEste.add(cmdAnterior = new GuiBoton("<"), restEste);
			cmdAnterior.setForeground(colores[panel][1]);
			cmdAnterior.setBackground(colores[panel][2]);
			cmdAnterior.setFont(new Font("Verdana",ESTILO,10));
			cmdAnterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdAnterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
			cmdAnterior.addActionListener(this);
			cmdAnterior.addKeyListener(this);

			// Boton para ir al registro posterior
			restEste.gridx++;
			panelEste.add(cmdPosterior = new GuiBoton(">"), restEste);
			cmdPosterior.setForeground(colores[panel][1]);
			cmdPosterior.setBackground(colores[panel][2]);
			cmdPosterior.setFont(new Font("Verdana",ESTILO,10));
			cmdPosterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdPosterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
			cmdPosterior.addActionListener(this);
			cmdPosterior.addKeyListener(this);

			// Boton para ir al registro final
			restEste.gridx++;
			panelEste.add(cmdFin = new GuiBoton(">|"), restEste);
			cmdFin.setForeground(colores[panel][1]);
			cmdFin.setBackground(colores[panel][2]);
			cmdFin.setFont(new Font("Verdana",ESTILO,10));
			cmdFin.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdFin.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
			cmdFin.addActionListener(this);
			cmdFin.addKeyListener(this);

			break;
	}

	//**************************************************************************************************************************************
	// LADO NORTE
	//**************************************************************************************************************************************
	JPanel panelNorte = null;

	panel = 4;

	// Layout y Restricciones para el panel
	GridBagLayout layoutNorte = null;
	GridBagConstraints restNorte = null;

	getContentPane().add(BorderLayout.NORTH, panelNorte = new JPanel((layoutNorte = new GridBagLayout())));

	restNorte = new GridBagConstraints();

	panelNorte.setBackground(colores[panel][0]);
	panelNorte.setBorder(new EmptyBorder(10,0,0,0));

	//**************************************************************************************************************************************
	// Panel del SUR
	//**************************************************************************************************************************************
	JPanel panelSur = null;

	panel = 4;

	// Layouts y Restricciones para el panel
	GridBagLayout layoutSur = null;
	GridBagConstraints restSur = null;

	getContentPane().add(BorderLayout.SOUTH, panelSur = new JPanel((layoutSur = new GridBagLayout())));

	restSur = new GridBagConstraints();
	restSur.gridwidth = 1;
	restSur.gridheight = 1;
	restSur.gridx = 0;
	restSur.gridy = 0;
	restSur.insets = new Insets(10,8,10,8);

	panelSur.setBackground(colores[panel][0]);
	panelSur.setFont(new Font(FUENTE,ESTILO,alturaLetra));
	panelSur.setBorder(new EmptyBorder(5,5,5,5));

	// Completar los botones
 	switch(Integer.parseInt(parGenerales[1]))
 	{
		//**********************************************************************************************************
		// Configuracion de los botones del panel sur
		//**********************************************************************************************************
		case ACEPTAR:
			panelSur.add(cmdAce = new GuiBoton(BOT_GUI[0][idxIdioma]), restSur);
			cmdAce.setForeground(colores[panel][1]);
			cmdAce.setBackground(colores[panel][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else
			if (idxIdioma == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			break;

		case ACEPTAR_SALIR:
			panelSur.add(cmdAce = new GuiBoton(BOT_GUI[0][idxIdioma]), restSur);
			cmdAce.setForeground(colores[panel][1]);
			cmdAce.setBackground(colores[panel][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else
			if (idxIdioma == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		case ACEPTAR_AYUDA_SALIR:
			panelSur.add(cmdAce = new GuiBoton(BOT_GUI[0][idxIdioma]), restSur);
			cmdAce.setForeground(colores[panel][1]);
			cmdAce.setBackground(colores[panel][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else
			if (idxIdioma == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restSur.gridx++;
			panelSur.add(cmdAyu = new GuiBoton(BOT_GUI[7][idxIdioma]), restSur);
			cmdAyu.setForeground(colores[panel][1]);
			cmdAyu.setBackground(colores[panel][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else
			if (idxIdioma == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		case ACEPTAR_CANCELAR_AYUDA_SALIR:
			panelSur.add(cmdAce = new GuiBoton(BOT_GUI[0][idxIdioma]), restSur);
			cmdAce.setForeground(colores[panel][1]);
			cmdAce.setBackground(colores[panel][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else
			if (idxIdioma == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restSur.gridx++;
			panelSur.add(cmdCan = new GuiBoton(BOT_GUI[6][idxIdioma]), restSur);
			cmdCan.setForeground(colores[panel][1]);
			cmdCan.setBackground(colores[panel][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);

			if (idxIdioma == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else
			if (idxIdioma == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);

			restSur.gridx++;
			panelSur.add(cmdAyu = new GuiBoton(BOT_GUI[7][idxIdioma]), restSur);
			cmdAyu.setForeground(colores[panel][1]);
			cmdAyu.setBackground(colores[panel][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else
			if (idxIdioma == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		case ACEPTAR_ELIMINAR_AYUDA_SALIR:
			panelSur.add(cmdAce = new GuiBoton(BOT_GUI[0][idxIdioma]), restSur);
			cmdAce.setForeground(colores[panel][1]);
			cmdAce.setBackground(colores[panel][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else
			if (idxIdioma == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restSur.gridx++;
			panelSur.add(cmdEli = new GuiBoton(BOT_GUI[3][idxIdioma]), restSur);
			cmdEli.setForeground(colores[panel][1]);
			cmdEli.setBackground(colores[panel][2]);
			cmdEli.setFont(fBoton);
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);

			if (idxIdioma == 0)
				cmdEli.setMnemonic(KeyEvent.VK_E);
			else
			if (idxIdioma == 1)
				cmdEli.setMnemonic(KeyEvent.VK_D);

			restSur.gridx++;
			panelSur.add(cmdAyu = new GuiBoton(BOT_GUI[7][idxIdioma]), restSur);
			cmdAyu.setForeground(colores[panel][1]);
			cmdAyu.setBackground(colores[panel][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else
			if (idxIdioma == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
			panelSur.add(cmdGua = new GuiBoton(BOT_GUI[5][idxIdioma]), restSur);
			cmdGua.setForeground(colores[panel][1]);
			cmdGua.setBackground(colores[panel][2]);
			cmdGua.setFont(fBoton);
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);

			if (idxIdioma == 0)
				cmdGua.setMnemonic(KeyEvent.VK_G);
			else
			if (idxIdioma == 1)
				cmdGua.setMnemonic(KeyEvent.VK_S);

			restSur.gridx++;
			panelSur.add(cmdEli = new GuiBoton(BOT_GUI[3][idxIdioma]), restSur);
			cmdEli.setForeground(colores[panel][1]);
			cmdEli.setBackground(colores[panel][2]);
			cmdEli.setFont(fBoton);
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);

			if (idxIdioma == 0)
				cmdEli.setMnemonic(KeyEvent.VK_E);
			else
			if (idxIdioma == 1)
				cmdEli.setMnemonic(KeyEvent.VK_D);

			restSur.gridx++;
			panelSur.add(cmdCan = new GuiBoton(BOT_GUI[6][idxIdioma]), restSur);
			cmdCan.setForeground(colores[panel][1]);
			cmdCan.setBackground(colores[panel][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);

			if (idxIdioma == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else
			if (idxIdioma == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);

			restSur.gridx++;
			panelSur.add(cmdAyu = new GuiBoton(BOT_GUI[7][idxIdioma]), restSur);
			cmdAyu.setForeground(colores[panel][1]);
			cmdAyu.setBackground(colores[panel][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else
			if (idxIdioma == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
			panelSur.add(cmdGua = new GuiBoton(BOT_GUI[5][idxIdioma]), restSur);
			cmdGua.setForeground(colores[panel][1]);
			cmdGua.setBackground(colores[panel][2]);
			cmdGua.setFont(fBoton);
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);

			if (idxIdioma == 0)
				cmdGua.setMnemonic(KeyEvent.VK_G);
			else
			if (idxIdioma == 1)
				cmdGua.setMnemonic(KeyEvent.VK_S);

			restSur.gridx++;
			panelSur.add(cmdImport = new GuiBoton(BOT_GUI[9][idxIdioma]), restSur);
			cmdImport.setForeground(colores[panel][1]);
			cmdImport.setBackground(colores[panel][2]);
			cmdImport.setFont(fBoton);
			cmdImport.addActionListener(this);
			cmdImport.addKeyListener(this);

			if (idxIdioma == 0)
				cmdImport.setMnemonic(KeyEvent.VK_I);
			else
			if (idxIdioma == 1)
				cmdImport.setMnemonic(KeyEvent.VK_I);

			restSur.gridx++;
			panelSur.add(cmdCan = new GuiBoton(BOT_GUI[6][idxIdioma]), restSur);
			cmdCan.setForeground(colores[panel][1]);
			cmdCan.setBackground(colores[panel][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);

			if (idxIdioma == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else
			if (idxIdioma == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);

			restSur.gridx++;
			panelSur.add(cmdAyu = new GuiBoton(BOT_GUI[7][idxIdioma]), restSur);
			cmdAyu.setForeground(colores[panel][1]);
			cmdAyu.setBackground(colores[panel][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else
			if (idxIdioma == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		case IMPRIMIR_AYUDA_SALIR:
			panelSur.add(cmdImp = new GuiBoton(BOT_GUI[12][idxIdioma]), restSur);
			cmdImp.setForeground(colores[panel][1]);
			cmdImp.setBackground(colores[panel][2]);
			cmdImp.setFont(fBoton);
			cmdImp.addActionListener(this);
			cmdImp.addKeyListener(this);

			if (idxIdioma == 0)
				cmdImp.setMnemonic(KeyEvent.VK_I);
			else
			if (idxIdioma == 1)
				cmdImp.setMnemonic(KeyEvent.VK_P);

			restSur.gridx++;
			panelSur.add(cmdAyu = new GuiBoton(BOT_GUI[7][idxIdioma]), restSur);
			cmdAyu.setForeground(colores[panel][1]);
			cmdAyu.setBackground(colores[panel][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else
			if (idxIdioma == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		//**********************************************************************************************************
		// Configuracion de los botones del panel sur
		//**********************************************************************************************************
		case ABM:
			panelSur.add(cmdAgr = new GuiBoton(BOT_GUI[1][idxIdioma]), restSur);
			cmdAgr.setForeground(colores[panel][1]);
			cmdAgr.setBackground(colores[panel][2]);
			cmdAgr.setFont(fBoton);
			cmdAgr.addActionListener(this);
			cmdAgr.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAgr.setMnemonic(KeyEvent.VK_A);
			else
			if (idxIdioma == 1)
				cmdAgr.setMnemonic(KeyEvent.VK_A);

			restSur.gridx++;
			panelSur.add(cmdMod = new GuiBoton(BOT_GUI[2][idxIdioma]), restSur);
			cmdMod.setForeground(colores[panel][1]);
			cmdMod.setBackground(colores[panel][2]);
			cmdMod.setFont(fBoton);
			cmdMod.setEnabled (false);
			cmdMod.addActionListener(this);
			cmdMod.addKeyListener(this);

			if (idxIdioma == 0)
				cmdMod.setMnemonic(KeyEvent.VK_M);
			else
			if (idxIdioma == 1)
				cmdMod.setMnemonic(KeyEvent.VK_M);

			restSur.gridx++;
			panelSur.add(cmdEli = new GuiBoton(BOT_GUI[3][idxIdioma]), restSur);
			cmdEli.setForeground(colores[panel][1]);
			cmdEli.setBackground(colores[panel][2]);
			cmdEli.setFont(fBoton);
			cmdEli.setEnabled(false);
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);

			if (idxIdioma == 0)
				cmdEli.setMnemonic(KeyEvent.VK_E);
			else
			if (idxIdioma == 1)
				cmdEli.setMnemonic(KeyEvent.VK_D);

			restSur.gridx++;
			panelSur.add(cmdTod = new GuiBoton(BOT_GUI[4][idxIdioma]), restSur);
			cmdTod.setForeground(colores[panel][1]);
			cmdTod.setBackground(colores[panel][2]);
			cmdTod.setFont(fBoton);
			cmdTod.addActionListener(this);
			cmdTod.addKeyListener(this);

			if (idxIdioma == 0)
				cmdTod.setMnemonic(KeyEvent.VK_T);
			else
			if (idxIdioma == 1)
				cmdTod.setMnemonic(KeyEvent.VK_L);

			restSur.gridx++;
			panelSur.add(cmdAyu = new GuiBoton(BOT_GUI[7][idxIdioma]), restSur);
			cmdAyu.setForeground(colores[panel][1]);
			cmdAyu.setBackground(colores[panel][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);

			if (idxIdioma == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else
			if (idxIdioma == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

		//**********************************************************************************************************
		// Configuracion de los botones del panel sur
		//**********************************************************************************************************
		case SI_NO:
			panelSur.add(cmdSi = new GuiBoton(BOT_GUI[10][idxIdioma]), restSur);
			cmdSi.setForeground(colores[panel][1]);
			cmdSi.setBackground(colores[panel][2]);
			cmdSi.setFont(fBoton);
			cmdSi.addActionListener(this);
			cmdSi.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSi.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSi.setMnemonic(KeyEvent.VK_Y);

			restSur.gridx++;
			panelSur.add(cmdNo = new GuiBoton(BOT_GUI[11][idxIdioma]), restSur);
			cmdNo.setForeground(colores[panel][1]);
			cmdNo.setBackground(colores[panel][2]);
			cmdNo.setFont(fBoton);
			cmdNo.addActionListener(this);
			cmdNo.addKeyListener(this);

			if (idxIdioma == 0)
				cmdNo.setMnemonic(KeyEvent.VK_N);
			else
			if (idxIdioma == 1)
				cmdNo.setMnemonic(KeyEvent.VK_N);

			break;

		case SIGUIENTE_SALIR:
			panelSur.add(cmdSig = new GuiBoton(BOT_GUI[13][idxIdioma]), restSur);
			cmdSig.setForeground(colores[panel][1]);
			cmdSig.setBackground(colores[panel][2]);
			cmdSig.setFont(fBoton);
			cmdSig.addActionListener(this);
			cmdSig.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSig.setMnemonic(KeyEvent.VK_I);
			else
			if (idxIdioma == 1)
				cmdSig.setMnemonic(KeyEvent.VK_N);

			restSur.gridx++;
			panelSur.add(cmdSal = new GuiBoton(BOT_GUI[8][idxIdioma]), restSur);
			cmdSal.setForeground(colores[panel][1]);
			cmdSal.setBackground(colores[panel][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);

			if (idxIdioma == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else
			if (idxIdioma == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);

			break;

	}

	try
	{
		for (panel = 0; panel < CANT_PAN_PERMITIDOS; panel++)
		{
			//**************************************************************************************************************************************
			// Cargar los metodos a ejecutar ante los eventos de las cajas de texto, combos y checkbox de cada panel
			//**************************************************************************************************************************************
			for (indice = 0; indice < (cantTxt[panel] + cantPass[panel] + cantCbo[panel] + cantCheck[panel] + cantCorredera[panel]); indice++)
			{
				if (objAcciones != null && objAcciones[panel] != null && indice < objAcciones[panel].length && objAcciones[panel][indice] != null)
				{
					if ((objAcciones[panel][indice][0].length() > 0) && (objAcciones[panel][indice][1].length() > 0))
					{
						metodo[panel][indice] = Class.forName (objAcciones[panel][indice][0]).getDeclaredMethod (objAcciones[panel][indice][1],argumentos);

						if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][indice] != null)
							if (objAcciones[panel][indice].length > 3 && objAcciones[panel][indice][3].length() > 0 && objAcciones[panel][indice][4].length() > 0)
								metodoPerdidaFoco[panel][indice] = Class.forName (objAcciones[panel][indice][3]).getDeclaredMethod (objAcciones[panel][indice][4],argumentos);
					}
				}
			}
		}

		panel = 3;	// panel del este

		switch(Integer.parseInt(parGenerales[1]))
		{
			case ABM:
				try
				{

					for (indice = 0; indice < 6; indice++)
					{
						if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][indice] != null)
						{
							if ((objAcciones[panel][indice][0].length() > 0) && (objAcciones[panel][indice][1].length() > 0))
								metodo[panel][indice] = Class.forName (objAcciones[panel][indice][0]).getDeclaredMethod (objAcciones[panel][indice][1],argumentos);
						}
					}

				}
				catch(Exception e){System.out.println("Faltan definir metodos en botones");}
				break;
		}

		panel = 4;	// panel de los botones del sur
		switch(Integer.parseInt(parGenerales[1]))
		{
			case ACEPTAR_SALIR:
			case SIGUIENTE_SALIR:
				for (indice = 0; indice < 2; indice++)
				{
					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][indice] != null)
					{
						if ((objAcciones[panel][indice][0].length() > 0) && (objAcciones[panel][indice][1].length() > 0))
							metodo[panel][indice] = Class.forName (objAcciones[panel][indice][0]).getDeclaredMethod (objAcciones[panel][indice][1],argumentos);
					}
				}
				break;

			case ACEPTAR_AYUDA_SALIR:
			case IMPRIMIR_AYUDA_SALIR:
			case SI_NO:
				for (indice = 0; indice < 2; indice++)
				{
					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][indice] != null)
					{
						if ((objAcciones[panel][indice][0].length() > 0) && (objAcciones[panel][indice][1].length() > 0))
							metodo[panel][indice] = Class.forName (objAcciones[panel][indice][0]).getDeclaredMethod (objAcciones[panel][indice][1],argumentos);
					}
				}
				break;

			case ACEPTAR_CANCELAR_AYUDA_SALIR:
			case ACEPTAR_ELIMINAR_AYUDA_SALIR:
				for (indice = 0; indice < 3; indice++)
				{
					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][indice] != null)
					{
						if ((objAcciones[panel][indice][0].length() > 0) && (objAcciones[panel][indice][1].length() > 0))
							metodo[panel][indice] = Class.forName (objAcciones[panel][indice][0]).getDeclaredMethod (objAcciones[panel][indice][1],argumentos);
					}
				}
				break;

			case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
			case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
				for (indice = 0; indice < 4; indice++)
				{
					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][indice] != null)
					{
						if ((objAcciones[panel][indice][0].length() > 0) && (objAcciones[panel][indice][1].length() > 0))
							metodo[panel][indice] = Class.forName (objAcciones[panel][indice][0]).getDeclaredMethod (objAcciones[panel][indice][1],argumentos);
					}
				}
				break;

			case ABM:
				for (indice = 0; indice < 4; indice++)
				{
					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][indice] != null)
					{
						if ((objAcciones[panel][indice][0].length() > 0) && (objAcciones[panel][indice][1].length() > 0))
							metodo[panel][indice] = Class.forName (objAcciones[panel][indice][0]).getDeclaredMethod (objAcciones[panel][indice][1],argumentos);
					}
				}
				break;
		}
	}
	catch (ClassNotFoundException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
	catch (NoSuchMethodException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
	catch (Exception ex){ex.printStackTrace();}

	setResizable(false);
	pack();

	//****************************************************************************************************
	// Acomodar el dialogo en el centro de la pantalla
	//****************************************************************************************************
	Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension diaDim = getSize();
	Dimension ventana = new Dimension(100,100);

	ventana.width = ((winDim.width)-(diaDim.width))/2;
	ventana.height = ((winDim.height)-(diaDim.height))/2;

	setLocation(ventana.width,ventana.height);

	setVisible(true);
}

/***
* Completar el panel oeste o centro
* @param panel :	Panel al que se llamara las acciones para cada objeto
*/
private void completarPanel(int panel, String ubicacion, JPanel panelUbi, GridBagLayout layoutUbi, GridBagConstraints restUbi)
{
	getContentPane().add(ubicacion, panelUbi = new JPanel((layoutUbi = new GridBagLayout())));
	panelUbi.setFont(new Font(FUENTE,ESTILO,alturaLetra));

	restUbi = new GridBagConstraints();
	restUbi.gridwidth = 1;
	restUbi.gridheight = 1;
	restUbi.gridx = 0;
	restUbi.gridy = 0;
	restUbi.insets = new Insets(2,4,2,4);
	restUbi.fill = GridBagConstraints.NONE;
	restUbi.anchor = GridBagConstraints.WEST;

	panelUbi.setBackground(colores[2][0]);

	if (ubicacion.equals(BorderLayout.WEST))
		panelUbi.setBorder(new EmptyBorder(0,10,0,0));

	int objRel = 0;
	int obj=0;
	int labelPanel = 0;
	int txtPanel = 0;
	int passPanel = 0;
	int forTxtPanel = 0;
	int txtAreaPanel = 0;
	int cboPanel = 0;
	int tablaPanel = 0;
	int checkPanel = 0;
	int correderaPanel = 0;
	int botoneraPanel = 0;
	int botonPanel = 0;
	int arbolPanel = 0;
	int opcionesPanel = 0;
	int jpanelPanel = 0;
	int solapaPanel = 0;

	 // Para la cantidad de solapas que posee
	 int idxSolapa = -1;
	 String nomSolapa = "";
	 JPanel panelSolapa = null;
	 int max_obj_solapa = 0;
	 int cant_obj_solapa = 0;
	 int idxEvento = 0;

	// Completar los objetos graficos
	try
	{
		while (objetos[panel][obj] != 0)
		{
			String fuenteLabel = FUENTE;
			int estiloLabel = ESTILO;
			int alturaLabel = alturaLetra;
			boolean estaVisible = true;
			boolean estaHabilitado = true;

			if (parObjetos[panel][obj][4].equals(OBJNOVISIBLE))
				estaVisible = false;
			else
			if (parObjetos[panel][obj][4].equals(OBJDISABLED))
				estaHabilitado = false;

			restUbi.gridx = Integer.parseInt(parObjetos[panel][obj][0]);
			restUbi.gridy = Integer.parseInt(parObjetos[panel][obj][1]);
			restUbi.gridwidth = Integer.parseInt(parObjetos[panel][obj][2]);
			restUbi.gridheight = Integer.parseInt(parObjetos[panel][obj][3]);

			JScrollPane scrollPane;

			switch(objetos[panel][obj])
			{
				//************************************************************************************************************************************
				// Etiqueta
				//************************************************************************************************************************************
				case OBJLABEL:
					lblEtiqueta[panel][labelPanel] = new GuiLabel(parObjetos[panel][obj][5], 4);

					if (nomSolapa.length() == 0)
						panelUbi.add(lblEtiqueta[panel][labelPanel], restUbi);
					else
					{
						panelSolapa.add(lblEtiqueta[panel][labelPanel], restUbi);
						cant_obj_solapa++;
					}

					// Cambiar la letra, color y tamano
					try
					{
						if (parObjetos[panel][obj][6] != null)
							fuenteLabel = parObjetos[panel][obj][6];
						if (parObjetos[panel][obj][7] != null && parObjetos[panel][obj][7].equals("PLAIN"))
							estiloLabel = Font.PLAIN;
						else
						if (parObjetos[panel][obj][7] != null && parObjetos[panel][obj][7].equals("BOLD"))
							estiloLabel = Font.BOLD;
						if (parObjetos[panel][obj][8] != null)
							alturaLabel = Integer.parseInt(parObjetos[panel][obj][8]);
					}
					catch(ArrayIndexOutOfBoundsException e){}
					lblEtiqueta[panel][labelPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					lblEtiqueta[panel][labelPanel].setForeground(colores[2][1]);
					lblEtiqueta[panel][labelPanel].setVisible(estaVisible);
					lblEtiqueta[panel][labelPanel].setEnabled(estaHabilitado);

					labelPanel++;

					break;

				//************************************************************************************************************************************
				// Caja de texto
				//************************************************************************************************************************************
				case OBJTXT:
					// Validar valores en parametros para caja de texto
					parObjetos[panel][obj][7] = UtlGeneral.validarInteger(parObjetos[panel][obj][7],"0");

					txtCaja[panel][txtPanel] = new GuiTextField(parObjetos[panel][obj][5], parObjetos[panel][obj][6], Integer.parseInt(parObjetos[panel][obj][7]));

					if (nomSolapa.length() == 0)
						panelUbi.add(txtCaja[panel][txtPanel], restUbi);
					else
					{
						panelSolapa.add(txtCaja[panel][txtPanel], restUbi);
						cant_obj_solapa++;
					}

					txtCaja[panel][txtPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					txtCaja[panel][txtPanel].setBackground(Color.white);
					txtCaja[panel][txtPanel].setVisible(estaVisible);
					txtCaja[panel][txtPanel].setEnabled(estaHabilitado);
					txtCaja[panel][txtPanel].addKeyListener(this);

					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][idxEvento] != null)
						if ((objAcciones[panel][idxEvento][0].length() > 0))
							txtCaja[panel][txtPanel].addFocusListener(this);

					idxEvento++;
					txtPanel++;
					break;

				//************************************************************************************************************************************
				// Caja de texto para numeros
				//************************************************************************************************************************************
				case OBJTXT_INT:
					// Validar valores en parametros para caja de texto
					parObjetos[panel][obj][5] = UtlGeneral.validarInteger(parObjetos[panel][obj][5],"");

					// Validar valores en parametros para caja de texto
					parObjetos[panel][obj][7] = UtlGeneral.validarInteger(parObjetos[panel][obj][7],"0");

					txtCaja[panel][txtPanel] = new GuiTextField(parObjetos[panel][obj][5], parObjetos[panel][obj][6], Integer.parseInt(parObjetos[panel][obj][7]), Integer.parseInt(parObjetos[panel][obj][8]), Integer.parseInt(parObjetos[panel][obj][9]));

					if (nomSolapa.length() == 0)
						panelUbi.add(txtCaja[panel][txtPanel], restUbi);
					else
					{
						panelSolapa.add(txtCaja[panel][txtPanel], restUbi);
						cant_obj_solapa++;
					}

					txtCaja[panel][txtPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					txtCaja[panel][txtPanel].setBackground(Color.white);
					txtCaja[panel][txtPanel].setVisible(estaVisible);
					txtCaja[panel][txtPanel].setEnabled(estaHabilitado);
					txtCaja[panel][txtPanel].addKeyListener(this);

					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][idxEvento] != null)
						if ((objAcciones[panel][idxEvento][0].length() > 0))
							txtCaja[panel][txtPanel].addFocusListener(this);

					idxEvento++;
					txtPanel++;
					break;

				//************************************************************************************************************************************
				// Caja para asignar password
				//************************************************************************************************************************************
				case OBJTXT_PASS:
					// Validar valores en parametros para caja de texto
					parObjetos[panel][obj][7] = UtlGeneral.validarInteger(parObjetos[panel][obj][7],"0");

					txtPassword[panel][passPanel] = new GuiPasswordField(parObjetos[panel][obj][5], parObjetos[panel][obj][6], Integer.parseInt(parObjetos[panel][obj][7]));

					if (nomSolapa.length() == 0)
						panelUbi.add(txtPassword[panel][passPanel], restUbi);
					else
					{
						panelSolapa.add(txtPassword[panel][passPanel], restUbi);
						cant_obj_solapa++;
					}
					txtPassword[panel][passPanel].setBackground(Color.white);
					txtPassword[panel][passPanel].setVisible(estaVisible);
					txtPassword[panel][passPanel].setEnabled(estaHabilitado);
					txtPassword[panel][passPanel].addKeyListener(this);

					idxEvento++;
					passPanel++;

					break;

				//************************************************************************************************************************************
				// Caja de texto formateada con un patron
				//************************************************************************************************************************************
				case OBJFORTXT:
					txtCajaFormateada[panel][forTxtPanel] = new GuiFormattedTextField(parObjetos[panel][obj][5]);

					if (nomSolapa.length() == 0)
						panelUbi.add(txtCajaFormateada[panel][forTxtPanel], restUbi);
					else
					{
						panelSolapa.add(txtCajaFormateada[panel][forTxtPanel], restUbi);
						cant_obj_solapa++;
					}
					txtCajaFormateada[panel][forTxtPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					txtCajaFormateada[panel][forTxtPanel].setBackground(Color.white);
					txtCajaFormateada[panel][forTxtPanel].setVisible(estaVisible);
					txtCajaFormateada[panel][forTxtPanel].setEnabled(estaHabilitado);

					forTxtPanel++;
					break;

				//************************************************************************************************************************************
				// Area de texto
				//************************************************************************************************************************************
				case OBJTXTAREA:
					txtArea[panel][txtAreaPanel] = new GuiTextArea(parObjetos[panel][obj][5], Integer.parseInt(parObjetos[panel][obj][6]), Integer.parseInt(parObjetos[panel][obj][7]),parObjetos[panel][obj][8]);
					txtArea[panel][txtAreaPanel].setBackground(Color.white);
					txtArea[panel][txtAreaPanel].setVisible(estaVisible);
					txtArea[panel][txtAreaPanel].setEnabled(estaHabilitado);

					if (nomSolapa.length() == 0)
					{
						panelUbi.add(txtArea[panel][txtAreaPanel], restUbi);
						scrollPane = new JScrollPane(txtArea[panel][txtAreaPanel]);
						panelUbi.add(scrollPane, restUbi);
					}
					else
					{
						panelSolapa.add(txtArea[panel][txtAreaPanel], restUbi);
						scrollPane = new JScrollPane(txtArea[panel][txtAreaPanel]);
						panelSolapa.add(scrollPane, restUbi);
						cant_obj_solapa++;
					}

					scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
					scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
					txtArea[panel][txtAreaPanel].setLineWrap(true);
					txtArea[panel][txtAreaPanel].setWrapStyleWord(false);

					// Cambiar la letra, color y tamano
					try
					{
						if (parObjetos[panel][obj][9] != null)
							fuenteLabel = parObjetos[panel][obj][9];
						if (parObjetos[panel][obj][10] != null && parObjetos[panel][obj][10].equals("PLAIN"))
							estiloLabel = Font.PLAIN;
						else
						if (parObjetos[panel][obj][10] != null && parObjetos[panel][obj][10].equals("BOLD"))
							estiloLabel = Font.BOLD;
						if (parObjetos[panel][obj][11] != null)
							alturaLabel = Integer.parseInt(parObjetos[panel][obj][11]);
						if (parObjetos[panel][obj][12] != null)
						{
							txtArea[panel][txtAreaPanel].setLineWrap(new Boolean(parObjetos[panel][obj][12]).booleanValue());
							txtArea[panel][txtAreaPanel].setWrapStyleWord(new Boolean(parObjetos[panel][obj][12]).booleanValue());
						}
					}
					catch(ArrayIndexOutOfBoundsException e){}
					txtArea[panel][txtAreaPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					txtArea[panel][txtAreaPanel].setForeground(colores[2][1]);

					txtAreaPanel++;
					break;

				//************************************************************************************************************************************
				// Combo Box
				//************************************************************************************************************************************
				case OBJCBOBOX:
					// Cargar los datos de la tabla de relacion
					cboBox[panel][cboPanel] = new GuiCombo(parObjetos[panel][obj][5], parObjetos[panel][obj][6], objRelacionados[objRel][0]);

					if (nomSolapa.length() == 0)
						panelUbi.add(cboBox[panel][cboPanel], restUbi);
					else
					{
						panelSolapa.add(cboBox[panel][cboPanel], restUbi);
						cant_obj_solapa++;
					}

					cboBox[panel][cboPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					cboBox[panel][cboPanel].setBackground(Color.white);
					cboBox[panel][cboPanel].setVisible(estaVisible);
					cboBox[panel][cboPanel].setEnabled(estaHabilitado);
					cboBox[panel][cboPanel].addKeyListener(this);

					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][idxEvento] != null)
						if ((objAcciones[panel][idxEvento][0].length() > 0))
						{
							cboBox[panel][cboPanel].addItemListener(this);

							if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][idxEvento] != null)
								if (objAcciones[panel][idxEvento].length > 3 && objAcciones[panel][idxEvento][3] != null)
									if ((objAcciones[panel][idxEvento][3].length() > 0) && (objAcciones[panel][idxEvento][4].length() > 0))
										cboBox[panel][cboPanel].addFocusListener(this);
						}
					idxEvento++;
					cboPanel++;
					objRel++;
					break;

				//************************************************************************************************************************************
				// Tabla
				//************************************************************************************************************************************
				case OBJTABLA:
					int indice = 8;
					int cantTitulos = 0;
					String titulo[];
					boolean editable[];

					int anchosColumnas[] = null;
					boolean existenAnchosFijos = false;

					// Obtener la cantidad de columnas que posee la tabla
					try
					{
						while (parObjetos[panel][obj][indice] != null)
						{
							cantTitulos++;
							indice++;
						}

						// Generar el vector de tamanos de las columnas
						anchosColumnas = new int[cantTitulos];

						indice++; //indice apunta al primer ancho de columna, si lo hay

						if (parObjetos[panel][obj][indice].length() > 0)
						{
							existenAnchosFijos = true;
							int idxAnchoCol = 0;

							// Cargar los anchos de columnas
							while (parObjetos[panel][obj][indice] != null)
							{
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[panel][obj][indice]);
								indice++;
								idxAnchoCol++;
							}
						}
					}
					catch(Exception e){}

					// Generar el vector de titulos de las cabeceras de las columnas
					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for(indice = 0; indice < cantTitulos; indice++)
					{
						titulo[indice] = parObjetos[panel][obj][indice+8];	// parObjetos[x][x][8] apunta al primer titulo
						editable[indice] = new Boolean((String)objRelacionados[objRel+1][0][indice]).booleanValue();
					}

					// Definir el vector de la tabla y pasarselo a la tabla
					GuiTableModel tm = new GuiTableModel(titulo,objRelacionados[objRel],editable);

					// Cargar los datos de la tabla de relacion
					tabla[panel][tablaPanel] = new GuiTabla(tm,objRelacionados[objRel+1],titulo, Integer.parseInt(parObjetos[panel][obj][5]),Integer.parseInt(parObjetos[panel][obj][6]),Integer.parseInt(parObjetos[panel][obj][7]));

					if (nomSolapa.length() == 0)
						panelUbi.add(tabla[panel][tablaPanel], restUbi);
					else
						panelSolapa.add(tabla[panel][tablaPanel], restUbi);

					tabla[panel][tablaPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					tabla[panel][tablaPanel].setBackground(Color.white);
					tabla[panel][tablaPanel].setVisible(estaVisible);
					tabla[panel][tablaPanel].setEnabled(estaHabilitado);
					tabla[panel][tablaPanel].addFocusListener(this);

					scrollPane = new JScrollPane(tabla[panel][tablaPanel]);

					int idxAnchoCol = 0;
					try
					{
						while (existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
						{
							tabla[panel][tablaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
							idxAnchoCol++;
						}
					}
					catch(Exception e){}

					if (nomSolapa.length() == 0)
						panelUbi.add(scrollPane, restUbi);
					else
					{
						panelSolapa.add(scrollPane, restUbi);
						cant_obj_solapa++;
					}

					tabla[panel][tablaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					tabla[panel][tablaPanel].repaint();

					tablaPanel++;
					objRel++;
					objRel++;
					break;

				//************************************************************************************************************************************
				// Tabla simple sin estilo ordenada, la ordenacion si se hace
				//************************************************************************************************************************************
				case OBJTABLA_SIMPLE:
					indice = 8;
					cantTitulos = 0;

					// Obtener la cantidad de columnas que posee la tabla
					while (parObjetos[panel][obj][indice] != null)
					{
						cantTitulos++;
						indice++;
					}

					// Generar el vector de titulos de las cabeceras de las columnas
					titulo = new String[cantTitulos];
					for(indice = 0; indice < cantTitulos; indice++)
						titulo[indice] = parObjetos[panel][obj][indice+8];	// parObjetos[x][x][8] apunta al primer titulo

					// Cargar los datos de la tabla de relacion
					tabla[panel][tablaPanel] = new GuiTabla(objRelacionados[objRel],titulo,Integer.parseInt(parObjetos[panel][obj][5]), Integer.parseInt(parObjetos[panel][obj][6]),Integer.parseInt(parObjetos[panel][obj][7]));

					if (nomSolapa.length() == 0)
						panelUbi.add(tabla[panel][tablaPanel], restUbi);
					else
						panelSolapa.add(tabla[panel][tablaPanel], restUbi);

					tabla[panel][tablaPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					tabla[panel][tablaPanel].setBackground(Color.white);
					tabla[panel][tablaPanel].setVisible(estaVisible);
					tabla[panel][tablaPanel].setEnabled(estaHabilitado);
					tabla[panel][tablaPanel].addFocusListener(this);

					scrollPane = new JScrollPane(tabla[panel][tablaPanel]);

					if (nomSolapa.length() == 0)
						panelUbi.add(scrollPane, restUbi);
					else
					{
						panelSolapa.add(scrollPane, restUbi);
						cant_obj_solapa++;
					}

					tablaPanel++;
					objRel++;
					break;

				//************************************************************************************************************************************
				// Tabla ordenada
				//************************************************************************************************************************************
				case OBJTABLA_ORD:
					indice = 8;
					cantTitulos = 0;
					anchosColumnas = null;
					existenAnchosFijos = false;

					// Obtener la cantidad de columnas que posee la tabla
					try
					{
						while (parObjetos[panel][obj][indice] != null)
						{
							cantTitulos++;
							indice++;
						}

						anchosColumnas = new int[cantTitulos];
						indice++;

						if (parObjetos[panel][obj][indice].length() > 0)
						{
							existenAnchosFijos = true;
							idxAnchoCol = 0;

							// Cargar los anchos de columnas
							while (parObjetos[panel][obj][indice] != null)
							{
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[panel][obj][indice]);
								indice++;
								idxAnchoCol++;
							}
						}
					}
					catch(Exception e){}

					// Generar el vector de titulos de las cabeceras de las columnas
					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for(indice = 0; indice < cantTitulos; indice++)
					{
						titulo[indice] = parObjetos[panel][obj][indice+8];	// parObjetos[x][x][8] apunta al primer titulo
						editable[indice] = false;
					}

					// Definir el vector de la tabla y pasarselo a la tabla
					GuiTablaOrdenada m = new GuiTablaOrdenada( new GuiTableModel(titulo,objRelacionados[objRel],editable) );

					// Cargar los datos de la tabla de relacion
					tabla[panel][tablaPanel] = new GuiTabla(m,objRelacionados[objRel],titulo, Integer.parseInt(parObjetos[panel][obj][5]), Integer.parseInt(parObjetos[panel][obj][6]),Integer.parseInt(parObjetos[panel][obj][7]) );

					if (nomSolapa.length() == 0)
						panelUbi.add(tabla[panel][tablaPanel], restUbi);
					else
						panelSolapa.add(tabla[panel][tablaPanel], restUbi);

					tabla[panel][tablaPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					tabla[panel][tablaPanel].setBackground(Color.white);
					tabla[panel][tablaPanel].setVisible(estaVisible);
					tabla[panel][tablaPanel].setEnabled(estaHabilitado);
					tabla[panel][tablaPanel].addFocusListener(this);

					scrollPane = new JScrollPane(tabla[panel][tablaPanel]);

					idxAnchoCol = 0;
					try
					{
						while (existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
						{
							tabla[panel][tablaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
							idxAnchoCol++;
						}
					}
					catch(Exception e){}

					if (nomSolapa.length() == 0)
						panelUbi.add(scrollPane, restUbi);
					else
					{
						panelSolapa.add(scrollPane, restUbi);
						cant_obj_solapa++;
					}

					tablaPanel++;
					objRel++;
					break;


				//************************************************************************************************************************************
				// Imagen
				//************************************************************************************************************************************
				case OBJIMAGEN:
					Image img = UtlGeneral.cargarImagen(parObjetos[panel][obj][5]);

					ImageIcon icono = new ImageIcon(img);

					lblEtiqueta[panel][labelPanel] = new GuiLabel(icono, Integer.parseInt(parObjetos[panel][obj][6]),Integer.parseInt(parObjetos[panel][obj][7]),new Boolean(parObjetos[panel][obj][8]).booleanValue());

					if (nomSolapa.length() == 0)
						panelUbi.add(lblEtiqueta[panel][labelPanel], restUbi);
					else
					{
						panelSolapa.add(lblEtiqueta[panel][labelPanel], restUbi);
						cant_obj_solapa++;
					}

					lblEtiqueta[panel][labelPanel].setForeground(Color.WHITE);
					lblEtiqueta[panel][labelPanel].setBackground(Color.WHITE);
					lblEtiqueta[panel][labelPanel].setVisible(estaVisible);
					lblEtiqueta[panel][labelPanel].setEnabled(estaHabilitado);

					labelPanel++;
					break;

				//************************************************************************************************************************************
				// Check Box
				//************************************************************************************************************************************
				case OBJCHECKBOX:
					check[panel][checkPanel] = new GuiCheckBox(parObjetos[panel][obj][5], new Boolean(parObjetos[panel][obj][6]).booleanValue(), parObjetos[panel][obj][7]);

					if (nomSolapa.length() == 0)
						panelUbi.add(check[panel][checkPanel], restUbi);
					else
					{
						panelSolapa.add(check[panel][checkPanel], restUbi);
						cant_obj_solapa++;
					}

					check[panel][checkPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					check[panel][checkPanel].setBackground(colores[panel][0]);
					check[panel][checkPanel].setFont(new Font(FUENTE,ESTILO,alturaLetra));
					check[panel][checkPanel].setVisible(estaVisible);
					check[panel][checkPanel].setEnabled(estaHabilitado);
					check[panel][checkPanel].addKeyListener(this);

					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][idxEvento] != null)
						if ((objAcciones[panel][idxEvento][0].length() > 0))
							check[panel][checkPanel].addItemListener(this);

					idxEvento++;
					checkPanel++;
					break;

				//************************************************************************************************************************************
				// Corredera (Slider)
				//************************************************************************************************************************************
				case OBJCORREDERA:
					corredera[panel][correderaPanel] = new GuiCorredera(Integer.parseInt(parObjetos[panel][obj][5]), Integer.parseInt(parObjetos[panel][obj][6]), Integer.parseInt(parObjetos[panel][obj][7]), Integer.parseInt(parObjetos[panel][obj][8]), Integer.parseInt(parObjetos[panel][obj][9]), parObjetos[panel][obj][10]);

					if (nomSolapa.length() == 0)
						panelUbi.add(corredera[panel][correderaPanel], restUbi);
					else
					{
						panelSolapa.add(corredera[panel][correderaPanel], restUbi);
						cant_obj_solapa++;
					}

					corredera[panel][correderaPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					corredera[panel][correderaPanel].setBackground(colores[panel][0]);
					corredera[panel][correderaPanel].setVisible(estaVisible);
					corredera[panel][correderaPanel].setEnabled(estaHabilitado);

					idxEvento++;
					correderaPanel++;
					break;

				//************************************************************************************************************************************
				// Boton
				//************************************************************************************************************************************
				case OBJBOTON:
					boton[panel][botonPanel] = new GuiBoton(parObjetos[panel][obj][5], Integer.parseInt(parObjetos[panel][obj][6]), Integer.parseInt(parObjetos[panel][obj][7]), parObjetos[panel][obj][8], parObjetos[panel][obj][9], parObjetos[panel][obj][10]);

					if (nomSolapa.length() == 0)
						panelUbi.add(boton[panel][botonPanel], restUbi);
					else
					{
						panelSolapa.add(boton[panel][botonPanel], restUbi);
						cant_obj_solapa++;
					}

					boton[panel][botonPanel].setFont(new Font(fuenteLabel,Font.BOLD,alturaBoton));
					boton[panel][botonPanel].addActionListener(this);
					boton[panel][botonPanel].addKeyListener(this);
					boton[panel][botonPanel].setForeground(colores[2][1]);
					boton[panel][botonPanel].setVisible(estaVisible);
					boton[panel][botonPanel].setEnabled (estaHabilitado);

					botonPanel++;
					break;

				//************************************************************************************************************************************
				// Arbol Dinamico
				//************************************************************************************************************************************
				case OBJARBOL:
					boolean esEditable = true;

					if(parObjetos[panel][obj][8].equalsIgnoreCase("no"))
						esEditable = false;

					arbol[panel][arbolPanel] = new GuiArbolDinamico(objRelacionados[objRel], parObjetos[panel][obj][5], Integer.parseInt(parObjetos[panel][obj][6]),
							Integer.parseInt(parObjetos[panel][obj][7]), parObjetos[panel][obj][8], esEditable);

					if (nomSolapa.length() == 0)
						panelUbi.add(arbol[panel][arbolPanel], restUbi);
					else
					{
						panelSolapa.add(arbol[panel][arbolPanel], restUbi);
						cant_obj_solapa++;
					}

					arbol[panel][arbolPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					arbol[panel][arbolPanel].setForeground(colores[2][1]);
					arbol[panel][arbolPanel].setVisible(estaVisible);
					arbol[panel][arbolPanel].setEnabled(estaHabilitado);

					arbolPanel++;
					objRel++;
					break;

				//************************************************************************************************************************************
				// Botonera
				//************************************************************************************************************************************
				case OBJBOTONERA:
					// Se pasa el objeto GUI porque dentro del GuiBotonera se hacen llamadas indirectas (Evento)
					// y estas necesitan de la misma interface ya creada o en escritura
	               	botonera[panel][botoneraPanel] = new GuiBotonera(gui, Integer.parseInt(parObjetos[panel][obj][5]), Integer.parseInt(parObjetos[panel][obj][6]),
	               		Integer.parseInt(parObjetos[panel][obj][7]), Integer.parseInt(parObjetos[panel][obj][8]), objRelacionados[objRel],
	               		parObjetos[panel][obj][9], parObjetos[panel][obj][10], parObjetos[panel][obj][11],
	               		Integer.parseInt(parObjetos[panel][obj][12]), Integer.parseInt(parObjetos[panel][obj][13]) );

					if (nomSolapa.length() == 0)
						panelUbi.add(botonera[panel][botoneraPanel], restUbi);
					else
					{
						panelSolapa.add(botonera[panel][botoneraPanel], restUbi);
						cant_obj_solapa++;
					}

					botonera[panel][botoneraPanel].setForeground(colores[2][1]);
					botonera[panel][botoneraPanel].setVisible(estaVisible);
					botonera[panel][botoneraPanel].setEnabled(estaHabilitado);

					botoneraPanel++;
					objRel++;
					break;

				//************************************************************************************************************************************
				// RadioButton
				//************************************************************************************************************************************
				case OBJOPCIONES:
	               	int idxOpcion = 0;
	               	if (parObjetos[panel][obj][5] != null)
	               		idxOpcion = Integer.parseInt(parObjetos[panel][obj][5]);

					opciones[panel][opcionesPanel] = new GuiRadioButton(gui, objRelacionados[objRel], idxOpcion);

					if (nomSolapa.length() == 0)
						panelUbi.add(opciones[panel][opcionesPanel], restUbi);
					else
					{
						panelSolapa.add(opciones[panel][opcionesPanel], restUbi);
						cant_obj_solapa++;
					}

					opciones[panel][opcionesPanel].setFont(new Font(fuenteLabel,estiloLabel,alturaLabel));
					opciones[panel][opcionesPanel].addKeyListener(this);
					opciones[panel][opcionesPanel].setForeground(colores[panel][1]);
					opciones[panel][opcionesPanel].cambiarColorFondo(colores[panel][0]);
					opciones[panel][opcionesPanel].setVisible(estaVisible);
					opciones[panel][opcionesPanel].setEnabled(estaHabilitado);

					opcionesPanel++;
					objRel++;
					break;

				//************************************************************************************************************************************
				// Panel
				//************************************************************************************************************************************
				case OBJPANEL:
					String tpoGrilla = "0";
					int distGrilla = 0;
					Color cGrilla = Color.WHITE;
					try
					{
						tpoGrilla = parObjetos[panel][obj][10];
						distGrilla = Integer.parseInt(parObjetos[panel][obj][11]);
						cGrilla = new Color(Integer.parseInt(parObjetos[panel][obj][12]),Integer.parseInt(parObjetos[panel][obj][13]),Integer.parseInt(parObjetos[panel][obj][14]));
					}
					catch(Exception exGrilla){}
					jpanel[panel][jpanelPanel] = new GuiPanelLibre(Integer.parseInt(parObjetos[panel][obj][5]), Integer.parseInt(parObjetos[panel][obj][6]), new Color(Integer.parseInt(parObjetos[panel][obj][7]),Integer.parseInt(parObjetos[panel][obj][8]),Integer.parseInt(parObjetos[panel][obj][9])),tpoGrilla,distGrilla,cGrilla,objRelacionados[objRel]);

					if (nomSolapa.length() == 0)
						panelUbi.add(jpanel[panel][jpanelPanel], restUbi);
					else
					{
						panelSolapa.add(jpanel[panel][jpanelPanel], restUbi);
						cant_obj_solapa++;
					}
					jpanel[panel][jpanelPanel].setVisible(estaVisible);
					jpanel[panel][jpanelPanel].setEnabled(estaHabilitado);
					jpanelPanel++;
					objRel++;

					break;

				//************************************************************************************************************************************
				// Creacion de las solapas con JTabbedPane
				//************************************************************************************************************************************
				case OBJSOLAPAS:
					solapa[panel][solapaPanel] = new GuiSolapa(Integer.parseInt(parObjetos[panel][obj][5]));
					solapa[panel][solapaPanel].setForeground(colores[panel][1]);
					solapa[panel][solapaPanel].setVisible(estaVisible);
					solapa[panel][solapaPanel].setEnabled(estaHabilitado);
					panelUbi.add(solapa[panel][solapaPanel], restUbi);

					solapaPanel++;
					break;

				//************************************************************************************************************************************
				// Solapa
				//************************************************************************************************************************************
				case OBJSOLAPA:
					nomSolapa = parObjetos[panel][obj][5];
					panelSolapa = new JPanel(layoutUbi);

					panelSolapa.setVisible(estaVisible);
					panelSolapa.setEnabled(estaHabilitado);
					panelSolapa.setFont(new Font(FUENTE,ESTILO,alturaLetra));
					panelSolapa.setBorder(new EmptyBorder(10,10,10,10));	// top, left, bottom, and right
					panelSolapa.setBackground(colores[panel][0]);
					panelSolapa.setForeground(colores[panel][1]);
					max_obj_solapa = Integer.parseInt(parObjetos[panel][obj][6]);
					idxSolapa++;
			   		break;


			} //del switch

			// Crear panel de la solapa, una vez finalizado el procesamiento de la misma
			if (nomSolapa.length() > 0 && max_obj_solapa == cant_obj_solapa)
			{
				solapa[panel][solapaPanel -1].insertTab(nomSolapa, null, panelSolapa, null, idxSolapa);
				nomSolapa = "";
				max_obj_solapa = 0;
				cant_obj_solapa = 0;
		    }

	   		obj++;
	  } // del panel
	}
	catch(Exception e)
	{
		e.printStackTrace();
		JOptionPane.showMessageDialog(f, "Error!");
		System.out.println("Error en objeto parObjetos["+panel+"]["+obj+"]");
	}
}

/**
 * Asociacion entre los botones o menus hechos en el programa principal (arbol de objetos) y los metodos que se llamaran
 * @param ae El comando del evento (action event)
 */
public void actionPerformed(ActionEvent ae)
{
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[0][idxIdioma])) //Aceptar
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case ACEPTAR:
				setVisible(false);
				dispose();
				break;

			case ACEPTAR_SALIR:
				// Realizar el evento correspondiente del panel Sur
				panel = 4;	// panel del SUR
				ind = 0;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());ex.printStackTrace();}
				}
				break;

			case ACEPTAR_AYUDA_SALIR:
			case ACEPTAR_CANCELAR_AYUDA_SALIR:
			case ACEPTAR_ELIMINAR_AYUDA_SALIR:
				// Realizar el evento correspondiente del panel Sur
				panel = 4;	// panel del SUR
				ind = 0;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;
		}
	}
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[1][idxIdioma])) // Agregar
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case ABM:
				cmdGua.setEnabled(true);	// Guardar
				cmdCan.setEnabled(true);	// Cancelar

				cmdAgr.setEnabled(false);	// Agregar
				cmdMod.setEnabled(false);	// Modificar
				cmdEli.setEnabled(false);	// Eliminar
				cmdTod.setEnabled(false);	// Todos
				cmdSal.setEnabled(false);	// Salir
				cmdInicio.setEnabled(false);	// Inicio
				cmdAnterior.setEnabled(false);	// Anterior
				cmdPosterior.setEnabled(false);	// Posterior
				cmdFin.setEnabled(false);	// Final

				agrega = true;

				vaciarInterface();

				hacerFoco(2, 0);

				// Ejecutar las acciones definidas por el usuario
				panel = 4;
				ind = 0;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}

				break;
		}
	}
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[2][idxIdioma])) // Modificar
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case ABM:
				agrega = false;

				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 1;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}

				hacerFoco(2, 0);

				break;
		} // Del switch

		// Limpiar los objetos graficos del panel Centro
		vaciarInterface();
	}
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[3][idxIdioma])) // Eliminar
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
			case ACEPTAR_ELIMINAR_AYUDA_SALIR:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 1;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}

				// Limpiar los objetos graficos del panel Centro
				vaciarInterface();
				break;

			case ABM:
				agrega = false;

				// Ejecutar las acciones definidas por el usuario
				panel = 4;
				ind = 2;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}

				// Limpiar los objetos graficos del panel Centro
				vaciarInterface();

				hacerFoco(2, 0);
				break;
		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[4][idxIdioma])) // Todo
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case ABM:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 3;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;
		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[5][idxIdioma])) // Guardar
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
			case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
				// Ejecutar las acciones definidas por el usuario
				panel = 4;
				ind = 0;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;

			case ABM:
				if (agrega)
				{
					cmdGua.setEnabled(false);	// Guardar
					cmdCan.setEnabled(true);	// Cancelar

					cmdAgr.setEnabled(true);	// Agregar
					cmdMod.setEnabled(true);	// Modificar
					cmdEli.setEnabled(true);	// Eliminar
					cmdTod.setEnabled(true);	// Todos
					cmdSal.setEnabled(true);	// Salir
					cmdInicio.setEnabled(true);	// Inicio
					cmdAnterior.setEnabled(true);	// Anterior
					cmdPosterior.setEnabled(true);	// Posterior
					cmdFin.setEnabled(true);	// Final

					// Realizar el evento correspondiente del panel Este
					panel = 3;
					ind = 0;

					if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
					{
						try
						{
							Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
							metodo[panel][ind].invoke(this,argumento);
						}
						catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
						catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
						catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					}

					agrega = false;

					hacerFoco(2, 0);

					vaciarInterface();
				}
				break;
		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[6][idxIdioma])) // Cancelar
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
			case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
				// Ejecutar las acciones definidas por el usuario
				panel = 4;
				ind = 2;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;

			case ABM:
				cmdGua.setEnabled(false);	// Guardar
				cmdCan.setEnabled(true);	// Cancelar

				cmdAgr.setEnabled(true);	// Agregar
				cmdMod.setEnabled(false);	// Modificar
				cmdEli.setEnabled(false);	// Eliminar
				cmdTod.setEnabled(true);	// Todos
				cmdSal.setEnabled(true);	// Salir
				cmdInicio.setEnabled(true);	// Inicio
				cmdAnterior.setEnabled(true);	// Anterior
				cmdPosterior.setEnabled(true);	// Posterior
				cmdFin.setEnabled(true);	// Final

				agrega = false;

				// Limpiar los objetos graficos del panel Centro
				vaciarInterface();

				// Ejecutar las acciones definidas por el usuario
				panel = 3;
				ind = 1;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}

				hacerFoco(2, 0);
				break;
		} // Del switch

	} // Elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[7][idxIdioma])) //Ayuda
	{
	 	try
	 	{
	 		if (parGenerales[4] != null && parGenerales[4].length() > 0)
	 			// Llamar a la clase que muestra el HTML con la ayuda
				new GuiBrowser(f,parGenerales[4],idxIdioma);
		}
		catch(Exception ioe){}
	}
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[8][idxIdioma])) //Salir
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		setVisible(false);
		dispose();

		switch(Integer.parseInt(parGenerales[1]))
		{
			case ACEPTAR_SALIR:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 1;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;
		}
	}
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[9][idxIdioma])) // Importar
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 1;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;
		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[10][idxIdioma])) // Si
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case SI_NO:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 0;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;

		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[11][idxIdioma])) // No
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case SI_NO:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 1;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;

		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[12][idxIdioma])) // Imprimir
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case IMPRIMIR_AYUDA_SALIR:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 0;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;
		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[13][idxIdioma])) // Siguiente
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Sur
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		switch(Integer.parseInt(parGenerales[1]))
		{
			case SIGUIENTE_SALIR:
				// Realizar el evento correspondiente del panel South
				panel = 4;	// panel del SUR
				ind = 0;

				if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
				{
					try
					{
						Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
						metodo[panel][ind].invoke(this,argumento);
					}
					catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
					catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				}
				break;
		} // Del switch

	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase("|<")) // Inicio
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Este
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		try
		{

			// Realizar el evento correspondiente del panel Este
			panel = 3;
			ind = 2;

			if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
			{
				try
				{
					Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
					metodo[panel][ind].invoke(this,argumento);
				}
				catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
			}

			switch(Integer.parseInt(parGenerales[1]))
			{
				case ABM:
					cmdMod.setEnabled(true);	// Modificar
					cmdEli.setEnabled(true);	// Eliminar
					break;
			}
		}
		catch(Exception e){System.out.println("Faltan definir metodos en botones");}
	}
	else
	if (ae.getActionCommand().equalsIgnoreCase("<")) // Anterior
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Este
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		try
		{
			// Realizar el evento correspondiente del panel Este
			panel = 3;
			ind = 3;

			if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
			{
				try
				{
					Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
					metodo[panel][ind].invoke(this,argumento);
				}
				catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
			}

			switch(Integer.parseInt(parGenerales[1]))
			{
				case ABM:
					cmdMod.setEnabled(true);	// Modificar
					cmdEli.setEnabled(true);	// Eliminar
					break;
			}
		}
		catch(Exception e){System.out.println("Faltan definir metodos en botones");}
	}
	else
	if (ae.getActionCommand().equalsIgnoreCase(">|")) // Fin
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Este
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		try
		{
			// Realizar el evento correspondiente del panel Este
			panel = 3;
			ind = 5;

			if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
			{
				try
				{
					Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
					metodo[panel][ind].invoke(this,argumento);
				}
				catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
			}

			switch(Integer.parseInt(parGenerales[1]))
			{
				case ABM:
					cmdMod.setEnabled(true);	// Modificar
					cmdEli.setEnabled(true);	// Eliminar
					break;
			}
		}
		catch(Exception e){System.out.println("Faltan definir metodos en botones");}
	} // Del elseif
	else
	if (ae.getActionCommand().equalsIgnoreCase(">")) // Posterior
	{
		//*************************************************************************************************************************
		// Se presiono un boton del panel Este
		//*************************************************************************************************************************
		int panel = 0;
		int ind = 0;

		try
		{
			// Realizar el evento correspondiente del panel Este
			panel = 3;
			ind = 4;

			if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][ind] != null)
			{
				try
				{
					Object[] argumento = {this,new Integer(Integer.parseInt(parGenerales[2])),objAcciones[panel][ind][2]};
					metodo[panel][ind].invoke(this,argumento);
				}
				catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
				catch(Exception ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
			}

			switch(Integer.parseInt(parGenerales[1]))
			{
				case ABM:
					cmdMod.setEnabled(true);	// Modificar
					cmdEli.setEnabled(true);	// Eliminar
					break;
			}
		}
		catch(Exception e){System.out.println("Faltan definir metodos en botones");}
	} // Del elseif

	//*************************************************************************************************************************
	// Llamada de los eventos de los botones del panel Centro
	//*************************************************************************************************************************
	for(int indice=0; indice < cantBoton[2]; indice++)
	{
		try
		{
			// Ejecutar las acciones definidas por el usuario
			if (ae.getActionCommand().equalsIgnoreCase(boton[2][indice].nombre))
			{
				Object[] arg = {this, boton[2][indice].parametro};
				Class[] args = {GuiGenerica.class, String.class};

				Method metodoBoton = Class.forName (boton[2][indice].clase).getDeclaredMethod (boton[2][indice].metodo,args);
				metodoBoton.invoke(this,arg);
			}
		}
		catch(NullPointerException ex)
		{
			ex.printStackTrace();
		}
		catch(Exception ex)
		{
			System.out.println(ex);
		}
	} // for de botones
}

/**
 * Capturador de las teclas presionadas
 * @param e Evento de la tecla
*/
public void keyPressed(KeyEvent e)
{
	if (e.getKeyCode() == KeyEvent.VK_ENTER)
	{
		String texto = "";
		GuiBoton bto = null;
		try
		{
			bto = (GuiBoton)e.getSource();
			texto = bto.getText();
		}
		catch(ClassCastException ex){}

		if (texto.length() > 0)
		{
			presionarBoton(texto);
			bto = null;
		}
		else
		{
			GuiTextField txt = null;
			try
			{
				txt = (GuiTextField)e.getSource();
				if (txt != null)
				{
					txt.transferFocus();
					txt = null;
				}
			}
			catch(ClassCastException ex){}

			GuiPasswordField passTxt = null;
			try
			{
				passTxt = (GuiPasswordField)e.getSource();
				if (passTxt != null)
				{
					passTxt.transferFocus();
					passTxt = null;
				}
			}
			catch(ClassCastException ex){}


			GuiCombo cbo = null;
			try
			{
				cbo = (GuiCombo)e.getSource();
				if (cbo != null)
				{
					cbo.transferFocus();
					cbo= null;
				}
			}
			catch(ClassCastException ex){}


			GuiCheckBox chk = null;
			try
			{
				chk= (GuiCheckBox)e.getSource();
				if (chk != null)
				{
					chk.transferFocus();
					chk= null;
				}
			}
			catch(ClassCastException ex){}
		}
	}
	else
	if (e.getKeyCode() == KeyEvent.VK_F1)
	{
		try
		{
			presionarBoton(BOT_GUI[7][idxIdioma]); //Ayuda
		}
		catch(Exception ex){}
	}
	else
	if (e.getKeyCode() == KeyEvent.VK_F2)
	{
		GuiTextField txt = null;
		try
		{
			txt = (GuiTextField)e.getSource();
			if (txt != null)
			{
				txt.selectAll();
				txt = null;
			}
		}
		catch(ClassCastException ex){}

		GuiPasswordField passTxt = null;
		try
		{
			passTxt = (GuiPasswordField)e.getSource();
			if (passTxt != null)
			{
				passTxt.selectAll();
				passTxt = null;
			}
		}
		catch(ClassCastException ex){}
	}
}

public void keyTyped(KeyEvent e){}
public void keyReleased(KeyEvent e){}
public void focusGained(FocusEvent e){}

/***
* Define el metodo a llamar cuando el usuario abandona los objetos looseFocus
*/
public void focusLost(FocusEvent e)
{
	//*************************************************************************************************************************
	// Llamada de los eventos de los objetos looseFocus del panel Centro
	//*************************************************************************************************************************
	int i=0;
	//************************************************************************************************************************************
	// Caja de texto
	//************************************************************************************************************************************
	int panel = 2;
	for(i=0; i < cantTxt[panel]; i++)
	{
		if(e.getSource() == txtCaja[panel][i] && (!agrega || (agrega && (indiceAgrega <= i) )) )
		{
			int objRel = 0;
			int txtPanel = 0;
			int obj = 0;
			boolean sigue = true;

			while (objetos[panel][obj] != 0 && sigue)
			{
				switch (objetos[panel][obj])
				{
					case OBJTXT:
					case OBJTXT_INT:
						if (txtPanel == i)
						{
							sigue = false;

							// Ejecutar las acciones definidas por el usuario
							if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][objRel] != null)
							{
								try
								{
									Object[] argumento = {this,new Integer(parGenerales[2]),objAcciones[panel][objRel][2]};
									metodo[panel][objRel].invoke(this,argumento);
								}
								catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
								catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
								catch(Exception ex){System.out.println(ex);}
							}
						}
						txtPanel++;
						objRel++;
						break;

					case OBJTXT_PASS:
					case OBJCBOBOX:
					case OBJCHECKBOX:
					case OBJCORREDERA:
						objRel++;
						break;
				}

				obj++;
			}

			switch(Integer.parseInt(parGenerales[1]))
			{
				case ABM:
					cmdMod.setEnabled(true);	// Modificar
					cmdEli.setEnabled(true);	// Eliminar
					break;
			}
		} // del evento sobre el objeto graphico
	}


	//************************************************************************************************************************************
	// Combo Box
	//************************************************************************************************************************************
	for(i=0; i < cantCbo[panel]; i++)
	{
		// Combo
		if(e.getSource() == cboBox[panel][i])
		{
			int objRel = 0;
			int cboPanel = 0;
			int obj = 0;
			boolean sigue = true;

			while (objetos[panel][obj] != 0 && sigue)
			{
				switch (objetos[panel][obj])
				{
					case OBJTXT:
					case OBJTXT_INT:
					case OBJTXT_PASS:
					case OBJCHECKBOX:
					case OBJCORREDERA:
						objRel++;
						break;

					case OBJCBOBOX:
						if (cboPanel == i)
						{
							sigue = false;

							// Ejecutar la accion de perdida de foco definida por el usuario
							if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][objRel] != null)
							{
								try
								{
									Object[] argumento = {this,new Integer(parGenerales[2]),objAcciones[panel][objRel][5]};
									metodoPerdidaFoco[panel][objRel].invoke(this,argumento);
								}
								catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
								catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
								catch(Exception ex){System.out.println(ex);}
							}
						}
						cboPanel++;
						objRel++;
						break;
				}

				obj++;
			}
		}
	}

	//************************************************************************************************************************************
	// Tabla
	//************************************************************************************************************************************
	panel = 2;
	try
	{
		for(i=0; i < cantTabla[panel]; i++)
		{
			if(e.getSource() == tabla[panel][i])
			{
				// Parar el editor
				tabla[panel][i].getCellEditor().stopCellEditing();
			}
		}
	}
	catch(Exception ex){}
}

/***
* Define el metodo a llamar cuando algun objeto del panel cambia su estado
*/
public void itemStateChanged(ItemEvent e)
{
	//*************************************************************************************************************************
	// Llamada de los eventos de los combos y checkbox del panel Centro
	//*************************************************************************************************************************
	int i=0;
	int panel = 2;

	itemChanged++;

	if (itemChanged == 2)
	{
		itemChanged = 0;

		//************************************************************************************************************************************
		// Combo Box
		//************************************************************************************************************************************
		for(i=0; i < cantCbo[panel]; i++)
		{

			// Combo
			if(e.getSource() == cboBox[panel][i])
			{
				int objRel = 0;
				int cboPanel = 0;
				int obj = 0;
				boolean sigue = true;

				while (objetos[panel][obj] != 0 && sigue)
				{
					switch (objetos[panel][obj])
					{
						case OBJTXT:
						case OBJTXT_INT:
						case OBJTXT_PASS:
						case OBJCHECKBOX:
						case OBJCORREDERA:
							objRel++;
							break;

						case OBJCBOBOX:
							if (cboPanel == i)
							{
								sigue = false;

								// Ejecutar las acciones definidas por el usuario
								if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][objRel] != null)
								{
									try
									{
										Object[] argumento = {this, new Integer(parGenerales[2]), objAcciones[panel][objRel][2]};
										metodo[panel][objRel].invoke(this,argumento);
									}
									catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
									catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
									catch(Exception ex){System.out.println(ex);}
								}
							}
							cboPanel++;
							objRel++;
							break;
					}

					obj++;
				}
			}
		}
	}

	//************************************************************************************************************************************
	// Check Box
	//************************************************************************************************************************************
	for(i=0; i < cantCheck[panel]; i++)
	{
		// Check
		if(e.getSource() == check[panel][i])
		{
			int objRel = 0;
			int chkPanel = 0;
			int obj = 0;
			boolean sigue = true;

			while (objetos[panel][obj] != 0 && sigue)
			{
				switch (objetos[panel][obj])
				{
					case OBJTXT:
					case OBJTXT_INT:
					case OBJTXT_PASS:
					case OBJCBOBOX:
					case OBJCORREDERA:
						objRel++;
						break;

					case OBJCHECKBOX:
						if (chkPanel == i)
						{
							sigue = false;

							// Ejecutar las acciones definidas por el usuario
							if (objAcciones != null && objAcciones[panel] != null && objAcciones[panel][objRel] != null)
							{
								try
								{
									Object[] argumento = {this,new Integer(parGenerales[2]),objAcciones[panel][objRel][2]};
									metodo[panel][objRel].invoke(this,argumento);
								}
								catch(InvocationTargetException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
								catch(IllegalAccessException ex){System.out.println("ex: "+ex+": "+ex.getMessage());}
								catch(Exception ex){System.out.println(ex);}
							}
						}
						chkPanel++;
						objRel++;
						break;
				}

				obj++;
			}
		}
	}
}


/**
 * Definicion de los objetos y los metodos que se invocaran cuando se dispare la ventana
 */
public class WinDiaEventos extends WindowAdapter
{
	public void windowClosing(WindowEvent e)
	{
		setVisible (false);
		dispose();
	}

	public void windowOpened(WindowEvent e){}
}


/**
* Definicion de la fuente
*/
static public void cambiarFuente(String nombreFuente)
{
	FUENTE = nombreFuente;
}

static public String obtenerFuente()
{
	return FUENTE;
}

/**
* Definicion del estilo de la fuente
*/
static public void cambiarEstiloFuente(int estilo)
{
	ESTILO = estilo;
}

static public int obtenerEstiloFuente()
{
	return ESTILO;
}

/**
* Definicion del tamano de la fuente
*/
static public void cambiarAlturaFuente(int altura)
{
	alturaLetra = altura;
}

static public int obtenerAlturaFuente()
{
	return alturaLetra;
}

/**
* Definicion del tamano de la fuente para el titulo del panel
*/
static public void cambiarAlturaFuenteTitulo(int altura)
{
	alturaTitulo = altura;
}

static public int obtenerAlturaFuenteTitulo()
{
	return alturaTitulo;
}

/**
* Definicion del tamano de la fuente de los botones
*/
static public void cambiarAlturaFuenteBoton(int altura)
{
	alturaBoton = altura;
}

static public int obtenerAlturaFuenteBoton()
{
	return alturaBoton;
}

/**
* Definicion del color de la fuente
*/
static public void cambiarColorFuente(int R, int G, int B)
{
	COLOR_GUI_FUENTE = new Color(R,G,B);
	for (int i=0; i < colores.length; i++)
		colores[i][1] = COLOR_GUI_FUENTE;
}

static public Color obtenerColorFuente()
{
	return COLOR_GUI_FUENTE;
}

/**
* Definicion del color de fondo
*/
static public void cambiarColorFondo(int R, int G, int B)
{
	COLOR_GUI_FONDO = new Color(R,G,B);
	for (int i=0; i < colores.length; i++)
		colores[i][0] = COLOR_GUI_FONDO;
}

static public Color obtenerColorFondo()
{
	return COLOR_GUI_FONDO;
}

/**
* Definicion del color de los botones
*/
static public void cambiarColorBoton(int R, int G, int B)
{
	COLOR_GUI_BOTON = new Color(R,G,B);
	for (int i=0; i < colores.length; i++)
		colores[i][2] = COLOR_GUI_BOTON;
}

static public Color obtenerColorBoton()
{
	return COLOR_GUI_BOTON;
}
//****************************************************************************************************
// Botonera
//****************************************************************************************************

/***
* Cambiar los codigos internos que rigen los botones de la botonera.
* @nroObjeto :	numero del objeto botonera
* @operador : operador de la condiscion
* @valor: 		valor del nuevo codigo
*/
public void cambiarCodigosBotonera(int panel, int nroObjeto, String operador, int valor)
{
		botonera[panel][nroObjeto].cambiarCodigos(operador,valor);
}

/***
* Cambiar el color de un boton particular de la botonera.
* @nroObjeto :	numero del objeto botonera
* @indice :	indice del boton de la botonera
* @color : 		nuevo color a aplicar
*/
public void cambiarColorBotonBotonera(int panel, int nroObjeto, int indice, Color color)
{
		botonera[panel][nroObjeto].cambiarColor(indice, color);
}

/***
* Cambiar el color del borde de un boton particular de la botonera.
* @nroObjeto :	numero del objeto botonera
* @indice :	indice del boton de la botonera
* @color : 		nuevo color a aplicar
*/
public void cambiarColorBotonBordeBotonera(int panel, int nroObjeto, int indice, Color color)
{
		botonera[panel][nroObjeto].cambiarColorBorde(indice, color);
}

/***
* Cambiar el color de los bordes de los botones de la botonera.
* @nroObjeto :	numero del objeto botonera
* @color : 		nuevos colores a aplicar
*/
public void cambiarColorBotonesBordeBotonera(int panel, int nroObjeto, String[] color)
{
		botonera[panel][nroObjeto].cambiarColoresBordes(color);
}

/***
* Definir la visibilidad del objeto botonera.
* @nroObjeto :	numero del objeto botonera
* @esVisible : 	true o false
*/
public void setVisibleBotonera(int panel, int nroObjeto, boolean esVisible)
{
		botonera[panel][nroObjeto].setVisible(esVisible);
}

/**
 * Nombre : presionarBoton
 * Descripcion : Presiona un boton de forma virtual
 * @param boton String que indica el nombre del boton
 */
public void presionarBoton(String boton)
{
	GuiBoton bto = new GuiBoton("bto");
	actionPerformed(new ActionEvent(bto, 1001, boton));

	bto = null;
}

/**
 * Nombre : setEstadoBoton
 * Descripcion : Define el estado de un boton
 * @param panel Numero del panel
 * @param nroObjeto Numero de objeto boton
 * @param estado El estado
 */
public void setEstadoBoton(int panel, int nroObjeto, boolean estado)
{
	boton[panel][nroObjeto].setEnabled(estado);
}

//****************************************************************************************************
// Etiquetas
//****************************************************************************************************
/**
 * Nombre : cambiarImagen
 * Descripcion : Cambia un objeto imagen de una etiqueta por otro
 * @param panel Numero del panel
 * @param nroObjeto Numero de objeto de la etiqueta
 * @param imagen El nombre del archivo donde esta la imagen
 */
public void cambiarImagen(int panel, int nroObjeto, String imagen)
{
	ImageIcon icono = new ImageIcon(UtlGeneral.cargarImagen(imagen));
	lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
}

 /**
 * Nombre : getTextLabel
 * Descripcion : Obtiene el texto definido dentro de un objeto etiqueta
 * @param panel Numero del panel
 * @param nroObjeto Numero de objeto de la etiqueta
 */
public String getTextLabel(int panel, int nroObjeto)
{
	return lblEtiqueta[panel][nroObjeto].getText();
}

 /**
 * Nombre : setTextLabel
 * Descripcion : Define el texto dentro de un objeto etiqueta
 * @param panel Numero del panel
 * @param nroObjeto Numero de objeto de la etiqueta
 * @param texto El texto a definir
 */
public void setTextLabel(int panel, int nroObjeto, String texto)
{
	lblEtiqueta[panel][nroObjeto].setText(texto);
}

//****************************************************************************************************
// Cajas de textos
//****************************************************************************************************
/**
 * Nombre : getTextGuiTextField
 * Descripcion : Obtiene el texto de una caja de texto
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto de la caja de texto
 */
public String getTextGuiTextField(int panel, int nroObjeto)
{
	String texto = "";

	texto = txtCaja[panel][nroObjeto].getText();

	return texto;
}

public String getTextGuiPasswordField(int panel, int nroObjeto)
{
	String texto = "";

	char[] password = txtPassword[panel][nroObjeto].getPassword ();

	for (int i = 0; i < password.length; i++) texto += password [i];

	return texto;
}

/**
 * Nombre : setTextGuiTextField
 * Descripcion : Define el texto en una caja de texto
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto de la caja de texto
 * @param texto El texto a definir
 */
public void setTextGuiTextField(int panel, int nroObjeto, String texto)
{
	// Si el tamano es mayor al visible entonces cortar
	if (texto.length() > txtCaja[panel][nroObjeto].getColumns())
		texto = texto.substring (0, txtCaja[panel][nroObjeto].getColumns());

	txtCaja[panel][nroObjeto].setText(texto);
}

public void setTextGuiPasswordField(int panel, int nroObjeto, String texto)
{
	txtPassword[panel][nroObjeto].setText(texto);
}

/**
 * Nombre : setGuiTextFieldValidacion
 * Descripcion : Define el estado de las validaciones programables en la clase GuiTextField
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto de la caja de texto
 * @param estado El estado de las validaciones
 */
public void setGuiTextFieldValidacion(int panel, int nroObjeto, boolean estado)
{
	if (estado)
		txtCaja[panel][nroObjeto].prenderValidacion();
	else
		txtCaja[panel][nroObjeto].apagarValidacion();
 }

/**
 * Nombre : setEstadoGuiTextField
 * Descripcion : Define el estado de una caja de texto
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto de la caja de texto
 * @param estado El estado
 */
public void setEstadoGuiTextField(int panel, int nroObjeto, boolean estado)
{
	txtCaja[panel][nroObjeto].setEnabled(estado);
}

/**
 * Nombre : hacerFoco
 * Descripcion : coloca el foco en una caja de texto
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto de la caja de texto
 */
public void hacerFoco(int panel, int nroObjeto)
{
	txtCaja[panel][nroObjeto].requestFocus();
}

//****************************************************************************************************
// Area de texto
//****************************************************************************************************
/***
* Captura el texto de un area de texto
* @param panel El panel donde esta el objeto
* @param nroObjeto El numero del objeto area de texto
*/
public String getTextGuiTextArea(int panel, int nroObjeto)
{
	return txtArea[panel][nroObjeto].getText();
}

// Seteo de datos dentro del area de texto
public void setTextGuiTextArea(int panel, int nroObjeto, String texto)
{
	txtArea[panel][nroObjeto].setText(texto);
}

//****************************************************************************************************
// Combo
//****************************************************************************************************
 /***
* Nombre : eliminarItemsCombo
* Desc : Elimina todos los items que pueda tener el combo
* Param : El objeto Combo a vaciar
*/
public void eliminarItemsCombo(int panel, int nroObjeto)
{
	cboBox[panel][nroObjeto].removeAllItems();
}

 /***
* Nombre : getIndiceCombo
* Desc : Captura el indice del item seleccionado en el combo
* Param : El objeto Combo a referenciar
*/
public int getIndiceCombo(int panel, int nroObjeto)
{
	int indice = 0;
	indice = cboBox[panel][nroObjeto].getSelectedIndex();

	return indice;
}

 /***
* Nombre : getStringCombo
* Desc : Captura el item elegido del combo
* Param : El objeto Combo a referenciar
*/
public String getStringCombo(int panel, int nroObjeto)
{
	String texto = "";
	texto = (String)cboBox[panel][nroObjeto].getSelectedItem();

	return texto;
}

/**
* Nombre : llenarItemCombo
* Desc : Agrega al combo el item pasado como parametro
* Param : El objeto Combo a llenar
* Param : item : El item a agregar
*/
public void llenarItemCombo(int panel, int nroObjeto, Object item)
{
	cboBox[panel][nroObjeto].addItem(item);
}

/***
* Nombre : llenarItemsCombo
* Desc : Llena un combo con los items pasados como parametro
* Param : El objeto Combo a llenar
* Param : datos : Los datos a agregar
*/
public void llenarItemsCombo(int panel, int nroObjeto, Object[] datos)
{
	for (int i=0; i<datos.length; i++)
		cboBox[panel][nroObjeto].addItem(datos[i]);

	cboBox[panel][nroObjeto].optimizarCombo();
}

/***
* Nombre : obtenerIndiceCombo
* Desc : Obtiene el indice del dato buscado dentro del combo
* Param : El objeto Combo a referenciar
* Param : texto : El texto a buscar
*/
public int obtenerIndiceCombo(int panel, int nroObjeto, String texto)
{
	int indice = cboBox[panel][nroObjeto].obtenerIndiceTexto(texto);
	return indice;
}

/***
* Desc : Selecciona el item segun el indice pasado como parametro
* Param : El objeto Combo a referenciar
* Param : indice : numero de indice a seleccionar
*/
public void selectIndiceCombo(int panel, int nroObjeto, int indice)
{
	cboBox[panel][nroObjeto].setSelectedIndex(indice);
}

/***
* Desc : Selecciona el item arrojado por parametro
* Param : El objeto Combo a referenciar
* Param : item : El item buscado
*/
public void selectStringCombo(int panel, int nroObjeto, Object item)
{
	cboBox[panel][nroObjeto].setSelectedItem(item);
}

 /**
 * Nombre : setEstadoGuiCombo
 * Descripcion : Define el estado de un combo
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto del combo
 * @param estado El estado
 */
public void setEstadoGuiCombo(int panel, int nroObjeto, boolean estado)
{
	cboBox[panel][nroObjeto].setEnabled(estado);
}

//****************************************************************************************************
// Tabla
//****************************************************************************************************
/***
* Ajustar el tamano las columnas de una tabla, segun el tamano del titulo de la columna
* @anchoMinimo : el tamano minimo de las columnas
*/
public void acomodarColumnas(int panel, int nroObjeto, int anchoMinimo)
{
	tabla[panel][nroObjeto].acomodarColumnas(anchoMinimo);
}

/***
* Cargar el combo de una columna con nuevos valores
* @columna : La columna del combo en la tabla
*/
public void cargarComboTabla(int panel, int nroObjeto, int columna, Object[] dato)
{
	tabla[panel][nroObjeto].cargarCombo(columna, dato);
}

/***
 * Nombre : filtrarTabla
 * Descripcion : Filtra los datos de la tabla en base a un dato marcado
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto de la tabla
 * @param columna Es la columna que se usara como patron para realizar el filtrado
 * @param filtro Es el dato que se utilizara como patron para realizar el filtrado
*/
public void filtrarTabla(int panel, int nroObjeto, int columna, String filtro)
{
	setCursor((Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));

	tabla[panel][nroObjeto].filtrarDatosTablaOrdenada(columna, filtro);

	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
}


/***
* Captura el valor de una celda de una tabla
* @fila : La fila de la celda
* @columna : La columna de la celda
*/
public String getValorCelda(int fila, int columna, int panel, int nroObjeto)
{
	String texto = "";
	try{texto = (String)tabla[panel][nroObjeto].getValueAt(fila, columna);}
	catch(Exception e){texto = String.valueOf(tabla[panel][nroObjeto].getValueAt(fila, columna));}

	return texto;
}

/***
* Captura el renglon seleccionado de una tabla
*/
public int getSelectedRow(int panel, int nroObjeto)
{
	return tabla[panel][nroObjeto].getSelectedRow();
}

/***
* Llena los datos de la matrix en la tabla
* @dato : La matrix con los datos a poner en la tabla
*/
public void llenarTabla(int panel, int nroObjeto, Object[][] dato)
{
	tabla[panel][nroObjeto].llenar(dato);
}

/***
* Obtiene el indice del dato buscado dentro del combo
* @columna : La columna del combo en la tabla
*/
public int obtenerIndiceComboTabla(int panel, int nroObjeto, int columna, String textoCombo)
{
	int indice = tabla[panel][nroObjeto].obtenerIndiceCombo(columna, textoCombo);
	return indice;
}

/***
* Selecciona el item segun el indice pasado como parametro
* @columna : La columna del combo en la tabla
*/
public void selectIndiceComboTabla(int panel, int nroObjeto, int columna, int indice)
{
	tabla[panel][nroObjeto].selectIndiceCombo(columna, indice);
}

/***
* Definir el ancho de una determinada columna de la tabla
* @ancho : el valor del ancho
*/
public void setAnchoColumna(int panel, int nroObjeto, int idxColumna, int ancho)
{
	tabla[panel][nroObjeto].acomodarColumna(idxColumna, ancho);
}

/***
* Definir el estado de una columna de la tabla (edicion habilitada o no)
* @columna : nro de columna a definir
* @estado : estado a definir
*/
public void setEstadoColumnaTabla(int panel, int nroObjeto, int columna, boolean estado)
{
	tabla[panel][nroObjeto].setEstadoColumna(columna, estado);
}

public void setEstadoTabla(int panel, int nroObjeto, boolean estado)
{
	tabla[panel][nroObjeto].setEnabled(estado);
}

/***
* Definir el texto de una celda de la tabla
* @texto :  El texto a definir
* @fila : La fila de la celda dentro de la tabla
* @columna : La columna de la celda dentro de la tabla
* @panel : El panel donde esta el objeto
* @nroObjeto : EL objeto tabla que se referencia
*/
public void setValorCelda(String texto, int fila, int columna, int panel, int nroObjeto)
{
	tabla[panel][nroObjeto].setValueAt(texto, fila, columna);
}

public void setValorCelda(boolean estado, int fila, int columna, int panel, int nroObjeto)
{
	tabla[panel][nroObjeto].setValueAt(new Boolean(estado), fila, columna);
}

/***
* Vaciar todos los objetos de una tabla
*/
public void vaciarTabla(int panel, int nroObjeto)
{
	tabla[panel][nroObjeto].vaciar();
}

/***
* Vaciar un renglon de una tabla
*/
public void vaciarFila(int panel, int nroObjeto, int fila)
{
	tabla[panel][nroObjeto].vaciarFila(fila);
}


//****************************************************************************************************
// Check Box
//****************************************************************************************************
/**
* Descripcion : Captura el estado del objeto checkbox (esta tildado o no)
* @param panel Numero del panel
* @param nroObjeto Numero del objeto
*/
public boolean isSelected(int panel, int nroObjeto)
{
	boolean estaSeleccionado = true;
	estaSeleccionado = check[panel][nroObjeto].isSelected();
	return estaSeleccionado;
}

/**
 * Nombre : selectCheck
 * Descripcion : Cambia el estado tildado o no del checkbox
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto de la caja checkbox
 * @param estado El estado a definir
 */
public void selectCheck(int panel, int nroObjeto, boolean estado)
{
	check[panel][nroObjeto].setSelected(estado);
}

 /**
 * Nombre : setEstadoGuiCheckBox
 * Descripcion : Define el estado de un checkbox
 * @param panel Numero del panel donde esta el objeto
 * @param nroObjeto Numero de objeto del checkbox
 * @param estado El estado
 */
public void setEstadoGuiCheckBox(int panel, int nroObjeto, boolean estado)
{
	check[panel][nroObjeto].setEnabled(estado);
}

//****************************************************************************************************
// Arbol Dinamico
//****************************************************************************************************
public void agregarNodo(int panel, int nroObjeto, String[] datos)
{
	arbol[panel][nroObjeto].agregarNodo(datos);
}

public void borrarNodo(int panel, int nroObjeto, int codNodo)
{
	arbol[panel][nroObjeto].borrarNodo(codNodo);
}

public String[][] obtenerNodosArbol(int panel, int nroObjeto)
{
	return arbol[panel][nroObjeto].obtenerInfoNodos();
}

public String[] obtenerNodoSeleccionado(int panel, int nroObjeto)
{
	return arbol[panel][nroObjeto].obtenerInfoNodoSeleccionado();
}

public void modificarNodoSeleccionado(int panel, int nroObjeto, String[] datos)
{
	arbol[panel][nroObjeto].modificarInfoNodoSeleccionado(datos);
}

public int obtenerUltimoNodoAgregado(int panel, int nroObjeto)
{
	return arbol[panel][nroObjeto].obtenerUltimoNodoAgregado();
}

public void expandirNodo(int panel, int nroObjeto, int codNodo)
{
	arbol[panel][nroObjeto].expandirNodo(codNodo);
}

public void expandirTodo(int panel, int nroObjeto)
{
	arbol[panel][nroObjeto].expandirTodo();
}

public void contraerNodo(int panel, int nroObjeto, int codNodo)
{
	arbol[panel][nroObjeto].contraerNodo(codNodo);
}

public void contraerTodo(int panel, int nroObjeto)
{
	arbol[panel][nroObjeto].contraerTodo();
}

//****************************************************************************************************
// Corredera
//****************************************************************************************************
public int getValorGuiCorredera(int panel, int nroObjeto)
{
	return corredera[panel][nroObjeto].getValue();
}

//****************************************************************************************************
// RadioButton
//****************************************************************************************************
	public  int obtenerOpcionSeleccionada(int panel, int nroObjeto)
	{
		return opciones[panel][nroObjeto].obtenerOpcionSeleccionada();
	}

//****************************************************************************************************
// Solapas (JTabbedPane)
//****************************************************************************************************
	public void verSolapa(int panel, int nroObjeto, boolean visible)
	{
		solapa[panel][nroObjeto].setVisible(visible);
	}

	public int obtenerSolapaSeleccionada(int panel, int nroObjeto)
	{
		int idxSolapa = solapa[panel][nroObjeto].getSelectedIndex();
		return idxSolapa;
	}

	public void seleccionarSolapa(int panel, int nroObjeto, int indice)
	{
		solapa[panel][nroObjeto].setSelectedIndex(indice);
	}

//****************************************************************************************************
// Interface
//****************************************************************************************************
/**
 * Nombre : llenarInterface
 * Descripcion : Rellena los objetos graficos con los datos adjuntados en el vector datos
 * @param dato vector con los datos de los objetos graficos
 */
public void llenarInterface(String[] dato)
{
	int panel = 2;
	int obj = 0;
	int indice = 0;
	int txtField = 0;
	int combo = 0;
	int area = 0;
	int chkBox = 0;

	try
	{
		while (objetos[panel][obj] != 0)
		{
			switch(objetos[panel][obj])
			{
				//************************************************************************************************************************************
				// Caja de texto
				//************************************************************************************************************************************
				case OBJTXT:
							if (dato[indice] == null)
								dato[indice] = "";

							txtCaja[panel][txtField].setText(dato[indice]);
							txtField++;
							indice++;

							break;

				//************************************************************************************************************************************
				// Caja de texto para numeros
				//************************************************************************************************************************************
				case OBJTXT_INT:
							if (dato[indice] == null)
								dato[indice] = "0";

							txtCaja[panel][txtField].apagarValidacion ();
							txtCaja[panel][txtField].setText(dato[indice]);
							txtCaja[panel][txtField].prenderValidacion ();
							txtField++;
							indice++;

							break;

				//************************************************************************************************************************************
				// Area de texto
				//************************************************************************************************************************************
				case OBJTXTAREA:
							txtArea[panel][area].setText(dato[indice]);
							area++;
							indice++;
							break;

				//************************************************************************************************************************************
				// Combo box
				//************************************************************************************************************************************
				case OBJCBOBOX:
							if (dato[indice] != null)
								gui.selectStringCombo(panel,combo,dato[indice]);

							combo++;
							indice++;
							break;

				//************************************************************************************************************************************
				// Checkbox
				//************************************************************************************************************************************
				case OBJCHECKBOX:
							boolean estado = UtlGeneral.obtenerBooleanString (dato[indice]);
							if (dato[indice] != null)
								gui.selectCheck(panel,chkBox,estado);

							chkBox++;
							indice++;
							break;


			}	// del switch
			obj++;
		}	// del while
	}
	catch (Exception e) {System.out.println("llenarInterface()"); e.printStackTrace();}
}

/**
 * Nombre : vaciarInterface
 * Descripcion : Limpia los objetos graficos de los paneles de la interface
 */
public void vaciarInterface()
{
	try
	{
		int[] cantidadTxt = {0, 0, 0, 0};
		int[] cantidadPass = {0, 0, 0, 0};
		int[] cantidadTxtArea = {0, 0, 0, 0};
		int[] cantidadCbo = {0, 0, 0, 0};
		int[] cantidadTabla = {0, 0, 0, 0};
		int[] cantidadCheck = {0, 0, 0, 0};
		int[] cantidadBotonera = {0, 0, 0, 0};

		for (int panel = 0; panel < CANT_PAN_PERMITIDOS; panel++)
		{
			int obj = 0;
			while (objetos[panel][obj] != 0)
			{
				switch(objetos[panel][obj])
				{
					//************************************************************************************************************************************
					// Caja de texto
					//************************************************************************************************************************************
					case OBJTXT:
								txtCaja[panel][cantidadTxt[panel]].setText("");
								cantidadTxt[panel]++;
								break;

					//************************************************************************************************************************************
					// Caja de texto para numeros
					//************************************************************************************************************************************
					case OBJTXT_INT:
								txtCaja[panel][cantidadTxt[panel]].apagarValidacion ();
								txtCaja[panel][cantidadTxt[panel]].setText("");
								txtCaja[panel][cantidadTxt[panel]].prenderValidacion ();
								cantidadTxt[panel]++;
								break;

					//************************************************************************************************************************************
					// Caja de texto password
					//************************************************************************************************************************************
					case OBJTXT_PASS:
								txtPassword[panel][cantidadPass[panel]].setText("");
								cantidadPass[panel]++;
								break;

					//************************************************************************************************************************************
					// Area de texto
					//************************************************************************************************************************************
					case OBJTXTAREA:
								txtArea[panel][cantidadTxtArea[panel]].setText("");
								cantidadTxtArea[panel]++;
								break;

					//************************************************************************************************************************************
					// Combo Box
					//************************************************************************************************************************************
					case OBJCBOBOX:
								try { cboBox[panel][cantidadCbo[panel]].setSelectedIndex(0); }
								catch (IllegalArgumentException e){}
								cantidadCbo[panel]++;
								break;

					//************************************************************************************************************************************
					// Tabla
					//************************************************************************************************************************************
					case OBJTABLA:
								tabla[panel][cantidadTabla[panel]].vaciar();
								cantidadTabla[panel]++;
								break;

					// Simple and ordered tables share the array with the entry tables and are not emptied
					case OBJTABLA_SIMPLE:
					case OBJTABLA_ORD:
								cantidadTabla[panel]++;
								break;

					//************************************************************************************************************************************
					// CheckBox
					//************************************************************************************************************************************
					case OBJCHECKBOX:
								check[panel][cantidadCheck[panel]].setSelected(false);
								cantidadCheck[panel]++;
								break;


					//************************************************************************************************************************************
					// Botonera
					//************************************************************************************************************************************
					case OBJBOTONERA:
								botonera[panel][cantidadBotonera[panel]].restaurarBotonera();
								cantidadBotonera[panel]++;
								break;


				}	// del switch
				obj++;
			}	// del while
		} // del for

	}
	catch (IllegalArgumentException e) { e.printStackTrace(); }
	catch (Exception e) { e.printStackTrace(); }

} // del metodo


} //** Fin de la clase
