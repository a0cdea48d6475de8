package Utilidades;

import Comunicaciones.ComArchivo;
import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;

import Interfaces.GuiBarraProceso;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.SQLException;

import javax.swing.JFrame;

/**
 * Esta clase es la encargada de generar y obtener
 * respaldos de datos para importar / exportar.
 * 
 */
public class UtlBackup implements Runnable {
    
    // Separador de campos en el backup.
    final static char SEPARADOR = '|';
    
    // Ventana a contener al bloqueable y a la barra de procesos.
    static JFrame frame;
    
    // Id del idioma de la aplicación.
    static int id = 0;
    
    // Clase de interacción con base de datos.
    ComConexion cx;
    
    // Indica si se imprimirán mensajes de traza en caso de error.
    static boolean CONSOLA = true;
    
    // Tablas que se desean respaldar.
    static String[] tablasImp;
    
    // Campos de cada tabla: camposImp[tabla][campo][...], donde la
    // tabla es el índice referenciado en tablasImp.
    static String[][][] camposImp;
    
    // Nombre de archivo del backup.
    static String archivo;
    
    /**
     * Mensajes de GUI.
     */
    public static String[][] GENERAR = {
        {"Crear respaldo de datos", "Create backup"},
        {"Respaldo de datos creado con éxito!", "Backup created successfuly"},
        {"Archivo: ", "File: "},
        {"Error!\nNo se pudo crear el respaldo de datos", "Error!\nCan't create backup"}
    };
    /**
     * Rows are messages and columns are languages, indexed by idxIdioma. Row 5 labels the progress
     * bar and row 6 prefixes a failed record.
     */
    static String[][] OBTENER = {
        {"Obtener respaldo de datos", "Get backup"},
        {"Esta acción borrará todos los datos actuales.", "This action will erase all the data."},
        {"¿Está seguro que desea cargar el archivo seleccionado?", "Are you sure that you wish load selected file?"},
        {"Respaldo de datos cargado con éxito!", "Backup loaded successfuly"},
        {"Error!\nNo se pudo cargar el respaldo de datos", "Error!\nCan't load backup"},
        {"Importando datos...", "Importing data..."},
        {"Error! No se pudo importar un registro de la tabla ", "Error! Can't load file from table "}
    };
    
    /**
     * Only the connection is kept per instance; everything else run needs is in static fields set
     * by obtenerBackup.
     */
    public UtlBackup (ComConexion cx) {
        this.cx = cx;
    }
    
    /**
     * Método que genera un archivo de respaldo
     * con los datos de todas las tablas realizando
     * una selección de archivos con nombre preconfigurado.
     * @param f ventana que contendrá al FileChooser.
     * @param cx conexión a la Base de Datos para la obtención de datos.
     * @param idxIdioma indica el idioma que se usará en las operaciones.
     * @param extensionSugerida extensión principal que tendrá el archivo.
     * @param backupSilencioso si la instancia es 'true' se efectúa un
     * backup sin mostrar el selector de archivo.
     * @param consola si es true se mostrarán mensajes de traza en caso de error.
     */
    public static void generarBackup(JFrame f,
                                     ComConexion cx,
                                     int idxIdioma,
                                     String extensionSugerida,
                                     boolean backupSilencioso,
                                     boolean consola) {
        // Uses the table list from ComModeloDatos, the same list the default import reads, so
        // exported names match on load.
        UtlBackup.generarBackup(f,
                                cx,
                                idxIdioma,
                                ComModeloDatos.obtenerTablasImpExp(),
                                extensionSugerida,
                                backupSilencioso,
                                consola);
    }
    
