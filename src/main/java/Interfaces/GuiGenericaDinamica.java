package Interfaces;

import Comunicaciones.ComConexion;

import Utilidades.UtlGeneral;

import java.sql.SQLException;

import javax.swing.JFrame;

/**
 * Muestra la interfase gráfica, genérica, que crea las interfases para la aplicación
 **/
public class GuiGenericaDinamica
{
	/**
	 * These statics are shared by every instance. Each constructor overwrites them, and all the
	 * static ABM actions read whatever was set last.
	 */
	static JFrame frame;
	static ComConexion cn;
	static int id = 0;
	static String tablaGui = "", tablaObjGui = "", tablaEnt = "";
	/**
	 * The column counts of the interface and object tables. The insert arrays in guardarABM have
	 * one more slot for the null end marker.
	 */
	static int camposGui = 7, camposObjGui = 22;
	/**
	 * Set by guardarABM when the interface or one of its objects could not be saved.
	 */
	static boolean guardadoConError = false;

	/**
	 * Constructor para la clase
	 **/
	public GuiGenericaDinamica (JFrame f, ComConexion cx, int idxIdioma, String tablaInterfases,
			                    String tablaObjetosInterfases, String tablaEntidades)
	{
		frame = f;
		cn = cx;
		id = idxIdioma;
		
		tablaGui = tablaInterfases;
		tablaObjGui = tablaObjetosInterfases;
		tablaEnt = tablaEntidades;
	}
	
	/**
	 * Constructor para la clase. Este método crea una interface completa armando la estructura con los parámetros recibidos
	 * @param f JFrame al cuál pertenece la interface
	 * @param cx Interface a la base que contiene las tablas-entidades e interfases
	 * @param codGui de la interface a crear
	 * @param idxIdioma código del idioma de la interface a crear
	 * @param nivelUsr nivel de seguridad del usuario
	 * @param objRelacionados objetos relacionados a la interface
	 * @param acciones acciones que realizan los controles de la interface
	 * @param aux parámetros específicos adicionales de la tabla, para agregar campos diferentes, nulo si no se necesita
	 * @param tablaInterfases nombre de la tabla de interfases
	 * @param tablaObjetosInterfases nombre de la tabla de interfases-objetos
	 * @param tablaEntidades nombre de la tabla de entidades
	 * @param tablaModeloDatos nombre de la tabla de modelo de datos
	 **/
	public GuiGenericaDinamica (JFrame f, ComConexion cx, int codGui, int idxIdioma, int nivelUsr, Object[][][] objRelacionados, String[][][] acciones, String[][] aux, String tablaInterfases,
			                    String tablaObjetosInterfases, String tablaEntidades, String tablaModeloDatos)
	{
		try
		{
			frame = f;
			cn = cx;
			id = idxIdioma;
			tablaGui = tablaInterfases;
			tablaObjGui = tablaObjetosInterfases;
			tablaEnt = tablaEntidades;
			String [] opcGen = new String[5];
			String where = " WHERE codGui = " + codGui + " AND idxIdioma = " + idxIdioma;
			int cantObj = cn.obtenerCantRegistros(tablaObjGui, where);
			// Rows are indexed by nroObj, not by how many objects there are, so every nroObj must
			// be at most cantObj and every panel 0 to 3. Otherwise the index exception reaches the
			// outer catch and no interface is built.
			int [][] obj = new int[4][cantObj+1];
			int cantPar = camposObjGui;
			// Only aux[0] sets the extra width of every parameter row, so it must be at least as
			// long as the aux rows given to JTable objects that need the extra space.
			if (aux != null && aux[0] != null)
				cantPar += aux[0].length;
			String [][][] parObj = new String[4][cantObj+1][cantPar];
			boolean modal = true;
			// Obtenemos el resto de los datos
			String sql = "SELECT titulo, tpoGui, entidad, cantCampos, urlAyuda, modal" +
						 " FROM " + tablaGui + " LEFT JOIN " + tablaEntidades + " ON entidad = codEntidad " +
               			 where; 
			// The column order titulo, tpoGui, entidad, cantCampos, urlAyuda, modal fixes the
			// opcGen slots below. If no row is found, opcGen stays all null and the interface is
			// still built, with no objects.
			Object[] gui = cx.obtenerFilaQuery(sql, false);
			if (gui != null && gui[0] != null)
			{
				
				opcGen[0] = (String)gui[0];
				opcGen[1] = (String)gui[1];
				opcGen[2] = (String)gui[2];
				opcGen[3] = (String)gui[3];
				opcGen[4] = "file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/" + (String)gui[4];
				// A null or non-numeric modal column throws here, and the outer catch then skips
				// building the interface.
				modal = UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)gui[5]));

				// Obtenemos la descripción de los objetos
				sql = "SELECT * FROM " + tablaObjGui + where + " ORDER BY panel, nroObj";	
				Object[][] datoObj = cn.obtenerFilasQuery(sql, false);	
				
