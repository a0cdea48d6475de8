package Interfaces;

import Comunicaciones.ComConexion;

import Utilidades.UtlGeneral;

import java.io.File;
import java.sql.SQLException;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

/**
 * Dialog builders on GuiGenerica. Results are kept in static fields and read through the obtener
 * methods, so only one dialog of each kind should be open at a time. Every text table has two
 * columns, so idxIdioma and id must be 0 or 1.
 */
public class GuiInterfaces
{

   /**
    * Shared by every consultaConResultado call; a second query window replaces the array the first
    * one would fill.
    */
   private static String[] datosSeleccionadosConsulta = {"0", "0", "0"};
   private String archivoPorDefecto = "";

   //extensiones de archivos
   public static final String JPEG = "jpeg";
   public static final String JPG = "jpg";
   public static final String GIF = "gif";
   public static final String TIFF = "tiff";
   public static final String TIF = "tif";
   public static final String PNG = "png";
   public static final String MP3 = "mp3";
   public static final String WAV = "wav";

   //tipos de filtros de sonido o imagenes - "I" o "S"
   static String tipoFiltro = "I";

   private static String usuario = "";
   private static String password = "";

   //indicadores de respuestas seleccionadas
   public static int RESPUESTA_SI = 0;
   public static int RESPUESTA_NO = 1;

   // respuesta recibida
   private static int respuesta = -1;

   //nombres de archivos seleccionados con un chooser
   private String archivoSeleccionado = "";
   private String archivoSeleccionadoSinPath = "";
   private static File pathSeleccionado = null;

   //idioma seleccionado para el sistema
   private static int idioma = 0;

   //frame temporal para cerrar desde dentro de la interfaz generica
   private static JFrame fTemp;

   /** String para si y no **/
   static String si = "0";
   static String no = "1";

   // --> SELECCIONAR ARCHIVOS ----------------------------------------------------------------------------------------------------

   // ------------------------------------ archivos filtrados
   // textos de explorador de archivos seleccionados
   public static final String[][] TXT_SELECCIONADOR =
   {
      {"Imagenes", "Images"},
      {"Sonidos", "Sound"}
   };

   // ------------------------------------ info de tips
   private static String[] textosTips;
   private static int idxTip = 0;
   private static boolean estadoTip = true;

   private static final String[][] TXT_CONSULTA_SIMPLE =
   {
      {" registro(s)", " file(s)"}, // 0

      {"Filtrar por", "Filter by"}, // 1
      {"Seleccione el campo por el cual desea filtrar la informaci\u00f3n de la tabla", "Select a column"}, // 2
      {"Con texto", "With text"}, // 3
      {"Ingrese el texto con el que desea filtrar datos", "Enter text for filter data"}, // 4
      {"Filtrar", "Filter"}, // 5
      {"No existen datos para mostrar", "There is no data to show"} // 6

   };

   /**
    * Método que permite abrir una ventana con la descripción recibida y una tabla con el resultado de la consulta
    * @param f frame desde el cual se ejecuta la acción
    * @param cx conexión actual con la base de datos
    * @param idxIdioma número que representa el idioma actual para mostrar todos los textos
    * @param titulo título el cual tendrá la ventana
    * @param descripcion descripción de la la ventana
    * @param query string que tiene la consulta sql a ejecutar
    * @param tabla string que tiene el nombre de la tabla sin el owner
  */
   public static void consultaSimple(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla)
   {
      // Builds a read-only window listing the query result; no value is returned.
      int filas = 0;
      int columnas = 0;

      // A null description becomes empty so the HTML header does not show "null".
      if(descripcion == null){descripcion = "";}
      String[] nombreColumna = null;
      Object[][][] dato = null;

      // obtengo la cantidad de filas
      filas = cx.obtenerCantRegistros(tabla);

      // ejecuto el query
      cx.ejecutarQuery(query);

      try
      {

         // With no rows this parse always throws NumberFormatException, which skips building the
         // table and lands in the generic catch below, so the user only sees the "no data"
         // message.
         if(filas == 0)
         {
            //genero una excepción para que no se ejecute la generación de la tabla y pase directamente al mensaje
            Integer.parseInt("esto es una negrada!");
         }

        // obtengo la cantidad de columnas de la matriz
        columnas = cx.metaData.getColumnCount();

        // array para los nombres de las columnas;
        nombreColumna = new String[columnas + 1];

        int i = 0;
        for(i = 0; i < columnas; i++)
        {
         // obtengo el nombre de las columnas
         nombreColumna[i] = UtlGeneral.corregirPalabra(cx.metaData.getColumnLabel(i + 1));
        }
        // One slot past the last name, left null, matching the null placed after the names in
        // parObj.
        nombreColumna[i] = null;

        // creo la matriz de balores
        Object[][] datoTemp = new Object[filas][];

        i = 0;
        while(cx.rs.next())
        {
           // The table's count falls short when the query reads more rows, as a join does
           if (i == datoTemp.length)
              datoTemp = Arrays.copyOf(datoTemp, 2 * i + 1);
           datoTemp[i] = new Object[columnas];
           for (int j = 0; j < columnas; j++)
           {
              datoTemp[i][j] = cx.rs.getString(j + 1);
           }
           i++;
        }

        // filas becomes the number of rows actually read, so the header count and dato reflect the
        // query result rather than the table count.
        filas = i;
        dato = new Object[1][filas][columnas];

        for(i = 0; i < filas; i++)
        {
           for (int j = 0; j < columnas; j++)
           {
              dato[0][i][j] = datoTemp[i][j];
           }
        }

        int[][] obj =
        {
           {0},
           {0, },
           {1, 10, 0},
           {0}
        };

        String[][][] parObj =
           new String[4][2][columnas+9];

         //primera fila --> 0
         parObj[0] = null;

         //segunda fila array --> 1
         parObj[1] = null;

         //tercera fila array --> 2
         parObj[2][0][0] = "0";  // posición de la columna
         parObj[2][0][1] = "0";  // posición de la fila
         parObj[2][0][2] = "1";  // cantidad de columnas
         parObj[2][0][3] = "1";  // cantidad de filas
         parObj[2][0][4] = "0";  // separador
         parObj[2][0][5] = "<HTML><B>" + descripcion + "</B>  [" + filas + TXT_CONSULTA_SIMPLE[0][idxIdioma] + "]</HTML>";

         parObj[2][1][0] = "0";  // posición de la columna
         parObj[2][1][1] = "1";  // posición de la fila
         parObj[2][1][2] = "2";  // cantidad de columnas
         parObj[2][1][3] = "3";  // cantidad de filas
         parObj[2][1][4] = "1";
         parObj[2][1][5] = "600"; //ancho
         parObj[2][1][6] = "200"; //alto
         parObj[2][1][7] = "100"; //cantidad de filas

         for(i = 0; i < columnas; i++)
         {
            parObj[2][1][i + 8] = nombreColumna[i];
         }
         parObj[2][1][i + 8] = null;

         String[] opcGen = {titulo, String.valueOf(GuiGenerica.ACEPTAR), "0", "0"};
         GuiGenerica gui = new GuiGenerica(f, idxIdioma, obj, parObj, dato, null, opcGen);

      }
      catch(SQLException ex)
      {
         // handle any errors
         System.out.println("ex.getErrorCode()  : " + ex.getErrorCode());
         System.out.println("ex.getMessage()    : " + ex.getMessage());
         System.out.println("ex.getSQLState()   : " + ex.getSQLState());
      }
      catch(Exception ex)
      {
         // muestro un mensaje
         GuiMensajes.abrirMensajeError(f, idxIdioma, GuiMensajes.TITULO[0][idxIdioma], TXT_CONSULTA_SIMPLE[6][idxIdioma], null);
      }

   }