    /**
     * Método que genera un archivo de respaldo
     * con los datos de todas las tablas realizando
     * una selección de archivos con nombre preconfigurado.
     * @param f ventana que contendrá al FileChooser.
     * @param cx conexión a la Base de Datos para la obtención de datos.
     * @param idxIdioma indica el idioma que se usará en las operaciones.
     * @param tablas vector con las tablas de las cuales se quiere
     * realizar un respaldo.
     * @param extensionSugerida extensión principal que tendrá el archivo.
     * @param backupSilencioso si la instancia es 'true' se efectúa un
     * backup sin mostrar el selector de archivo.
     * @param consola si es true se mostrarán mensajes de traza en caso de error.
     */
    public static void generarBackup(JFrame f,
                                     ComConexion cx,
                                     int idxIdioma,
                                     String[] tablas,
                                     String extensionSugerida,
                                     boolean backupSilencioso,
                                     boolean consola) {
        
        // A dot is added only to a non-empty extension. "bak" gives a name of the form
        // yyyy_MM_dd.bak, and an empty extension leaves the bare date.
        if (extensionSugerida.length()>0) {
            extensionSugerida = "."+extensionSugerida;
        }
        
        // Realizo una selección para guardar el archivo.
        String nombreArchivo = UtlGeneral.obtenerFecha("yyyy_MM_dd")+extensionSugerida;
        
        // In silent mode the dated name is used without asking. Otherwise the chosen file replaces
        // it, and an empty choice skips the export.
        if (!backupSilencioso) {
            GuiInterfaces selArc = new GuiInterfaces();
            selArc.seleccionarArchivo(f,
                                      idxIdioma,
                                      null,
                                      nombreArchivo);
            nombreArchivo = selArc.obtenerArchivoSeleccionado();
        }
        
        // Si se seleccionó alguno queda creado el archivo.
        if (nombreArchivo.length()>0) {
            // Se borra el posible archivo, y luego se crea uno nuevo.
            ComArchivo.eliminarArchivo(nombreArchivo);
            ComArchivo.crearArchivo(nombreArchivo);
            ComArchivo backup = null;
            try {
                backup = new ComArchivo(nombreArchivo,"rw");
                String query, linea;
                Object[][] reg;
                int fila = 0;
                
                for (int t=0;t<tablas.length;t++) {
                    // Table names go straight into the SQL text, so each entry must be a plain
                    // table name.
                    query = "SELECT * FROM "+tablas[t];
                    // Obtengo los registros de la query.
                    reg = cx.obtenerFilasQuery(query, false);
                    fila = 0;
                    // Rows are read until a null row or a row whose first column is null; a null
                    // first column ends that table's export.
                    while (reg[fila]!=null && reg[fila][0]!=null) {
                        // Agrego la referencia de tabla con un "entrecomillado" para dar lugar al nombre
                        // y luego intercalo un separador y el dato.
                        linea = "\""+tablas[t]+"\"";
                        // Each value is followed by the separator, so every line ends with '|',
                        // which the import needs to close the last value. A null column is written
                        // as the text "null". A quote or a separator inside a value gets a quote
                        // before it, which the import reads as "take the next character as it is".
                        for (int col=0;col<reg[fila].length;col++) {
                            linea += String.valueOf(reg[fila][col]).replace("\"", "\"\"").replace("|", "\"|");
                            linea += SEPARADOR;
                        }
                        backup.escribirLinea(linea);
                        fila++;
                    }
                }
                backup.cerrarArchivo();
                // The success message appears even in silent mode; only the error message is
                // suppressed there.
                GuiMensajes.abrirMensajeInfo(f,
                                             idxIdioma,
                                             GENERAR[0][idxIdioma],
                                             GENERAR[1][idxIdioma],
                                             "<"+GENERAR[2][idxIdioma]+nombreArchivo+">");
            } catch (Exception e) {
                try {
                    if (backup != null) {
                        backup.cerrarArchivo();
                    }
                } catch (Exception ex) {
                }
                if (!backupSilencioso) {
                    GuiMensajes.abrirMensajeInfo(f,
                                                 idxIdioma,
                                                 GENERAR[0][idxIdioma],
                                                 GENERAR[3][idxIdioma],
                                                 null);
                }
                if (consola) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Método que selecciona un archivo de backup y carga
     * los datos de las distintas tablas a la conexión de
     * base de datos. Realiza el requerimiento del delete.
     * @param f ventana que contendrá al FileChooser.
     * @param cx conexión a la Base de Datos para la obtención de datos.
     * @param idxIdioma indica el idioma que se usará en las operaciones.
     * @param extensionSugerida extensión principal.
     * @param consola si es true se mostrarán mensajes de traza en caso de error.
     */
    public static void obtenerBackup(JFrame f,
                                     ComConexion cx,
                                     int idxIdioma,
                                     String extensionSugerida,
                                     boolean consola) {
        // Takes the tables and the field layout from ComModeloDatos, matching the default export.
        UtlBackup.obtenerBackup(f,
                                cx,
                                idxIdioma,
                                ComModeloDatos.obtenerTablasImpExp(),
                                ComModeloDatos.obtenerCamposImpExp(),
                                extensionSugerida,
                                consola);
    }
    
    /**
     * Método que selecciona un archivo de backup y carga
     * los datos de las distintas tablas a la conexión de
     * base de datos. Realiza el requerimiento del delete.
     * @param f ventana que contendrá al FileChooser.
     * @param cx conexión a la Base de Datos para la obtención de datos.
     * @param idxIdioma indica el idioma que se usará en las operaciones.
     * @param tablas vector con las tablas de las cuales se quiere
     * obtener un backup.
     * @param campos información de los campos de cada tabla.
     * @param extensionSugerida extensión principal.
     * @param consola si es true se mostrarán mensajes de traza en caso de error.
     */
    public static void obtenerBackup(JFrame f,
                                     ComConexion cx,
                                     int idxIdioma,
                                     String[] tablas,
                                     String[][][] campos,
                                     String extensionSugerida,
                                     boolean consola) {
        // Selección de nombre de archivo.
        GuiInterfaces selArc = new GuiInterfaces();
        selArc.seleccionarArchivo(f, idxIdioma, null);
        String nombreArchivo = selArc.obtenerArchivoSeleccionado();
        
        // Si el nombre del archivo tiene caracteres se procede.
        if (nombreArchivo.length()>0) {
            // Se informa al usuario que esta acción borrará todos 
            // los datos actuales agregando el aviso.
            GuiInterfaces.hacerPregunta(f, idxIdioma,
                              OBTENER[1][idxIdioma]+OBTENER[2][idxIdioma]);
            // Si el usuario elige SI se comienza a cargar los datos.
            if (GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI) {
                // The import settings reach the worker thread through static fields, so only one
                // import can use them at a time; starting a second one overwrites them.
                frame = f;
                id = idxIdioma;
                tablasImp = tablas;
                camposImp = campos;
                archivo = nombreArchivo;
                CONSOLA = consola;
                // The load runs on its own thread, so this method returns while the progress bar
                // is shown.
                Thread hiloProceso = new Thread(new UtlBackup(cx));
                hiloProceso.start();
            }
        }
    }
    
    /**
     * Hilo principal del importador.
     * Carga el archivo seleccionado en las tablas y campos indicados.
     */
    public void run(){
        // One slot per table holds its field count; the extra last slot holds -1 and never raises
        // the maximum.
        int[] longCampos = new int[tablasImp.length+1];
        
        // Para calcular la mayor cantidad de campos.
        longCampos[tablasImp.length] = -1;
        
        // The load is one transaction, so a load that fails puts back the rows deleted here.
        try {
            cx.cn.setAutoCommit(false);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Borro todos los datos.
        for (int t=0;t<tablasImp.length;t++) {
            longCampos[t] = camposImp[t].length;
            // Every listed table is emptied before the file is even opened; a load that fails
            // afterwards is rolled back.
            String borra = "DELETE FROM "+tablasImp[t];
            cx.eliminarSql(borra);
        }
        
        // Se abre una ventana con una barra de proceso.
        GuiBarraProceso barraImportacion = new GuiBarraProceso(frame,
                                                               id);
        Thread hilo = new Thread(barraImportacion);
        // The bar thread is favoured while lines are being inserted.
        hilo.setPriority(Thread.MAX_PRIORITY);
        hilo.start();
        
        double porcentajeAvance = 0;
        double porcentaje = 0;

        int filas = ComArchivo.contarLineasArchivo(archivo,1,0);
        // Each line read advances the bar by this share; for 200 lines it is 0.5 percent.
        porcentajeAvance = 100.0 / filas;
        
        try (FileReader fr = new FileReader(archivo);
             BufferedReader lector = new BufferedReader(fr)) {
            String linea = lector.readLine();
            
            int max = UtlGeneral.obtenerMaximo(longCampos);
            while (linea!=null) {
                String tabla = "";
                boolean esLaTabla = true;
                
                // Luego almaceno con cada separador.
                String[][] archivoBackup = new String[3][max+1];
                // Lines of zero or one character are not parsed; the table name stays empty and
                // matches no listed table.
                if (linea.length()>1) {
                    int col = 0;
                    int j = 0;
                    // La línea comienza con el nombre de la tabla entre comillas.
                    if (linea.charAt(col)=='"') {
                        col++;
                        String campo = "";
                        // At most max values are kept per line; any further values on a longer
                        // line are ignored.
                        while (col<linea.length() && j<max) {
                            // After the table name a quote takes the next character as it is.
                            if (!esLaTabla && linea.charAt(col)=='"') {
                                col++;
                                campo += linea.charAt(col);
                            // Condición de cierre de tabla o final de campo.
                            } else if (linea.charAt(col)=='"' || linea.charAt(col)=='|') {
                                // Almaceno en la columna el primer campo correspondiente
                                // al nombre de la tabla.
                                if (esLaTabla) {
                                    tabla = campo;
                                    esLaTabla = false;
                                } else {
                                    archivoBackup[1][j] = campo;
                                    j++;
                                }
                                campo = "";
                            } else {
                                campo += linea.charAt(col);
                            }
                            col++;
                        }
                    }
                }
                
                // Recorre las tablas en busca del nombre de la tabla que leyó.
                for (int idxMod=0; idxMod<tablasImp.length;idxMod++) {
                    // Only the first table with an exactly equal name is used; setting idxMod to
                    // the length ends the loop.
                    if (tablasImp[idxMod].equals(tabla)) {
                        try {
                            for (int i=0;i<camposImp[idxMod].length;i++) {
                                // Index 1 of each field entry is taken as the column name for the
                                // insert.
                                archivoBackup[0][i] = camposImp[idxMod][i][1];
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Para escapar del FOR.
                        idxMod = tablasImp.length;
                    }
                }
                // Inserta el registro leído en la tabla; a line of a table not listed is skipped.
                int error = archivoBackup[0][0] == null ? 0 : cx.insertar(tabla, archivoBackup, false);
                
                // A column count that doesn't match is reported as a console message naming the
                // table. Any error fails the load, which puts the old data back.
                if (error == ComConexion.ERROR_CANTIDAD_COLUMNAS) {
                    UtlGeneral.escribirMensajeEnConsola(OBTENER[6][id]+tabla,0,0,true);
                }
                if (error != 0) {
                    throw new SQLException(OBTENER[6][id]+tabla);
                }
                
                // Lee la línea siguiente.
                linea = lector.readLine();
                
                porcentaje += porcentajeAvance;
                // The cast truncates, so with 0.5 per line the bar reaches 1 % only after the
                // second line.
                barraImportacion.valorizaBarra((int)porcentaje,
                                                    "["+((int)porcentaje)+" %] - "+OBTENER[5][id]);
            }
            barraImportacion.cerrar();
            lector.close();
            cx.cn.commit();
            cx.cn.setAutoCommit(true);
            GuiMensajes.abrirMensajeInfo(frame,
                                              id,
                                              OBTENER[0][id],
                                              OBTENER[3][id],
                                              null);            
        } catch (Exception e) {
            // Any failure, including a file that cannot be opened, ends here with the load error
            // message and closes the progress bar; the deletions and inserts are rolled back.
            barraImportacion.cerrar();
            try {
                cx.cn.rollback();
                cx.cn.setAutoCommit(true);
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            GuiMensajes.abrirMensajeInfo(frame,
                                              id,
                                              OBTENER[0][id],
                                              OBTENER[4][id],
                                              null);
            if (CONSOLA) {
                e.printStackTrace();
            }
        }
    }
}