				// Para cada objeto
				for (int idx = 0; datoObj != null && datoObj[idx] != null; idx ++)
				{
					int panel = Integer.parseInt((String)datoObj[idx][2]);
					int nroObj = Integer.parseInt((String)datoObj[idx][3]);
					int tpoObj = Integer.parseInt((String)datoObj[idx][4]);
					obj[panel][nroObj] = tpoObj;					
					int codEntidad = Integer.parseInt((String)datoObj[idx][12]);
					String longitud = (String)datoObj[idx][13];
					
					// When an entity is set, column 13 holds a field index in the data model and
					// the length is read from that field. When the entity is 0, column 13 is the
					// length itself.
					if (codEntidad != 0)
					{
						// Obtenemos la longitud del campo
						longitud = cn.obtenerString("SELECT longitud " + 
								  				    "FROM " + tablaModeloDatos +
								  				    " WHERE codEntidad = " +  codEntidad + " AND idxCampo = " + (String)datoObj[idx][13]);
					}
					// Slots 0 to 4 come from columns 5 to 9 (CooX, CooY, width, height, status)
					// for every type. The slots after them differ per type.
					parObj[panel][nroObj][0] = (String)datoObj[idx][5];
					parObj[panel][nroObj][1] = (String)datoObj[idx][6];
					parObj[panel][nroObj][2] = (String)datoObj[idx][7];
					parObj[panel][nroObj][3] = (String)datoObj[idx][8];
					parObj[panel][nroObj][4] = (String)datoObj[idx][9];
					switch (tpoObj)
    	            {
    	                case 1:// JLabel
    	                	parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Tipo	             
    	                	break;
       	                case 2:// JTextField
       	                	parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Tipo
       	                	parObj[panel][nroObj][6] = (String)datoObj[idx][11]; // Descripción Desplegable
           	                parObj[panel][nroObj][7] = longitud; // Longitud máxima
           	                break;
                	    case 3:// JComboBox
                	    	parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Tipo
           	                parObj[panel][nroObj][6] = (String)datoObj[idx][11]; // Descripción Desplegable
           	                parObj[panel][nroObj][7] = longitud; // Longitud de la lista
           	                parObj[panel][nroObj][8] = (String)datoObj[idx][14]; // Tabla de referencia
           	                parObj[panel][nroObj][9] = (String)datoObj[idx][15]; // Código de referencia
           	                break;                                
	                	case 6:// JList
	                		parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Tipo
	                		parObj[panel][nroObj][6] = (String)datoObj[idx][14]; // Tabla
		               	 	parObj[panel][nroObj][7] = (String)datoObj[idx][15]; // Campos a obtener
		               	 	parObj[panel][nroObj][8] = (String)datoObj[idx][11]; // Descripción del coox2
		               	 	break;
	               	 	case 7:// JButton
	               	 		parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Descipción
	               	 		parObj[panel][nroObj][6] = (String)datoObj[idx][11]; // Nro.Imagen
	                	    break;            
	                	case 8:// JTable
	                		parObj[panel][nroObj][5] = (String)datoObj[idx][14]; // Tabla
	                		parObj[panel][nroObj][6] = (String)datoObj[idx][15]; // Campos a obtener
	                		parObj[panel][nroObj][7] = longitud; // Longitud
	                		// The aux rows are picked by idx, the object's position in the ordered
	                		// result, not by nroObj. They are copied from slot 8 on, so a row may
	                		// hold at most camposObjGui - 8 + aux[0].length values.
	                		if (aux != null && aux[idx] != null)
	                		{
	                			int idxAux = 8;
	                			for (int i = 0; i < aux[idx].length; i ++)
		               	 			parObj[panel][nroObj][idxAux ++] = aux[idx][i];
	                		}	                		
	                		break;
	                	case 14:// JTabbedPane
	                		parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Descipción
	                    	parObj[panel][nroObj][6] = (String)datoObj[idx][14]; // Path icono 1
	                    	parObj[panel][nroObj][7] = (String)datoObj[idx][15]; // Path icono 2
	                    	parObj[panel][nroObj][8] = (String)datoObj[idx][19]; // Path icono 3
	                    	parObj[panel][nroObj][9] = (String)datoObj[idx][20]; // Path icono 4
	                    	parObj[panel][nroObj][10] = (String)datoObj[idx][21]; // Path icono 5
	                    	break;
	                    case 15:// JRadioButton
	                    	parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Descipción
	                    	parObj[panel][nroObj][6] = (String)datoObj[idx][14]; // Path icono Si
	                    	parObj[panel][nroObj][7] = (String)datoObj[idx][15]; // Path icono No
	                    	parObj[panel][nroObj][8] = (String)datoObj[idx][11]; // Descripción Desplegable
	                    	break;      
	                    case 19:// JCheckBox
	                    	parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Descipción
	                    	break; 
	                    case 20:// JPasswordField
	                    	parObj[panel][nroObj][5] = (String)datoObj[idx][10]; // Tipo              
	                		parObj[panel][nroObj][6] = longitud; // Longitud máxima   
	                		break;        
	               	 	default:
	               	 		// An unknown type keeps its entry in obj and only slots 0 to 4 are
	               	 		// filled.
	               	 		System.out.println("Objeto " + tpoObj + " no implementado por GuiGenericaDinamica");
	                }
				}
				datoObj = null;
			}
			
			// Creamos la interface
			new GuiGenerica(f, idxIdioma, obj, parObj, objRelacionados, acciones, opcGen, modal);
			gui = null;
			opcGen = null;
			obj = null;
			parObj = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Entries are read by position (2 to 28 as column headers, 31, 32, 33), so the empty rows keep
	 * the later indexes in place. The second index is the language, so id must be 0 or 1.
	 */
	private static final String [][] TXT = {
		{"No existe una conexión abierta!",							"Connection is closed!"},  
        {"ABM de interfases", 										"Interfaces config"},
        {"Cod.GUI",         										"GUI code"}, 
        {"Idioma",         											"Language"}, 
        {"Título",         											"Title"},
        {"Tipo",         											"Type"},
        {"Entidad",         										"Entity"},
        {"Ayuda",         											"Help"},
        {"Objetos",         										"Object"},
        {"Panel",         											"Panel"},
        {"Nro.Obj.",         										"Number"},
        {"Tipo objeto",         									"Object type"},
        {"CooX",         											"CooX"},
        {"CooY",         											"CooY"},
        {"Ancho",         											"Width"},
        {"Alto",         											"High"},
        {"Estado",         											"Status"},
        {"Texto",         											"Text"},
        {"Tool tip text",         									"Tool tip text"},
        {"Entidad",         										"Entity"},
        {"Campo",         											"Field"},
        {"Val.Min.",         										"Min."},
        {"Val.Max.",         										"Max."},
        {"Fuente",         											"Font"},
        {"Estilo",         											"Style"},
        {"Altura",         											"Size"},
        {"Clase",         											"Class"},
        {"Metodo",         											"Method"},
        {"Parámetro",         										"Parameter"},
        {"",         												""},
        {"",         												""},
        {"Eliminar fila",       									"Delete row"},
        {"Listado de interfases", 									"Interface´s list"},
        {"Modal",     												"Modal"}
	};
	
	/**
	 * Read by position as TTT[2] to TTT[8]. The second index is the language, like TXT.
	 */
	private static final String [][] TTT = {
		{"No existe una conexión abierta!",							"Connection is closed!"},  
        {"ABM de interfases", 										"Interfaces config"},
        {"Ingrese el Código de la interfase", 						"Enter GUI code"},
        {"Seleccione el idioma", 									"Select language"},
        {"Ingrese el título", 										"Enter title"},
        {"Seleccione el tipo de botonera", 							"Select button type"},
        {"Seleccione la entidad", 									"Select entity"},
        {"Ingrese el archivo de ayuda", 							"Enter URL Help"},
        {"Seleccione si la ventana es modal", 						"Select modal mode"}
	};
	
	public static final String [][] COMBO_IDIOMA = {
		{"Español", 										"Spanish"},
		{"Inglés", 											"English"}
	};

	public static final String [][] SI_NO = {
		{"No", 												"No"},
		{"Si", 												"Yes"}
	};
	
	private static final int MAX_COLUMNAS = 20;
	private static final int MAX_OBJ_GUI = 50;
	
   /**
    * Muestra la interfase gráfica de la aplicación
	* @param titulo Titulo de la ventana
    **/
	public static void configurarInterfases (String titulo)
	{
		if (cn != null)
		{
			// Cargamos los objetos relacionados
			// Cantidad máxima de datos
			int cantMax = UtlGeneral.obtenerMaximo(GuiGenerica.DSC_TPO_OBJ_GUI.length, GuiGenerica.DSC_TPO_BOTONES.length);  
			cantMax = UtlGeneral.obtenerMaximo(cantMax, cn.obtenerCantRegistros(tablaEnt, ""));  
			// The floor of MAX_OBJ_GUI keeps the second dimension above 15, which the column slots
			// of panel 5 require. Each list copied below must have no more than MAX_COLUMNAS
			// entries.
			cantMax = UtlGeneral.obtenerMaximo(cantMax, MAX_OBJ_GUI);
			
			// Preparamos los objetos relacionados
			Object[][][] objRelacionados = new Object[6][cantMax][MAX_COLUMNAS];
			
			// Llenamos los dependientes
			// Panel 0	Combo Box    Tipo: COMBO_IDIOMA
			for (int i = 0; i < COMBO_IDIOMA.length; i ++)
				objRelacionados[0][0][i] = COMBO_IDIOMA[i][id];
			
			// Panel 1	Botones     Tipo: Descipción DSC_BOTONES
			for (int i = 0; i < GuiGenerica.DSC_TPO_BOTONES.length; i ++)
				objRelacionados[1][0][i] = GuiGenerica.DSC_TPO_BOTONES[i][id];
			
			// Panel 2	Combo Box    Tipo: Tabla referencia
			objRelacionados[2][0] = cn.obtenerColumnaQuery("SELECT tabla FROM " + 
													       tablaEnt +
		               								       " ORDER BY codEntidad", 
		               								       tablaEnt, false, false);
			// Panel 3	Tipo: Si/No
			for (int i = 0; i < SI_NO.length; i ++)
				objRelacionados[3][0][i] = SI_NO[i][id];
			// Panel 5 holds the combo lists of the object table. The second index is the table
			// column: 2 type, 7 status, 10 entity, 14 font, 15 style. These must match the columns
			// used with setValorCelda and obtenerIndiceComboTabla.
			for (int j = 0; j  < MAX_COLUMNAS; j ++)
				objRelacionados[5][0][j] = "true";
			
			// Tipo de objeto
			for (int i = 0; i < GuiGenerica.DSC_TPO_OBJ_GUI.length; i ++)
				objRelacionados[5][2][i] = GuiGenerica.DSC_TPO_OBJ_GUI[i][id];
				
			// Estados
			for (int j = 0; j < GuiGenerica.DSC_ESTADOS.length; j  ++)
				objRelacionados[5][7][j] = GuiGenerica.DSC_ESTADOS[j][id];
			
			// Tabla referencia
			objRelacionados[5][10] = objRelacionados[2][0];
			
			// Fuentes
			for (int j = 0; j < GuiGenerica.FUENTES.length ; j  ++)
				objRelacionados[5][14][j] = GuiGenerica.FUENTES[j];
			
			// Estilos
			for (int j = 0; j < GuiGenerica.ESTILOS.length ; j  ++)
				objRelacionados[5][15][j] = GuiGenerica.ESTILOS[j];
						
			// Query para ver todos
			String query = "SELECT codGui, titulo, entidad FROM " + tablaGui + " ORDER BY codGui";
			
			// Info de los objetos relacionados a la interfase
			int obj[][] = {{0},
						   {0},								
						   {1, 3, 1, 7, 1, 2, 1, 7, 1, 7, 1, 2, 1, 7, 1, 8, 14, 0},
						   {0}
						   };
			// Info de los parámetros de los objetos relacionados a la interfase
			String parObj[][][] = {null,
			                       null,
			                       {{"0", "0", "1", "1", "0", TXT[2][id]},									// Cod.GUI
			                        {"1", "0", "1", "1", "0", "", TTT[2][id], "4", "0001", "9999"},      
								    {"2", "0", "1", "1", "0", TXT[3][id]}, 									// Idioma
 								    {"3", "0", "1", "1", "0", "", TTT[3][id]},
								    {"0", "1", "1", "1", "0", TXT[4][id]}, 									// Título
 								    {"1", "1", "3", "1", "0", "", TTT[4][id], "50"},
 								    {"0", "2", "1", "1", "0", TXT[5][id]}, 									// Tipo
 								    {"1", "2", "1", "1", "0", "", TTT[5][id]},
 								    {"2", "2", "1", "1", "0", TXT[6][id]}, 									// Entidad 
 								    {"3", "2", "1", "1", "0", "", TTT[6][id]},
 								    {"0", "3", "1", "1", "0", TXT[7][id]}, 									// Ayuda
   								    {"1", "3", "3", "1", "0", "", TTT[7][id], "66"},
   								    {"0", "4", "1", "1", "0", TXT[33][id]}, 								// Modal
								    {"1", "4", "3", "1", "0", "", TTT[8][id]},
 									{"0", "5", "4", "1", "0", TXT[8][id]},  								// Objetos
 									{"0", "6", "4", "1", "0",		 										// Panel
								     "850",																	// AltoObjeto
								     "300",																	// AnchoObjeto
								     "30",																	// AltoColumna
 								     TXT[9][id], 															// Nombre Column 0
  									 TXT[10][id], 															// Nombre Column 1
   									 TXT[11][id], 															// Nombre Column 2
   									 TXT[12][id],  															// Nombre Column 3
   									 TXT[13][id], 															// Nombre Column 4
   									 TXT[14][id], 															// Nombre Column 5
   									 TXT[15][id],  															// Nombre Column 6
   									 TXT[16][id], 															// Nombre Column 7
   									 TXT[17][id], 															// Nombre Column 8
   									 TXT[18][id], 															// Nombre Column 9
   									 TXT[19][id],  															// Nombre Column 10
   									 TXT[20][id], 															// Nombre Column 11
   									 TXT[21][id], 															// Nombre Column 12
   									 TXT[22][id],  															// Nombre Column 13
   									 TXT[23][id], 															// Nombre Column 14
   									 TXT[24][id], 															// Nombre Column 15
   									 TXT[25][id],  															// Nombre Column 16
   									 TXT[26][id], 															// Nombre Column 17
   									 TXT[27][id], 															// Nombre Column 18
   									 TXT[28][id],  															// Nombre Column 19
   									 null,   																// Nombre Column 20-
								     "30",																	// Tamaño Column 0
  									 "30", 																	// Tamaño Column 1
   									 "150", 																// Tamaño Column 2
   									 "30", 																	// Tamaño Column 3
   									 "30", 																	// Tamaño Column 4
   									 "30", 																	// Tamaño Column 5
   									 "30", 																	// Tamaño Column 6
   									 "90", 																	// Tamaño Column 7
   									 "150", 																// Tamaño Column 8
   									 "150",																	// Tamaño Column 9
  									 "100", 																// Tamaño Column 10
   									 "50", 																	// Tamaño Column 11
   									 "50", 																	// Tamaño Column 12
   									 "50", 																	// Tamaño Column 13
   									 "70", 																	// Tamaño Column 14
   									 "30", 																	// Tamaño Column 15
									 "30", 																	// Tamaño Column 16
   									 "150", 																// Tamaño Column 17
   									 "150",																	// Tamaño Column 18
									 "70", 																	// Tamaño Column 19
   									 null}, 																// Tamaño Column 20
   									 {"0", "7", "2", "1", "0", TXT[31][id], "150", "25", "Interfaces.GuiGenericaDinamica", "eliminarFilaSeleccionada", ""}}, 	// Eliminar fila
 								    null
			                        };

			// Acciones de los objetos relacionados a la interfase
			String acciones[][][] = {null,
									 null,
									 {{"Interfaces.GuiGenericaDinamica", "mostrarDatosABM", ""}, null, null, null, null, null, null, null},
							         {{"Interfaces.GuiGenericaDinamica", "guardarABM", ""}, {"Interfaces.GuiGenericaDinamica", "cancelarABM", ""}, {"Interfaces.GuiGenericaDinamica", "inicioABM", ""}, {"Interfaces.GuiGenericaDinamica", "anteriorABM", ""}, {"Interfaces.GuiGenericaDinamica", "siguienteABM", ""}, {"Interfaces.GuiGenericaDinamica", "finABM", ""}},
							         {{"Interfaces.GuiGenericaDinamica", "agregarABM", ""}, {"Interfaces.GuiGenericaDinamica", "modificarABM", ""}, {"Interfaces.GuiGenericaDinamica", "eliminarABM", ""}, {"Interfaces.GuiGenericaDinamica", "verTodosABM", query}}
								     };
		
			// Arma la interface
			String [] opcGen = {titulo, String.valueOf(GuiGenerica.ABM), "0", "1", "file:///" + UtlGeneral.PATH_SISTEMA  + "/Ayuda/Ayuda_ABMGUI_" + id + ".html"};
			new GuiGenerica(frame, id, obj, parObj, objRelacionados, acciones, opcGen);
		}
		else
			GuiMensajes.abrirMensajeValidacion(frame, id, TXT[0][id], null);
	}

	/****************************************************************************************
	 * Acciones 
	 ****************************************************************************************/
   /**
	* Elimina la fila seleccionada
	* @param gui Gui generada
	**/
	public static void eliminarFilaSeleccionada (GuiGenerica gui, String parametro)
	{
		gui.vaciarFila(2, 0, gui.getSelectedRow(2, 0));		
	}

   /**
	* Setea los datos de la interfase en la ventana ABM
	* @param gui Gui generada
	**/
	public static void mostrarDatosABM (GuiGenerica gui, int entidad, String parametro)
	{
		try
		{	
			// Clears the object table first so rows from the previously shown record don't remain.
			gui.vaciarTabla(2, 0);
			String codGui = gui.getTextGuiTextField(2, 0);
			String idxIdioma = String.valueOf(gui.getIndiceCombo(2, 0));
			// An empty or non-numeric code becomes 0, so only an integer is ever placed in the
			// query.
			if (codGui.length() == 0)
				codGui = "0";
			codGui = valorEntero(codGui);
			if (codGui == null)
				codGui = "0";
			String sql = "SELECT * FROM " + tablaGui + " WHERE codGui = " + codGui +
			             " AND idxIdioma = " + idxIdioma;
			// Column order: 0 code, 1 language, 2 title, 3 type, 4 entity, 5 help, 6 modal. This
			// is the order guardarABM inserts them.
			Object[] datoGui = cn.obtenerFilaQuery(sql, false);
			
			if (datoGui != null && datoGui[0] != null)
			{
				// A bad header field is only printed, and the object rows are still loaded.
				try
				{
					gui.setTextGuiTextField(2, 1, (String)datoGui[2]); // Título
					gui.selectIndiceCombo(2, 1, Integer.parseInt((String)datoGui[3])); // Tipo	
					
					// Entidad asociada
					Object[] dscEnt = cn.obtenerFilaQuery("SELECT tabla FROM " + 
			                    						  tablaEnt + 
														  " WHERE codEntidad = " + datoGui[4], false);
					if (dscEnt != null && dscEnt[0] != null)
						gui.selectStringCombo(2, 2, dscEnt[0]);
					gui.setTextGuiTextField(2, 2, (String)datoGui[5]); // Ayuda
					gui.selectIndiceCombo(2, 3, Integer.parseInt((String)datoGui[6])); // Modal	
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				
				// Obtenemos la descripción de los objetos
				sql = "SELECT * FROM " + tablaObjGui + " WHERE codGui = " + codGui +
					  " AND idxIdioma = " + idxIdioma + " ORDER BY panel, nroObj";	
				Object[][] datoObj = cn.obtenerFilasQuery(sql, false);	
				
				// Para cada objeto
				for (int i = 0; datoObj != null && datoObj[i] != null; i ++)
				{
					// A bad row is skipped and the rest are still shown. Table row i is the i-th
					// row of the result.
					try
					{
						gui.setValorCelda((String)datoObj[i][2], i, 0, 2, 0); // Panel
						gui.setValorCelda((String)datoObj[i][3], i, 1, 2, 0); // Nro.Objeto
						// The object type is stored 1-based and the description table is 0-based,
						// hence the -1. guardarABM adds the 1 back.
						gui.setValorCelda(GuiGenerica.DSC_TPO_OBJ_GUI[Integer.parseInt((String)datoObj[i][4])-1][id], i, 2, 2, 0); // Tipo objeto
						gui.setValorCelda((String)datoObj[i][5], i, 3, 2, 0); // CooX
						gui.setValorCelda((String)datoObj[i][6], i, 4, 2, 0); // CooY
						gui.setValorCelda((String)datoObj[i][7], i, 5, 2, 0); // Ancho
						gui.setValorCelda((String)datoObj[i][8], i, 6, 2, 0); // Alto
						// Status, font and style are stored as 0-based indexes into their
						// description tables.
						gui.setValorCelda(GuiGenerica.DSC_ESTADOS[Integer.parseInt((String)datoObj[i][9])][id], i, 7, 2, 0); // Estado
						gui.setValorCelda((String)datoObj[i][10], i, 8, 2, 0); // Texto
						gui.setValorCelda((String)datoObj[i][11], i, 9, 2, 0); // Tool tip text
						
						// Entidad Asociada
						Object[] dscEnt = cn.obtenerFilaQuery("SELECT tabla FROM " + 
				                    						  tablaEnt + 
															  " WHERE codEntidad = " + datoObj[i][12], false);
						if (dscEnt != null && dscEnt[0] != null)
							gui.setValorCelda((String)dscEnt[0], i, 10, 2, 0); 
						
						// Campo
						gui.setValorCelda((String)datoObj[i][13], i, 11, 2, 0); 
						
						gui.setValorCelda((String)datoObj[i][14], i, 12, 2, 0); // Val.min.
						gui.setValorCelda((String)datoObj[i][15], i, 13, 2, 0); // Val.max.
						
						// Fuente
						gui.setValorCelda(GuiGenerica.FUENTES[Integer.parseInt((String)datoObj[i][16])], i, 14, 2, 0);  
						
						// Estilo
						gui.setValorCelda(GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[i][17])], i, 15, 2, 0); 
						
						gui.setValorCelda((String)datoObj[i][18], i, 16, 2, 0); // Altura
						gui.setValorCelda((String)datoObj[i][19], i, 17, 2, 0); // Clase
						gui.setValorCelda((String)datoObj[i][20], i, 18, 2, 0); // Método
						gui.setValorCelda((String)datoObj[i][21], i, 19, 2, 0); // Parámetro
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				datoObj = null;
			}
			else
				gui.vaciarInterface(); 
			codGui = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

   /**
	* Agrega una entrada en la ventana ABM
	* @param gui Gui generada
	**/
	public static void agregarABM (GuiGenerica gui, int entidad, String parametro)
	{
		// Obtenemos un código para la nueva
		int numero = 0;
		try
		{	
			// If the lookup fails the number stays 0 and 1 is offered. Nothing is saved here.
			numero = cn.obtenerUltimoNro("codGui", tablaGui, false);
		}
		catch (Exception e)
		{
		}
		gui.setTextGuiTextField(2, 0, String.valueOf(numero + 1));
	}

   /**
	* Modifica una entrada en la ventana ABM
	* @param gui Gui generada
	**/
	public static void modificarABM (GuiGenerica gui, int entidad, String parametro)
	{
		// The delete must come first so the insert doesn't meet the old rows. Both are one
		// transaction, so a save that fails puts the deleted record back.
		try
		{
			cn.cn.setAutoCommit(false);
			eliminarABM(gui, entidad, parametro);
			guardarABM(gui, entidad, parametro);
			if (guardadoConError)
				cn.cn.rollback();
			else
				cn.cn.commit();
			cn.cn.setAutoCommit(true);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

   /**
	* Elimina una entrada en la ventana ABM
	* @param gui Gui generada
	**/
	public static void eliminarABM (GuiGenerica gui, int entidad, String parametro)
	{
		// A non-numeric code deletes nothing. A valid one removes the interface row and all its
		// objects for the selected language.
		String codGui = valorEntero(gui.getTextGuiTextField(2, 0));
		if (codGui == null)
			return;
		cn.eliminarSql("DELETE FROM " + tablaGui +
					   " WHERE codGui = " + codGui + " AND idxIdioma = " + gui.getIndiceCombo(2, 0), true);
		cn.eliminarSql("DELETE FROM " + tablaObjGui +
					   " WHERE codGui = " + codGui + " AND idxIdioma = " + gui.getIndiceCombo(2, 0), true);
	}

	/**
	 * Returns the code as plain integer text, so " 007 " gives "7". Null, empty, non-numeric or
	 * out-of-int-range input gives null.
	 */
	private static String valorEntero (String valor)
	{
		try
		{
			return String.valueOf(Integer.parseInt(valor.trim()));
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Doubles single quotes so the value can sit inside a quoted SQL literal, so a'b gives a''b.
	 * Null stays null.
	 */
	private static String literal (String valor)
	{
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Muestra todas los entradas usando una interfase gráfica de consulta
	 * @param gui Gui generada
	 **/
	public static void verTodosABM (GuiGenerica gui, int entidad, String parametro)
	{
		String query = "SELECT * FROM " + tablaGui + " ORDER BY codGui";
		String [] resultado = GuiInterfaces.consultaConResultado(frame, cn, id, GuiGenerica.BOT_GUI[4][id], TXT[32][id], query, tablaGui);
    	if (resultado != null && resultado[0] != null)
		{
			// Results 0 and 1 are the first two columns of the table, the code and the language
			// index.
			gui.setTextGuiTextField(2, 0, resultado[0]); 
			gui.selectIndiceCombo(2, 0, Integer.parseInt(resultado[1]));
			mostrarDatosABM(gui, entidad, "");
		}
	}

   /**
	* Guarda una entrada en la ventana ABM
	* @param gui Gui generada
	**/
	public static void guardarABM (GuiGenerica gui, int entidad, String parametro)
	{
		try
		{	
			// Cargamos la información de la GUI
			String dGui[][] = new String[3][camposGui+1];
			int idx = 0;
			dGui[0][idx ++] = "INT"; 		
			dGui[0][idx ++] = "INT"; 		
			dGui[0][idx ++] = "STRING"; 	
			dGui[0][idx ++] = "INT"; 		
			dGui[0][idx ++] = "INT"; 		
			dGui[0][idx ++] = "STRING"; 		
			dGui[0][idx ++] = "BOO"; 		
			dGui[0][idx ++] = null;				
			
			idx = 0;
			dGui[1][idx ++] = gui.getTextGuiTextField(2, 0); // Código   
			dGui[1][idx ++] = String.valueOf(gui.getIndiceCombo(2, 0));// Idioma   
			dGui[1][idx ++] = gui.getTextGuiTextField(2, 1); // Título   
			dGui[1][idx ++] = String.valueOf(gui.getIndiceCombo(2, 1));// Tipo   
			// The entity is saved by looking up its code from the table name chosen in the combo.
			dGui[1][idx ++] = cn.obtenerString("SELECT codEntidad FROM " + tablaEnt + " WHERE tabla = '" + literal(String.valueOf(gui.getStringCombo(2, 2))) + "'");// Entidad   
			dGui[1][idx ++] = gui.getTextGuiTextField(2, 2); // Ayuda     
			dGui[1][idx ++] = String.valueOf(gui.getIndiceCombo(2, 3));// Modal	  
			dGui[1][idx ++] = null; 
			for (int i = 0; i < camposGui+1; i ++)
				dGui[2][i] = null;
			//  Guardamos la información de la GUI
			guardadoConError = cn.insertar(tablaGui, dGui, false) != 0;
			
			// Cargamos la información de los Objetos
			String dObj[][] = new String[3][camposObjGui+1];
			idx = 0;
			dObj[0][idx ++] = "INT"; 		
			dObj[0][idx ++] = "INT"; 		
			dObj[0][idx ++] = "INT"; 		
			dObj[0][idx ++] = "INT"; 	
			dObj[0][idx ++] = "INT"; 	
			dObj[0][idx ++] = "INT"; 	
			dObj[0][idx ++] = "INT"; 	
			dObj[0][idx ++] = "INT"; 
			dObj[0][idx ++] = "INT"; 
			dObj[0][idx ++] = "INT"; 
			dObj[0][idx ++] = "STRING";
			dObj[0][idx ++] = "STRING";
			dObj[0][idx ++] = "INT";
			dObj[0][idx ++] = "INT";
			dObj[0][idx ++] = "INT";
			dObj[0][idx ++] = "INT";
			dObj[0][idx ++] = "STRING";
			dObj[0][idx ++] = "INT";
			dObj[0][idx ++] = "INT";
			dObj[0][idx ++] = "STRING";
			dObj[0][idx ++] = "STRING";
			dObj[0][idx ++] = "STRING";
			dObj[0][idx ++] = null;				
			for (int i = 0; i < camposObjGui+1; i ++)
				dObj[2][i] = null;
		
			// All MAX_OBJ_GUI table rows are scanned. A row lacking panel, number or type is
			// skipped.
			for (int i = 0; i < MAX_OBJ_GUI; i ++)
			{
				// A failing row is printed and skipped, and the remaining rows are still saved; the
				// failure is kept in guardadoConError, for modificarABM to put the old record back.
				try
				{
					// Obtenemos los datos
					String pan = gui.getValorCelda(i, 0, 2, 0);  
					String nro = gui.getValorCelda(i, 1, 2, 0);  
					String tpo = gui.getValorCelda(i, 2, 2, 0);  
					if (pan != null && pan.length() > 0 && nro != null && nro.length() > 0 && tpo != null && tpo.length() > 0)
					{
						// Every object row gets the code and language of the interface header.
						dObj[1][0] = dGui[1][0];
						dObj[1][1] = dGui[1][1];
						dObj[1][2] = pan;
						dObj[1][3] = nro;
						// Stores the type 1-based to match the -1 applied when the record is
						// shown.
						dObj[1][4] = String.valueOf(gui.obtenerIndiceComboTabla(2, 0, 2, tpo) + 1);  // Tipo objeto
						dObj[1][5] = gui.getValorCelda(i, 3, 2, 0);  // CooX
						// Empty cells get defaults: coordinates 0, width and height 1, field 0,
						// minimum 0, maximum 9 and font size 10.
						if (dObj[1][5] == null || dObj[1][5].length() == 0)
							dObj[1][5] = "0"; 
						dObj[1][6] = gui.getValorCelda(i, 4, 2, 0);  // CooY
						if (dObj[1][6] == null || dObj[1][6].length() == 0)
							dObj[1][6] = "0"; 
						dObj[1][7] = gui.getValorCelda(i, 5, 2, 0);  // Ancho
						if (dObj[1][7] == null || dObj[1][7].length() == 0)
							dObj[1][7] = "1"; 
						dObj[1][8] = gui.getValorCelda(i, 6, 2, 0);  // Alto
						if (dObj[1][8] == null || dObj[1][8].length() == 0)
							dObj[1][8] = "1"; 
						dObj[1][9] = String.valueOf(gui.obtenerIndiceComboTabla(2, 0, 7, gui.getValorCelda(i, 7, 2, 0)));  // Estado
						if (gui.getValorCelda(i, 7, 2, 0) == null || gui.getValorCelda(i, 7, 2, 0).length() == 0)
							dObj[1][9] = "0";
						dObj[1][10] = gui.getValorCelda(i, 8, 2, 0);  // Texto
						dObj[1][11] = gui.getValorCelda(i, 9, 2, 0);  // Tool tip
						dObj[1][12] = cn.obtenerString("SELECT codEntidad FROM " + tablaEnt + " WHERE tabla = '" + literal(gui.getValorCelda(i, 10, 2, 0)) + "'");// Entidad
						dObj[1][13] = gui.getValorCelda(i, 11, 2, 0);  // Campo
						if (dObj[1][13] == null || dObj[1][13].length() == 0)
							dObj[1][13] = "0"; 
						dObj[1][14] = gui.getValorCelda(i, 12, 2, 0);  // Min.
						if (dObj[1][14] == null || dObj[1][14].length() == 0)
							dObj[1][14] = "0"; 
						dObj[1][15] = gui.getValorCelda(i, 13, 2, 0);  // Max.
						if (dObj[1][15] == null || dObj[1][15].length() == 0)
							dObj[1][15] = "9"; 
						dObj[1][16] = String.valueOf(gui.obtenerIndiceComboTabla(2, 0, 14, gui.getValorCelda(i, 14, 2, 0)));// Fuente
						if (gui.getValorCelda(i, 14, 2, 0) == null || gui.getValorCelda(i, 14, 2, 0).length() == 0)
							dObj[1][16] = "0";
						dObj[1][17] = String.valueOf(gui.obtenerIndiceComboTabla(2, 0, 15, gui.getValorCelda(i, 15, 2, 0)));// Estilo
						if (gui.getValorCelda(i, 15, 2, 0) == null || gui.getValorCelda(i, 15, 2, 0).length() == 0)
							dObj[1][17] = "0";
						dObj[1][18] = gui.getValorCelda(i, 16, 2, 0);  // Altura
						if (dObj[1][18] == null || dObj[1][18].length() == 0)
							dObj[1][18] = "10"; 
						dObj[1][19] = gui.getValorCelda(i, 17, 2, 0);  // Clase
						dObj[1][20] = gui.getValorCelda(i, 18, 2, 0);  // Método
						dObj[1][21] = gui.getValorCelda(i, 19, 2, 0);  // Parámetro
						// Guardamos
						if (cn.insertar(tablaObjGui, dObj, false) != 0)
							guardadoConError = true;
					}
				}
				catch (Exception ex)
				{
					guardadoConError = true;
					ex.printStackTrace();
				}
			}
		}
		catch (Exception e)
		{
			guardadoConError = true;
			e.printStackTrace();
		}
	}

   /**
	* Cancela una entrada en la ventana ABM
	* @param gui Gui generada
	**/
	public static void cancelarABM (GuiGenerica gui, int entidad, String parametro)
	{
		gui.vaciarInterface();
	}

   /**
	* Muestra el primer registro de la tabla en la ventana ABM
	* @param gui Gui generada
	**/
	public static void inicioABM (GuiGenerica gui, int entidad, String parametro)
	{
		// The first record in (code, language) order. A code of "0" is treated as no record.
		Object[] fila = cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM " + tablaGui + " ORDER BY codGui ASC, idxIdioma ASC", false);
    	if (fila != null && fila[0] != null && !((String)fila[0]).equalsIgnoreCase("0") && fila[1] != null)
		{
			gui.setTextGuiTextField(2, 0, (String)fila[0]);
			gui.selectIndiceCombo(2, 0, Integer.parseInt((String)fila[1]));
			mostrarDatosABM(gui, entidad, "");
		}
	}

   /**
	* Muestra el registro anterior de la tabla en la ventana ABM
	* @param gui Gui generada
	**/
	public static void anteriorABM (GuiGenerica gui, int entidad, String parametro)
	{
		// An empty field starts from code 0. A non-numeric one does nothing.
		String codGui = "0";  
		if (gui.getTextGuiTextField(2, 0).length() > 0)
			codGui = valorEntero(gui.getTextGuiTextField(2, 0));
		if (codGui == null)
			return;
		String idxIdioma = String.valueOf(gui.getIndiceCombo(2, 0));	
		// The previous record is the same code with a lower language, or any lower code. From (5,
		// 1) the candidates are (5, 0) and (4, any), and the descending order picks (5, 0).
		Object[] fila = cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM " + tablaGui + " WHERE (idxIdioma < " + idxIdioma + " AND codGui = " + codGui + ") OR codGui < " + codGui + " ORDER BY codGui DESC, idxIdioma DESC", false);
    	if (fila != null && fila[0] != null && !((String)fila[0]).equalsIgnoreCase("0") && fila[1] != null)
		{
			gui.setTextGuiTextField(2, 0, (String)fila[0]);
			gui.selectIndiceCombo(2, 0, Integer.parseInt((String)fila[1]));
			mostrarDatosABM(gui, entidad, "");
		}
	}

   /**
	* Muestra el registro siguiente de la tabla en la ventana ABM
	* @param gui Gui generada
	**/
	public static void siguienteABM (GuiGenerica gui, int entidad, String parametro)
	{
		String codGui = "0";  
		if (gui.getTextGuiTextField(2, 0).length() > 0)
			codGui = valorEntero(gui.getTextGuiTextField(2, 0));
		if (codGui == null)
			return;
		String idxIdioma = String.valueOf(gui.getIndiceCombo(2, 0));	
		// The next record is the same code with a higher language, or any higher code. From (5, 0)
		// the candidates are (5, 1) and (6, any), and the ascending order picks (5, 1).
		Object[] fila = cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM " + tablaGui + " WHERE (idxIdioma > " + idxIdioma + " AND codGui = " + codGui + ") OR codGui > " + codGui + " ORDER BY codGui ASC, idxIdioma ASC", false);
    	if (fila != null && fila[0] != null && !((String)fila[0]).equalsIgnoreCase("0") && fila[1] != null)
		{
			gui.setTextGuiTextField(2, 0, (String)fila[0]);
			gui.selectIndiceCombo(2, 0, Integer.parseInt((String)fila[1]));
			mostrarDatosABM(gui, entidad, "");
		}
	}

   /**
	* Muestra el último registro de la tabla en la ventana ABM
	* @param gui Gui generada
	**/
	public static void finABM (GuiGenerica gui, int entidad, String parametro)
	{
		// The last record in (code, language) order. A code of "0" is treated as no record.
		Object[] fila = cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM " + tablaGui + " ORDER BY codGui DESC, idxIdioma DESC", false);
    	if (fila != null && fila[0] != null && !((String)fila[0]).equalsIgnoreCase("0") && fila[1] != null)
		{
			gui.setTextGuiTextField(2, 0, (String)fila[0]);
			gui.selectIndiceCombo(2, 0, Integer.parseInt((String)fila[1]));
			mostrarDatosABM(gui, entidad, "");
		}
	}
}