   /**
    * Método que permite a cargar una tabla con los datos obtenidos de un query y permitir asi seleccionar un campo y obtener el valor de dicho campo
    * @param f frame desde el cual se ejecuta la acción
    * @param cx jconexion actual con la base de datos
    * @param idxIdioma número que representa el idioma actual para mostrar todos los textos
    * @param titulo título el cual tendrá la ventana
    * @param descripcion descripción de la la ventana
    * @param query string que tiene la consulta sql a ejecutar
    * @param tabla string que tiene el nombre de la tabla sin el owner
    * return resultados seleccionados en una cadena de strings
  */
   public static String[] consultaConResultado(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla)
   {
      return consultaConResultado(f, cx, idxIdioma, titulo, descripcion, query, tabla, null);
   }
   /**
    * The query window adds a filter row; the values of the row picked on accept go into
    * datosSeleccionadosConsulta.
    */
   public static String[] consultaConResultado(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla, String[] anchosColumnas)
   {
      int filas = 0;
      int columnas = 0;

      if(descripcion == null){descripcion = "";}
      String[] nombreColumna = null;
      Object[][][] dato = null;

      // obtengo la cantidad de filas
      filas = cx.obtenerCantRegistros(tabla);

      // ejecuto el query
      cx.ejecutarQuery(query);

      try
      {
         // obtengo la cantidad de columnas de la matriz
         columnas = cx.metaData.getColumnCount();

         // creo el array de valores seleccionados
         datosSeleccionadosConsulta = new String[columnas];

         // array para los nombres de las columnas;
         nombreColumna = new String[columnas + 1];

         int i = 0;
         for(i = 0; i < columnas; i++)
         {
            // obtengo el nombre de las columnas
            nombreColumna[i] = UtlGeneral.corregirPalabra(cx.metaData.getColumnLabel(i + 1));
         }
         nombreColumna[i] = null;

         // creo la matriz de balores
         Object[][] datoTemp = new Object[filas][];

         i = 0;
         while(cx.rs.next())
         {
            // The table's count falls short when the query reads more rows, as a join does
            if (i == datoTemp.length)
               datoTemp = Arrays.copyOf(datoTemp, 2 * i + 1);
            datoTemp[i] = new Object[columnas];
            for (int j = 0; j < columnas; j++)
            {
               datoTemp[i][j] = cx.rs.getString(j + 1);
            }
            i++;
         }

         filas = i;
         dato = new Object[2][filas][columnas];

         for(i = 0; i < filas; i++)
         {
            for (int j = 0; j < columnas; j++)
            {
               dato[0][i][j] = datoTemp[i][j];
            }
         }

         for(int col = 0; col < columnas; col++)
         {
           // The second layer of dato carries the column names in its row 0; with zero rows that
           // layer has no row, so this write throws and the "no data" message is shown instead of
           // the window.
           dato[1][0][col] = nombreColumna[col];
         }

         int[][] obj =
         {
            {0},
            {0},
            {1, 10, 1, 7, 1, 2, 14,  0},
            {0}
         };

         // Column names take slots 8 to columnas+7 and a null takes columnas+8, hence columnas+9;
         // widths need columnas more slots plus a closing null. Example: 3 columns give 12 slots,
         // or 16 with widths, with names at 8-10, null at 11, widths at 12-14 and null at 15. The
         // Filtrar button's row uses slots 0 to 10, so there are never fewer than 11.
         int cantParametrosObj = UtlGeneral.obtenerMaximo(columnas+9, 11);
         if(anchosColumnas != null){cantParametrosObj += columnas + 1;}

         // array de parametros de objetos
         String[][][] parObj = new String[4][8][cantParametrosObj];

         //primera fila --> 0
         parObj[0] = null;

         //segunda fila --> 1
         parObj[1] = null;

         //tercera fila --> 2
         parObj[2][0][0] = "0";  // posición de la columna
         parObj[2][0][1] = "0";  // posición de la fila
         parObj[2][0][2] = "3";  // cantidad de columnas
         parObj[2][0][3] = "1";  // cantidad de filas
         parObj[2][0][4] = "0";  // separador
         parObj[2][0][5] = "<HTML><B>" + descripcion + "</B>  [" + filas + TXT_CONSULTA_SIMPLE[0][idxIdioma] + "]</HTML>";

         parObj[2][1][0] = "0";  // posición de la columna
         parObj[2][1][1] = "1";  // posición de la fila
         parObj[2][1][2] = "3";  // cantidad de columnas
         parObj[2][1][3] = "1";  // cantidad de filas
         parObj[2][1][4] = "0";
         parObj[2][1][5] = "600"; //ancho
         parObj[2][1][6] = "200"; //alto
         parObj[2][1][7] = "50"; //cantidad de filas

         for(i = 0; i < columnas; i++)
         {
            parObj[2][1][i + 8] = nombreColumna[i];
         }
         parObj[2][1][i + 8] = null;

         /** ancho de las columnas si son utilizadas **/
         i++;
         // anchosColumnas must have at least columnas entries, one per column in query order.
         if(anchosColumnas != null)
         {
            int j = 0;
            for(j = 0; j < columnas; j++)
            {
               parObj[2][1][i + j + 8] = anchosColumnas[j];
            }
            parObj[2][1][i + j + 8] = null;
        }

        // etiqueta del filtro
        parObj[2][2][0] = "0";  // posición de la columna
        parObj[2][2][1] = "2";  // posición de la fila
        parObj[2][2][2] = "1";  // cantidad de columnas
        parObj[2][2][3] = "1";  // cantidad de filas
        parObj[2][2][4] = "0";  // separador
        parObj[2][2][5] = TXT_CONSULTA_SIMPLE[1][idxIdioma];

        // combo de columnas
        parObj[2][3][0] = "1";  // posición de la columna
        parObj[2][3][1] = "2";  // posición de la fila
        parObj[2][3][2] = "2";  // cantidad de columnas
        parObj[2][3][3] = "1";  // cantidad de filas
        parObj[2][3][4] = "0";
        parObj[2][3][5] = "";
        parObj[2][3][6] = TXT_CONSULTA_SIMPLE[2][idxIdioma];

        // etiqueta del texto
        parObj[2][4][0] = "0";  // posición de la columna
        parObj[2][4][1] = "3";  // posición de la fila
        parObj[2][4][2] = "1";  // cantidad de columnas
        parObj[2][4][3] = "1";  // cantidad de filas
        parObj[2][4][4] = "0";  // separador
        parObj[2][4][5] = TXT_CONSULTA_SIMPLE[3][idxIdioma];

        // campo de texto del filtro
        parObj[2][5][0] = "1";  // posición de la columna
        parObj[2][5][1] = "3";  // posición de la fila
        parObj[2][5][2] = "1";  // cantidad de columnas
        parObj[2][5][3] = "1";  // cantidad de filas
        parObj[2][5][4] = "0";
        parObj[2][5][5] = "";
        parObj[2][5][6] = TXT_CONSULTA_SIMPLE[4][idxIdioma]; // comentario
        parObj[2][5][7] = "30";

        // botón filtrar
        parObj[2][6][0] = "2";  // posición de la columna
        parObj[2][6][1] = "3";  // posición de la fila
        parObj[2][6][2] = "1";  // cantidad de columnas
        parObj[2][6][3] = "1";  // cantidad de filas
        parObj[2][6][4] = "0";
        parObj[2][6][5] = TXT_CONSULTA_SIMPLE[5][idxIdioma]; //texto boton
        parObj[2][6][6] = "80"; //ancho
        parObj[2][6][7] = "20"; //alto
        parObj[2][6][8] = "Interfaces.GuiInterfaces";         // clase para el action
        parObj[2][6][9] = "filtrarInfo";                        // metodo para el action
        parObj[2][6][10] = TXT_CONSULTA_SIMPLE[5][idxIdioma]; // mensaje del tool tip

        // array de acciones listener
        String[][][] acciones =
        {
           null,
           null,
           null,
           null,
           {{"Interfaces.GuiInterfaces", "aceptarConsultaConResultado", ""}, null}
        };

        String[] opcGen = {titulo, String.valueOf(GuiGenerica.ACEPTAR_SALIR), "0", "0"};
        GuiGenerica gui = new GuiGenerica(f, idxIdioma, obj, parObj, dato, acciones, opcGen);

      }
      catch(SQLException ex)
      {
         // handle any errors
         System.out.println("ex.getErrorCode()  : " + ex.getErrorCode());
         System.out.println("ex.getMessage()    : " + ex.getMessage());
         System.out.println("ex.getSQLState()   : " + ex.getSQLState());
      }
      catch(Exception ex)
      {
         // muestro un mensaje
         GuiMensajes.abrirMensajeError(f, idxIdioma, GuiMensajes.TITULO[0][idxIdioma], TXT_CONSULTA_SIMPLE[6][idxIdioma], null);
      }

      // Returns the shared array whose entries stay null unless the accept action has copied the
      // selected row into it.
      return datosSeleccionadosConsulta;

   }
   /**
    * Found by the name given in parObj[2][6][8] and [9], so the class name, method name and this
    * (GuiGenerica, String) parameter list must stay as they are. It filters by the text in field 0
    * on the column chosen in combo 0.
    */
   public static void filtrarInfo(GuiGenerica gui, String parametro)
   {
      String filtro = gui.getTextGuiTextField(2, 0);
      gui.filtrarTabla(2, 0, gui.getIndiceCombo(2, 0), filtro);
   }
   /**
    * Action methods are looked up from their "Interfaces.GuiInterfaces" and method name strings,
    * so renaming them or changing their (GuiGenerica, int, String) parameters breaks the dialogs
    * that name them.
    */
   public static void aceptarConsultaConResultado(GuiGenerica gui, int entidad, String parametro)
   {
      //inico el valor
      try
      {
         // Any exception, for example with no row selected, stops the copy and is dropped; entries
         // not yet copied keep their previous value, and the window still closes.
         for(int col = 0; col < datosSeleccionadosConsulta.length; col++)
         {
            datosSeleccionadosConsulta[col] = gui.getValorCelda(gui.getSelectedRow(2, 0), col, 2, 0);
         }
      }catch(Exception e){}
      gui.dispose();
   }



// ----------------------------------------------------------------------------------------------------------------------
// ------------------------------------------------------------------------------------------------------------------------

   /** textos de pregunta **/
   private static final String[][] TXT_PREGUNTA =
   {
      {"Pregunta", "Question"} // 0
   };

   /**
    * Método que abre una ventana con una pregunta a responder por sí o por no
    * @param pregunta texto de la pregunta
   **/
   public static void hacerPregunta(JFrame f, int idxIdioma, String pregunta)
   {
      int[][] obj =
      {
         {0},
         {11,  0},
         {1,   0},
         {0}
      };

      String[][][] parObj =
      {
         null,
         {{"0", "0", "1", "2", "0", GuiGenerica.IMG_PREGUNTA, "32", "32", "false"}},
         {{"0", "0", "1", "1", si, pregunta}},
         null
      };

      String[][][] acciones =
      {
         null,
         null,
         {null, null},
         null,
         {
            {"Interfaces.GuiInterfaces", "presionarBotonHacerPregunta", "SI"},
            {"Interfaces.GuiInterfaces", "presionarBotonHacerPregunta", "NO"}
         }
      };

      String[] opcGen = {TXT_PREGUNTA[0][idxIdioma], String.valueOf(GuiGenerica.SI_NO), "0", "0", ""};
      GuiGenerica gui = new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);
   }
   public static void presionarBotonHacerPregunta(GuiGenerica gui, int entidad, String parametro)
   {
      // Any parameter other than "SI" counts as NO; a null parameter throws here.
      if(parametro.equals("SI"))
      {
         respuesta = RESPUESTA_SI;
      }
      else
      {
         respuesta = RESPUESTA_NO;
      }
      gui.dispose();
   }
   public static int obtenerRespuesta()
   {
      return respuesta;
   }


   // ------------------------------------ login de usuario
   private static final String[][] TXT_LOGIN =
   {
      {"Ingreso de usuario", "User login"}, // 0

      {"Usuario", "User"}, // 1
      {"Clave", "Password"}, // 2
      {"Ingrese su nombre de usuario", "Insert user name"}, // 3
      {"Ingrese su password", "Insert password"} // 4
   };
   /**
    * ingresar los datos del usuario
    * @param f frame desde el cual se ejecuta la acción
   **/
   public static void ingresarUsuario(JFrame f, int idxIdioma)
   {
      int[][] obj =
      {
         {0},
         {0},
         {1, 2, 1, 4, 0},
         {0, }
      };

      String[][][] parObj =
      {
         null,
         null,
         {
            {"0", "0", "1", "1", si, TXT_LOGIN[1][idxIdioma]},
            {"1", "0", "1", "1", si, "", TXT_LOGIN[3][idxIdioma], "20"},

            {"0", "1", "1", "1", si, TXT_LOGIN[2][idxIdioma]},
            {"1", "1", "1", "1", si, "", TXT_LOGIN[4][idxIdioma], "20"}
         },
         null
      };

      String[][][] acciones =
      {
         null,
         null,
         {null, null},
         null,
         {
            {"Interfaces.GuiInterfaces", "aceptarIngresarUsuario", ""},
            {"Interfaces.GuiInterfaces", "salirIngresarUsuario", ""}
         }
      };

      String[] opcGen = {TXT_LOGIN[0][idxIdioma], String.valueOf(GuiGenerica.ACEPTAR_SALIR), "0", "0", "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_Login_"+idxIdioma+".html"};
      GuiGenerica gui = new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);
   }
   public static void aceptarIngresarUsuario(GuiGenerica gui, int entidad, String parametro)
   {
      // Stored in static fields and read later through obtenerUsuarioPassword; a later login or
      // registration overwrites them.
      usuario = gui.getTextGuiTextField(2, 0);
      password = gui.getTextGuiPasswordField(2, 0);
      gui.setVisible(false);
      gui.dispose();
   }
   public static void salirIngresarUsuario(GuiGenerica gui, int entidad, String parametro)
   {
      // Ends the whole JVM, so cancelling either login or registration quits the application.
      System.exit(0);
   }
   public static String[] obtenerUsuarioPassword()
   {
      String[] info = {usuario, password};
      return info;
   }


      // ------------------------------------ registrar de usuario
      /**
       * registra un usuario en el sistema
       * @param f frame desde el cual se ejecuta la acción
      **/
      private static final String[][] TXT_REGISTRO =
      {
         {"Registro en el sistema", "System checkin"}, // 0
         {"Configure su usuario administrador para ingresar al sistema de ahora en adelante.", "Enter user and password for use the system from this moment"}, // 1
         {"Es importante que recuerde estos datos. Para mas informaci\u00f3n presione la tecla F1.", "Remember this information. For more information press F1."}, // 2

         {"Nombre de usuario", "User login"}, // 3
         {"Clave", "Password"}, // 4
         {"Confirmar clave", "Confirm password"}, // 5
         {"Ingrese su nombre de usuario", "Insert user name"}, // 6
         {"Ingrese su password", "Insert password"}, // 7
         {"Ingrese su password nuevamente", "Insert password again"}, // 8
         {"Error de validaci\u00f3n!. Los password ingresados son distintos. Vuelva a ingresarlos.", "Error of validation!. The password is different from the password to confirm."}, // 9
         {"Error de validaci\u00f3n!. Debe ingresar un usuario y contrase\u00f1a.", "Error of validation!. You must enter a user name and password."} // 10
      };
      /**
       * Opens the first-time registration window; on accept the user and password go into the same
       * fields the login fills.
       */
      public static void registrarUsuario(JFrame f, int idxIdioma, String bienvenida)
      {

         // aceptarRegistrarUsuario uses fTemp and idioma for its messages, so this method must run
         // first. idioma is also overwritten by the file choosers.
         fTemp = f;
         idioma = idxIdioma;

         int[][] obj =
         {
            {0},
            {0},
            {1, 1, 1, 1, 1, 1, 2, 1, 4, 1, 4, 0},
            {0, }
         };

         String[][][] parObj =
         {
            null,
            null,
            {

               {"0", "0", "2", "1", si, bienvenida, null, "BOLD", null},

               {"0", "1", "2", "1", si, ""},
               {"0", "2", "2", "1", si, TXT_REGISTRO[1][idxIdioma]},
               {"0", "3", "2", "1", si, TXT_REGISTRO[2][idxIdioma]},
               {"0", "4", "2", "1", si, ""},

               {"0", "10", "1", "1", si, TXT_REGISTRO[3][idxIdioma]},
               {"1", "10", "1", "1", si, "", TXT_REGISTRO[6][idxIdioma], "20"},

               {"0", "11", "1", "1", si, TXT_REGISTRO[4][idxIdioma]},
               {"1", "11", "1", "1", si, "", TXT_REGISTRO[7][idxIdioma], "20"},

               {"0", "12", "1", "1", si, TXT_REGISTRO[5][idxIdioma]},
               {"1", "12", "1", "1", si, "", TXT_REGISTRO[8][idxIdioma], "20"},

            },
            null
         };

         String[][][] acciones =
         {
            null,
            null,
            {null, null},
            null,
            {
               {"Interfaces.GuiInterfaces", "aceptarRegistrarUsuario", ""},
               {"Interfaces.GuiInterfaces", "salirIngresarUsuario", ""}
            }
         };

         String[] opcGen = {TXT_REGISTRO[0][idxIdioma], String.valueOf(GuiGenerica.ACEPTAR_SALIR), "0", "0", "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_registro_"+idxIdioma+".html"};
         GuiGenerica gui = new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);

      }
      public static void aceptarRegistrarUsuario(GuiGenerica gui, int entidad, String parametro)
      {
         // Both the user name and the first password must be non-empty, and the confirmation field
         // must equal the first password; otherwise the window stays open with a validation
         // message.
         if(gui.getTextGuiTextField(2, 0).length() > 0 && gui.getTextGuiPasswordField(2, 0).length() > 0)
         {
            if(gui.getTextGuiPasswordField(2, 0).equals(gui.getTextGuiPasswordField(2, 1)))
            {
               usuario = gui.getTextGuiTextField(2, 0);
               password = gui.getTextGuiPasswordField(2, 0);
               gui.setVisible(false);
               gui.dispose();
            }
            else
            {
               GuiMensajes.abrirMensajeValidacion(fTemp, idioma, TXT_REGISTRO[9][idioma], null);
            }
         }
         else
         {
            GuiMensajes.abrirMensajeValidacion(fTemp, idioma, TXT_REGISTRO[10][idioma], null);
         }
      }



// ----------------------------------------------------------------------------------------------------------------------
// ----------------------------------------------------------------------------------------------------------------------

   // ------------------------------------ nivel de usuario
   public static final String[][] NIVEL_USUARIO =
   {
      {"Administrador", "Administrator"}, // 0
      {"Carga de datos", "Data entry"}, // 1
      {"Consulta", "Consulting"} // 2
   };


   // ------------------------------------ textos para los usuarios
   public static final String[][][] TXT_USU =
   {
      {
         {"Listado de Usuarios", "User list"}, // 0 - texto de encabezado

         {"C\u00f3digo de Usuario", "User code"}, // 1
         {"Nombre de Usuario", "User name"}, // 2
         {"Password del Usuario", "User password"}, // 3
         {"Confirmar Password", "Confirm password"}, // 4
         {"Nivel de Usuario", "User level"} // 5
      },
      {
         {"Nombre de Usuario", "User name"}, // 0

         {"Password del Usuario", "User password"}, // 1
         {"Nuevo Password", "New password"}, // 2
         {"Confirmar Password", "Confirm password"} // 3
      }
   };

   // ------------------------------------ textos para los TOOLTIPS
   public static final String[][][] TTT_USU =
   {
      {
         {"Ingrese el c\u00f3digo de usuario", "Enter user code"}, // 0
         {"Ingrese el nombre de usuario", "Enter user name"}, // 1
         {"Ingrese el password del usuario", "Enter user password"}, // 2
         {"Ingrese el password nuevamente", "Enter password again"}, // 3
         {"Seleccione el nivel de usuario", "Select user level"} // 4
      },
      {
         {"Ingrese el nombre de usuario", "Enter user name"}, // 0
         {"Ingrese el password del usuario", "Enter user password"}, // 1
         {"Ingrese el nuevo password a utilizar", "Enter new password"}, // 2
         {"Ingrese el nuevo password para confirmar", "Enter new password again"} // 3
      }
   };
   /** ALIAS PARA USAR EN EL QUERY **/
   public static final String[][] ALIAS_QUERY =
   {
      {"\"C\u00f3digo\"", "\"Code\""},
      {"\"Usuario\"", "\"User\""}
   };

   /**
    * Método que permite instanciar una ventana ABM - para agregar, borrar y modificar cualquier tabla
    * @param f parent frame.
    * @param titulo título del frame.
    * @param id identificador del idioma para los textos
    * @param codigoTabla posición del id en la tabla relacion para las tablas auxiliares
    * @param clase string array que contiene todas las clases
    * @param metodo string array que contiene todos los métodos
   **/
   public static void instanciarABMUsuarios(JFrame f, String titulo, int id, String codigoTabla, String archivoAyuda, String[] clase, String[] metodo)
   {

      /** AYUDA SQL **/
      String cod = ALIAS_QUERY[0][id]; String usr = ALIAS_QUERY[1][id];
      // The aliases come from ALIAS_QUERY already wrapped in double quotes, so they survive the
      // accents and spaces in the names. Rows with codUsuario 0 or less are left out.
      String query = "SELECT codUsuario AS "+cod+", nomUsuario AS "+usr+" FROM Usuarios WHERE codUsuario > 0 ORDER BY codUsuario";

      /** array bidimensional de objetos de tablas relacionadas **/
      Object[][][] objRelacionados =
      {
         {
            // ------------------------------------------fila 0 -->  niveles de usuario
            {NIVEL_USUARIO[0][id], NIVEL_USUARIO[1][id], NIVEL_USUARIO[2][id]}
         }
      };

      /** array bidimensional de int con los tipos de objetos por fila **/
      int[][] obj =
      {
         {0},
         {0},
         {1, 3, 1, 2, 1, 4, 1, 4, 1, 7, 0},
         {0, }
      };

      /** array tridimensional de string[filas][objetos][atributos] **/
      String[][][] parObj =
      {
         null,
         null,
         {
            {"0", "0", "1", "1", si, TXT_USU[0][1][id]},
            {"1", "0", "1", "1", si, "", TTT_USU[0][0][id], "3", "001", "999"},

            {"0", "1", "1", "1", si, TXT_USU[0][2][id]},
            {"1", "1", "1", "1", si, "", TTT_USU[0][1][id], "30"},

            {"0", "2", "1", "1", si, TXT_USU[0][3][id]},
            {"1", "2", "1", "1", si, "", TTT_USU[0][2][id], "30"},

            {"0", "3", "1", "1", si, TXT_USU[0][4][id]},
            {"1", "3", "1", "1", si, "", TTT_USU[0][3][id], "30"},

            {"0", "4", "1", "1", si, TXT_USU[0][5][id]},
            {"1", "4", "1", "1", si, "", TTT_USU[0][4][id]}
         },
         null
      };

      /** array tridimensional de string[filas][objetos][acciones] **/
      int idx = 0;
      // idx advances in initializer order, top to bottom, so clase and metodo must hold at least
      // 11 entries: index 0 for row 2, 1-6 for row 3 and 7-10 for the buttons. Only the last
      // button gets the query as its parameter.
      String[][][] acciones =
      {
         null,
         null,
         {
            {clase[idx], metodo[idx++], ""},
            null,
            null,
            null,
            null,
            null
         },
         {
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], ""}
         },
         {
            // ------------------------------------------BOTONES
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], ""},
            {clase[idx], metodo[idx++], query} // --> selector conquery - optional
         }
      };

      String cantClaves = "1";
      String[] opcGen = {titulo, String.valueOf(GuiGenerica.ABM), codigoTabla, cantClaves, archivoAyuda};
      GuiGenerica gui = new GuiGenerica(f, id, obj, parObj, objRelacionados, acciones, opcGen);
   }



   /**
    * cambia el password de un usuario en el sistema
    * @param f frame desde el cual se ejecuta la acción.
    * @param id identificador del idioma de textos
    * @param codigoTabla posición del id en la tabla relacion para las tablas auxiliares
    * @param clase string array que contiene todas las clases
    * @param metodo string array que contiene todos los métodos
   **/
   public static void cambiarPassword(JFrame f, String titulo, int id, String codigoTabla, String archivoAyuda, String[] clase, String[] metodo)
   {
      int[][] obj =
      {
         {0},
         {0},
         {1, 2, 1, 4, 1, 4, 1, 4, 0},
         {0, }
      };

      String[][][] parObj =
      {
         null,
         null,
         {

            {"0", "0", "1", "1", si, TXT_USU[1][0][id]},
            {"1", "0", "1", "1", si, "", TTT_USU[1][0][id], "30"},

            {"0", "1", "1", "1", si, TXT_USU[1][1][id]},
            {"1", "1", "1", "1", si, "", TTT_USU[1][1][id], "30"},

            {"0", "2", "1", "1", si, TXT_USU[1][2][id]},
            {"1", "2", "1", "1", si, "", TTT_USU[1][2][id], "30"},

            {"0", "3", "1", "1", si, TXT_USU[1][3][id]},
            {"1", "3", "1", "1", si, "", TTT_USU[1][3][id], "30"}

         },

         null
      };

      String[][][] acciones =
      {
         null,
         null,
         {null, null, null, null},
         null,
         {
            {clase[0], metodo[0], ""},
            null,
            null
         }
      };

      String cantClaves = "1";
      // Uses only clase[0] and metodo[0], attached to the first button.
      String[] opcGen = {titulo, String.valueOf(GuiGenerica.ACEPTAR_CANCELAR_AYUDA_SALIR), codigoTabla, cantClaves, archivoAyuda};
      GuiGenerica gui = new GuiGenerica(f, id, obj, parObj, null, acciones, opcGen);
   }


// ----------------------------------------------------------------------------------------------------------------------
// --> SELECCIONAR ARCHIVOS ----------------------------------------------------------------------------------------------------

   /**
    * permite seleccionar un archivo con determinada extensión o establecer el directorio con un archivo registrado como por defecto
    * @param f frame desde el cual se ejecuta la acción
    * @param id identificador del idioma de los textos
    * @param filtro filtro de las extensiones
    * @param archivoSeleccionado path y nombre de un archivo seleccionado
   **/
   public void seleccionarArchivo(JFrame f, int id, String filtro, String archivoSeleccionado)
   {
      // archivoPorDefecto is kept on this instance, so later three-argument calls on the same
      // object preselect it as well.
      archivoPorDefecto = archivoSeleccionado;
      seleccionarArchivo(f, id, filtro);
   }
   public void seleccionarArchivo(JFrame f, int id, String filtro)
   {
      idioma = id;
      // pathSeleccionado is static, so every chooser of any instance opens in the last approved
      // directory. While it is still null, JFileChooser opens its default directory.
      JFileChooser fc = new JFileChooser(pathSeleccionado);

      // pongo un archivo seleccionado por defecto
      if(archivoPorDefecto.length() > 0)
      {
         fc.setSelectedFile( new File(archivoPorDefecto));
      }

      // si trae un filtro yo lo construyo
      if(filtro != null)
      {
         tipoFiltro = "S";
         fc.addChoosableFileFilter(new GuiFiltro());
         fc.setAcceptAllFileFilterUsed(false);
      }

      int returnVal = fc.showOpenDialog(f);
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
         pathSeleccionado = fc.getCurrentDirectory();
         archivoSeleccionadoSinPath = fc.getSelectedFile().getName();
         // Built with "/" whatever the platform separator is, and only when the dialog is
         // approved; otherwise the previous selection stays.
         archivoSeleccionado = pathSeleccionado + "/" + archivoSeleccionadoSinPath;
      }
   }
   public String obtenerArchivoSeleccionado()
   {
      return archivoSeleccionado;
   }
   public String obtenerArchivoSeleccionadoSinPath()
   {
      return archivoSeleccionadoSinPath;
   }

   /**
    * permite seleccionar una imagen mostrando una vista previa
    * @param f frame desde el cual se ejecuta la acción
    * @param id identificador del idioma de los textos
   **/
   public void seleccionarImagen(JFrame f, int id)
   {
      idioma = id;
      JFileChooser fc = new JFileChooser(pathSeleccionado);

      // filtro de imagenes con vista previa
      tipoFiltro = "I";
      fc.addChoosableFileFilter(new GuiFiltro());
      fc.setAcceptAllFileFilterUsed(false);
      fc.setAccessory(new GuiImagenPreview(fc));

      int returnVal = fc.showOpenDialog(f);
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
         pathSeleccionado = fc.getCurrentDirectory();
         archivoSeleccionadoSinPath = fc.getSelectedFile().getName();
         archivoSeleccionado = pathSeleccionado + "/" + archivoSeleccionadoSinPath;
      }
   }



//------------------------------------------------------tipo de filtros sonido o imagen - internal class
   class GuiFiltro extends FileFilter
   {
      public boolean accept(File archivo)
      {
         if(archivo.isDirectory())
         {
            return true;
         }
         String extension = getExtension(archivo);
         if(extension != null && tipoFiltro.equals("I"))
         {
            if(extension.equals(GuiInterfaces.TIFF) ||
               extension.equals(GuiInterfaces.TIF)  ||
               extension.equals(GuiInterfaces.GIF)  ||
               extension.equals(GuiInterfaces.JPEG) ||
               extension.equals(GuiInterfaces.JPG)  ||
               extension.equals(GuiInterfaces.PNG))
            {
               return true;
            }
               else
            {
               return false;
            }
         }
         else if(extension != null && tipoFiltro.equals("S"))
         {
            if(extension.equals(GuiInterfaces.MP3) ||
               extension.equals(GuiInterfaces.WAV))
            {
               return true;
            }
               else
            {
               return false;
            }
         }
         // Reached for files without an extension or when tipoFiltro is neither "I" nor "S", so
         // such files are hidden.
         return false;
      }

      public String getDescription()
      {
         int indice = 0;
         if(tipoFiltro.equals("S")){indice = 1;}
         // idioma must be 0 or 1, matching the two text columns.
         return TXT_SELECCIONADOR[indice][idioma];
      }

      public String getExtension(File archivo)
      {
            String ext = null;
            String nombre = archivo.getName();
            int i = nombre.lastIndexOf('.');

            // i > 0 rejects names that start with the dot and the second test rejects a trailing
            // dot. For example "Foto.JPG" gives "jpg", while ".wav" and "foto." give null.
            if (i > 0 &&  i < nombre.length() - 1)
            {
                // Lowercased so the comparison with the lowercase constants ignores case.
                ext = nombre.substring(i+1).toLowerCase();
            }

            return ext;
      }
   }


// ----------------------------------------------------------------------------------------------------------------------
// ----------------------------------------------------------------------------------------------------------------------

   // ---------------------------------------------------------------------------------------------------------- TIPS -----
   // ------------------------------------ Tips
   public final static  String[][] TXT_TIPS =
   {
      {"Noticias", "Tips"},
      {"Sab\u00eda que...", "Did you know..."},
      {"Mostrar noticias al inicio", "Shows tips on startup"},
      {"Si no desea ver mas las noticias al inicio destilde el checkbox", "If does not see more tips at startup uncheck the checkbox"}
   };

   /**
    * Método que permite iniciar una ventana de tips
    * @param f frame desde el cual se ejecuta la acción
    * @param idxIdioma identificador de la posición del idioma para los textos
    * @param tips array bidimensional de tips
    * @param indiceInicio posición inicial del static array de tips
   **/
   public static void instanciarTips(JFrame f, int idxIdioma, String[][] tips, int indiceInicio)
   {
      // indiceInicio must be a valid index into tips, because textosTips[idxTip] is read right
      // away to fill the text area.
      idxTip = indiceInicio;
      textosTips = new String[tips.length];
      for(int i = 0; i < tips.length; i++)
      {
         // Every tips row needs an entry at idxIdioma.
         textosTips[i] = tips[i][idxIdioma];
      }
      int[][] obj =
      {
         {0},
         {0},
         {1, 6, 12, 0},
         {0, }
      };

      String[][][] parObj =
      {
         null,
         null,
         {

            {"0", "0", "1", "1", si, TXT_TIPS[1][idxIdioma], null, "BOLD", "14"},
            {"0", "1", "2", "1", no, textosTips[idxTip], "6", "30", "", null, "BOLD", null, "true"},
            {"0", "2", "2", "1", si, TXT_TIPS[2][idxIdioma], "true", TXT_TIPS[3][idxIdioma]}

         },
         null
      };

      String[][][] acciones =
      {
         null,
         null,
         {
            {"Interfaces.GuiInterfaces", "seleccionaTip", ""}
         },
         null,
         {
            {"Interfaces.GuiInterfaces", "siguienteTip", ""},
            null
         }
      };

      String cantClaves = "1";

      String[] opcGen = {TXT_TIPS[0][idxIdioma], String.valueOf(GuiGenerica.SIGUIENTE_SALIR), "0", "0", ""};
      GuiGenerica gui = new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);
   }
   public static void siguienteTip(GuiGenerica gui, int entidad, String parametro)
   {
      try
      {
         // Going past the last tip throws ArrayIndexOutOfBoundsException, and the catch wraps to
         // the first tip. With 3 tips, index 2 becomes 3, throws, and becomes 0. An empty tip list
         // throws again inside the catch.
         idxTip++;
         gui.setTextGuiTextArea(2, 0, textosTips[idxTip]);
      }
      catch(ArrayIndexOutOfBoundsException e)
      {
         idxTip = 0;
         gui.setTextGuiTextArea(2, 0, textosTips[idxTip]);
      }
   }
   public static void seleccionaTip(GuiGenerica gui, int entidad, String parametro)
   {
      // Follows the checkbox on each click and starts as true, so obtenerEstadoTip is true until
      // the user unchecks it.
      estadoTip = gui.isSelected(2, 0);
   }
   public static boolean obtenerEstadoTip()
   {
      return estadoTip;
   }
   /**
    * Returns the tip currently shown.
    */
   public static int obtenerIndiceTip()
   {
      return idxTip;
   }

}
