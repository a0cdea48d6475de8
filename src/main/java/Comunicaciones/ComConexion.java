/*
 * Wraps one JDBC connection for the application: the constructor opens it, retrying once and then
 * ending the program, and the instance methods either run SQL text as given or build parameterized
 * INSERT, UPDATE and DELETE statements from String matrices whose first rows hold column names,
 * type tags and connectors. Queries leave their results in one of three cursor slots held in
 * public fields: primary (rs), secondary (rsTemp) and obtener (rsObtener). Because of this, a
 * helper such as a row count can run through rsTemp while rsObtener is still being read.
 * SQLExceptions caught by these methods go to analizarExcepcion, which maps HSQL and MySQL vendor
 * codes to the class's general ERROR_ codes, logs them and keeps the message. The int-returning
 * write methods return 0 on success or an error code, and the database product name read at
 * connection time picks the vendor-specific branches.
 */
package Comunicaciones;

import Interfaces.GuiMensajes;

import Utilidades.UtlGeneral;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

public class ComConexion {

    /**
     * Once the constructor returns, cn holds an open connection, since both of its failure paths
     * end the program; cierraConexion closes it.
     */
    public Connection cn = null;
    /**
     * Primary slot: ejecutarQuery replaces stmt, rs and metaData on each call, and cierraConexion
     * and compactarBaseDeDatos reuse stmt for their own commands.
     */
    public Statement stmt = null;
    /**
     * Secondary slot for ejecutarQuerySecundario and the helpers built on it
     * (obtenerCantRegistros, obtenerString, obtenerUltimoNro, validarExistencia); the old pair is
     * closed before it is replaced.
     */
    public Statement stmtTemp = null;
    /**
     * Slot for ejecutarQueryObtener and the obtener*Query readers; it stays open until
     * cerrarConsultaEjecutarQueryObtener, so it can still be read while the secondary slot runs a
     * count.
     */
    public Statement stmtObtener = null;
    public ResultSet rs = null; //Cursor de sólo lectura, no actualizable
    public ResultSet rsTemp = null; //Cursor de sólo lectura, no actualizable
    public ResultSet rsObtener = null; //Cursor de sólo lectura, no actualizable
    /**
     * Column count and names of the result in the matching slot, taken right after that slot's
     * query succeeds.
     */
    public ResultSetMetaData metaData = null;
    public ResultSetMetaData metaDataTemp = null;
    public ResultSetMetaData metaDataObtener = null;

    /**
     * Product name from the driver's metadata; it is compared with NOMBRE_HSQLBD and NOMBRE_MySQL
     * to choose vendor commands and error-code mappings.
     */
    public String nombreBD = null;

    /**
     * Column index into the message tables ERROR_BD and VALIDAR: 0 selects the Spanish text and 1
     * the English.
     */
    static int idxIdioma = 0;

    /**
     * Type tags expected in a matrix's type row; they decide NULL handling, boolean conversion and
     * zero defaults when values are bound.
     */
    public static final String TIPO_STRING = "STRING";
    public static final String TIPO_INT = "INT";
    public static final String TIPO_DEC = "DEC";
    public static final String TIPO_BOO = "BOO";
    public static final String TIPO_DATE = "DATE";

    /**
     * Message of the latest SQLException passed through analizarExcepcion; successful calls leave
     * it unchanged, so read it right after the call that failed.
     */
    public String descripcionErrorQuery = "";

    /**
     * Placed at index 0 of the array from obtenerColumnaQuery when a header slot is requested.
     */
    public static final String CABECERA_ARRAY = "";

    /**
     * Indexed [message][idxIdioma]: row 0 is the connection failure text, row 1 the retry advice,
     * and row 2 the prefix to which probarConexion appends the product name.
     */
    public static final String[][] ERROR_BD = {{"Error al conectar a la Base de Datos!", "Error when connecting to Data Base!"},
                                               {"Por favor, vuelva a intentarlo.", "Please, it returns to try it."},
                                               {"Conectado a Base de Datos ", "Connect to data base "}
                                              };

    /**
     * General codes returned by analizarExcepcion; they are the same whichever database is
     * connected, so code that uses its result can test against these.
     */
    public static final int SIN_ERROR = 0;

    /* Errores generales */
    public static final int ERROR_TABLA_INEXISTENTE = 1;
    public static final int ERROR_COLUMNA_INEXISTENTE = 5;
    public static final int ERROR_CANTIDAD_COLUMNAS = 10;
    public static final int ERROR_SIMBOLO_INCORRECTO = 100;
    public static final int ERROR_CLAVE_DUPLICADA = 200;
    public static final int ERROR_TIPO_DATO_INCORRECTO = 205;
    public static final int ERROR_VALOR_NUM_FUERA_DE_RANGO = 210;

    /* Errores HSQL */
    public static final String NOMBRE_HSQLBD = "HSQL Database Engine";
    /**
     * Values of SQLException.getErrorCode under HSQL; analizarExcepcion turns each one into the
     * general code of the same name.
     */
    public static final int ERROR_HSQL_TABLA_INEXISTENTE = -22;
    public static final int ERROR_HSQL_COLUMNA_INEXISTENTE = -28;
    public static final int ERROR_HSQL_CANTIDAD_COLUMNAS = -5;
    public static final int ERROR_HSQL_SIMBOLO_INCORRECTO = -11;
    public static final int ERROR_HSQL_CLAVE_DUPLICADA = -104;
    public static final int ERROR_HSQL_TIPO_DATO_INCORRECTO = -16;
    public static final int ERROR_HSQL_VALOR_NUM_FUERA_DE_RANGO = -65;

    /* Errores MySQL */
    public static final String NOMBRE_MySQL = "MySQL";
    /**
     * Only these three MySQL codes have a mapping, so any other MySQL error comes back from
     * analizarExcepcion as the raw vendor code.
     */
    public static final int ERROR_MySQL_TABLA_INEXISTENTE = 1146;
    public static final int ERROR_MySQL_COLUMNA_INEXISTENTE = 1054;
    public static final int ERROR_MySQL_CLAVE_DUPLICADA = 1062;

    public boolean aceptaBoolean = false; //true=HSQL

    //================================================================================================
    public ComConexion(JFrame f, String url, String driver, String usr, String pwd) {
        //CONEXION A DRIVER JDBC
        try {
            //INSTANCIACION DE DRIVER EN CLASPATH
            Class.forName(driver);
        } catch (ClassNotFoundException e2) {
            // A missing driver class is only printed; the constructor goes on and leaves the
            // outcome to getConnection.
            System.err.print("Clase no encontrada: ");
            System.err.println(e2.getMessage());
        }

        try {
            cn = DriverManager.getConnection(url, usr, pwd);

            //MUESTRA ADVERTENCIAS SQL PRODUCIDAS DURANTE LA CONEXIÓN
            if (cn.getWarnings() != null) {
                System.out.println("cn.getWarnings(): " + cn.getWarnings());
            }

            //CONSULTA EN MetaData: NOMBRE DE LA CONEXION
            nombreBD = cn.getMetaData().getDatabaseProductName();
            // HSQL is detected by exact equality of the product name, so any other name, MySQL's
            // included, leaves aceptaBoolean false.
            if (nombreBD.equals(NOMBRE_HSQLBD)) {
                aceptaBoolean = true;
            }

        } catch (SQLException ex) { //1° INTENTO
            // The connection and name lookup are repeated once after five seconds. If the retry
            // fails for any reason, the first SQLException is the one printed.
            try { //2° INTENTO
                Thread.sleep(5000); //ESPERA 5 SEG.
                cn = DriverManager.getConnection(url, usr, pwd);

                //CONSULTA EN MetaData: NOMBRE DE LA CONEXION
                nombreBD = cn.getMetaData().getDatabaseProductName();
                if (nombreBD.equals(NOMBRE_HSQLBD)) {
                    aceptaBoolean = true;
                }

            } catch (Exception e2) { //3° FIN INTENTOS
                System.out.println(ex); //ERROR SQL GENERADO POR CONEXION
                GuiMensajes.abrirMensajeError(f, idxIdioma, "Error", ERROR_BD[0][idxIdioma], ERROR_BD[1][idxIdioma]);
                // Both failure paths end the program with status 0 after the dialog, so the
                // constructor never returns without a connection.
                System.exit(0);
            }
        } catch (Exception ex) {
            // A non-SQL exception in the first attempt skips the retry and ends the program at
            // once.
            System.out.println(ex);
            ex.printStackTrace();
            GuiMensajes.abrirMensajeError(f, idxIdioma, "Error", ERROR_BD[0][idxIdioma], ERROR_BD[1][idxIdioma]);
            System.exit(0);
        }
    } // FIN ComConexion()

    //================================================================================================
    public void cierraConexion() {
        // Under HSQL the engine is shut down with SHUTDOWN COMPACT before the connection closes.
        // Any SQLException, or a NullPointerException when cn or nombreBD is null, is ignored, so
        // the caller gets no sign of failure; the statement replaces the primary stmt.
        try {
            stmt = cn.createStatement();
            if (nombreBD.equals(NOMBRE_HSQLBD)) {
                stmt.execute("SHUTDOWN COMPACT");
            }
            cn.close();
        } catch (SQLException ex) {
        } catch (NullPointerException ep) {
        }
    } // FIN cierraConexion()

    //================================================================================================
    public static void probarConexion(JFrame f, String url, String driver, String usr, String pwd) {
        // Opens and closes a separate connection of its own, leaving every instance untouched, and
        // reports the outcome in a dialog. With the Spanish table and an HSQL server, the success
        // text reads "Conectado a Base de Datos HSQL Database Engine".
        String mensaje = ERROR_BD[2][idxIdioma];
        String nom = "";

        //CONEXION A DRIVER JDBC
        try {
            //INSTANCIACION DE DRIVER EN CLASPATH
            Class.forName(driver);
        } catch (ClassNotFoundException e2) {
            System.err.print("Clase no encontrada: ");
            System.err.println(e2.getMessage());
        }

        try {
            Connection cnTest = DriverManager.getConnection(url, usr, pwd);

            //MUESTRA ADVERTENCIAS SQL PRODUCIDAS DURANTE LA CONEXIÓN
            if (cnTest.getWarnings() != null) {
                System.out.println("cnTest.getWarnings(): " + cnTest.getWarnings());
            }

            //CONSULTA EN MetaData: NOMBRE DE LA CONEXION
            nom = cnTest.getMetaData().getDatabaseProductName();
            mensaje = mensaje + nom;

            cnTest.close();
        } catch (SQLException ex) { //ERROR SQL GENERADO POR CONEXION
            // On failure the message becomes HTML, with a <BR> between the fixed error text and
            // the driver's message; exceptions other than SQLException are not caught here.
            mensaje = "<HTML>" + ERROR_BD[0][idxIdioma] + "<BR>" + ex.getMessage() + "</HTML>";
        }
        // The same dialog call serves both success and failure; only the text differs.
        GuiMensajes.abrirMensajeValidacion(f, idxIdioma, mensaje, null);
    } // FIN probarConexion()

    //================================================================================================
    public void compactarBaseDeDatos() {
        // Runs HSQL's CHECKPOINT DEFRAG on the open connection; for any other product it only
        // creates a statement, which replaces stmt, and does nothing more.
        try {
            stmt = cn.createStatement();
            if (nombreBD.equals(NOMBRE_HSQLBD)) {
                stmt.execute("CHECKPOINT DEFRAG");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (NullPointerException ep) {
            ep.printStackTrace();
        }
    } // FIN compactarBaseDeDatos()

    //================================================================================================
    public int analizarExcepcion(SQLException ex, String metodo, boolean consola) {
        // Maps ex.getErrorCode() to a general code when the pair of product name and vendor code
        // is known. For example, MySQL's ERROR_MySQL_CLAVE_DUPLICADA (1062) becomes
        // ERROR_CLAVE_DUPLICADA (200), and HSQL's ERROR_HSQL_TABLA_INEXISTENTE becomes
        // ERROR_TABLA_INEXISTENTE (1). An unmatched code, such as a MySQL column-count error, is
        // returned unchanged.
        int error = ex.getErrorCode();

        if ((nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_TABLA_INEXISTENTE)
                || (nombreBD.equals(NOMBRE_MySQL) && error == ERROR_MySQL_TABLA_INEXISTENTE)) {
            // Console lines for the known cases appear only when consola is true and metodo is
            // non-empty; an empty metodo silences them.
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Tabla inexistente: " + ex.getMessage());
            }
            error = ERROR_TABLA_INEXISTENTE;
        } else if ((nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_COLUMNA_INEXISTENTE)
                || (nombreBD.equals(NOMBRE_MySQL) && error == ERROR_MySQL_COLUMNA_INEXISTENTE)) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Columna inexistente" + ex.getMessage());
            }
            error = ERROR_COLUMNA_INEXISTENTE;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_CANTIDAD_COLUMNAS) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Cantidad de columnas incorrectas" + ex.getMessage());
            }
            error = ERROR_CANTIDAD_COLUMNAS;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_SIMBOLO_INCORRECTO) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Símbolo incorrecto" + ex.getMessage());
            }
            error = ERROR_SIMBOLO_INCORRECTO;
        } else if ((nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_CLAVE_DUPLICADA)
                || (nombreBD.equals(NOMBRE_MySQL) && error == ERROR_MySQL_CLAVE_DUPLICADA)) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Clave duplicada");
            }
            error = ERROR_CLAVE_DUPLICADA;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_TIPO_DATO_INCORRECTO) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Tipo de dato incorrecto");
            }
            error = ERROR_TIPO_DATO_INCORRECTO;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_VALOR_NUM_FUERA_DE_RANGO) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Valor numérico fuera de rango");
            }
            error = ERROR_VALOR_NUM_FUERA_DE_RANGO;
        } else {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + ".getErrorCode()  : " + error);
            }
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + ".getMessage()    : " + ex.getMessage());
            }
            // Unknown codes are printed with a stack trace whatever consola says, because this
            // output sits outside the consola checks.
            System.out.println("Nombre BD: " + nombreBD + " - Error: " + error);
            ex.printStackTrace();
        }
        // Stored for every exception, mapped or not.
        descripcionErrorQuery = ex.getMessage();
        return error;
    }

    //================================================================================================
    public void ejecutarQuery(String query, boolean verConsola) {
        // Opens a new statement each call and leaves rs before its first row for the caller to
        // read. A failing query goes to analizarExcepcion instead of being thrown, so callers see
        // no exception.
        try {
            //CREACION DE STATEMENT
            stmt = cn.createStatement();

            //EJECUCION DE SENTENCIA SQL
            rs = stmt.executeQuery(query);

            metaData = rs.getMetaData();

            //MUESTRA ADVERTENCIAS SQL PRODUCIDAS AL EJECUTAR LA SENTENCIA
            SQLWarning w = stmt.getWarnings();
            if (w != null) {
                System.out.println("w: " + w);
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "ejecutarQuery()", verConsola);
        }
    } // FIN ejecutarQuery()

    //================================================================================================
    public void ejecutarQuery(String query) {
        ejecutarQuery(query, false);
    }

    //________________________ SECUNDARIO ________________________

    //================================================================================================
    public void ejecutarQuerySecundario(String query, boolean verConsola) {
        // When the new query fails, rsTemp still refers to the closed result set. A caller's
        // rsTemp.next() then throws SQLException, which the helpers below route to
        // analizarExcepcion before returning their default.
        try {
            //CREACION DE STATEMENT; THE PREVIOUS ONE AND ITS RESULT SET ARE CLOSED FIRST, SO A FAILED
            //QUERY LEAVES NO OLD ROWS BEHIND
            if (rsTemp != null) {
                rsTemp.close();
            }
            if (stmtTemp != null) {
                stmtTemp.close();
            }
            stmtTemp = cn.createStatement();

            //EJECUCION DE SENTENCIA SQL
            rsTemp = stmtTemp.executeQuery(query);

            metaDataTemp = rsTemp.getMetaData();

            //MUESTRA ADVERTENCIAS SQL PRODUCIDAS AL EJECUTAR LA SENTENCIA
            SQLWarning w = stmtTemp.getWarnings();
            if (w != null) {
                System.out.println("w: " + w);
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "ejecutarQuerySecundario()", verConsola);
        }
    } // FIN ejecutarQuerySecundario()

    //================================================================================================
    public void ejecutarQuerySecundario(String query) {
        ejecutarQuerySecundario(query, false);
    }

    //________________________ OBTENER ________________________

    //================================================================================================
    public void ejecutarQueryObtener(String query, boolean verConsola) {
        // Unlike the secondary slot, nothing is closed first: the previous rsObtener and
        // stmtObtener are replaced, and the caller closes the current pair with
        // cerrarConsultaEjecutarQueryObtener.
        try {
            if (verConsola) {
                System.out.println("ejecutarQueryObtener: " + query);
            }
            //CREACION DE STATEMENT
            stmtObtener = cn.createStatement();

            //EJECUCION DE SENTENCIA SQL
            rsObtener = stmtObtener.executeQuery(query);

            metaDataObtener = rsObtener.getMetaData();

            //MUESTRA ADVERTENCIAS SQL PRODUCIDAS AL EJECUTAR LA SENTENCIA
            SQLWarning w = stmtObtener.getWarnings();
            if (w != null) {
                System.out.println("w: " + w);
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "ejecutarQueryObtener()", verConsola);
        }
    } // FIN ejecutarQueryObtener()

    //================================================================================================
    public void cerrarConsultaEjecutarQueryObtener(boolean verConsola) {
        // Closes the result set before its statement. Both fields must hold an opened pair,
        // because a NullPointerException is not caught here.
        try {
            rsObtener.close();
            stmtObtener.close();
        } catch (SQLException ex) {
            analizarExcepcion(ex, "cerrarConsultaEjecutarQueryObtener()", verConsola);
        }
    } // FIN cerrarConsultaEjecutarQueryObtener()

    //================================================================================================
    public int eliminarSql(String query, boolean verConsola) {
        // Runs any SQL text, not only DELETE, on a short-lived statement closed by
        // try-with-resources. It returns 0 on success or the raw getErrorCode value rather than
        // the general code, so a MySQL duplicate key gives 1062, not 200.
        int error = 0;
        try {
            //CREACION DE STATEMENT
            try (Statement stat = cn.createStatement()) {

                //EJECUCION DE SENTENCIA SQL
                stat.execute(query);
            }

        } catch (SQLException ex) {
            error = ex.getErrorCode();
            analizarExcepcion(ex, "modificar()", verConsola);
        }
        return error;
    } // FIN eliminarSql()

    //================================================================================================
    public int eliminarSql(String query) {
        return eliminarSql(query, false);
    }

    //================================================================================================
    public void eliminar(String tabla, boolean verConsola) {
        // Deletes every row of tabla; errors are only reported through analizarExcepcion.
        String sql = "";
        try {
            //CREACION DE STATEMENT
            try (Statement stat = cn.createStatement()) {

                sql = "DELETE FROM " + tabla;

                //EJECUCION DE SENTENCIA SQL
                stat.execute(sql);
            }

        } catch (SQLException ex) {
            analizarExcepcion(ex, "eliminar()", verConsola);
        }
    } // FIN eliminar()

    //================================================================================================
    public void eliminar(String tabla, String[][] matrix, boolean consola) {
        // Matrix layout: row 0 holds column names, row 1 type tags, row 2 connectors, and each row
        // from 3 on the values of one DELETE. Rows end at the first null in column 0, and columns
        // end at the first null cell in the row. For example, names {id, nom}, types {INT,
        // STRING}, connectors {AND, ""} and values {5, x, null} give "DELETE FROM t WHERE id = ?
        // AND nom = ?" with ["5", "x"].
        int fila = 3;
        int columna = 0;
        String sql = "";

        // Only SQLException is caught, so running past the array's end without a null marker
        // throws out of the method. A failing row stops the loop, and later rows are not
        // attempted.
        try {
            List<String> valores = new ArrayList<String>();

            while (matrix[fila][0] != null) { //RECORRE FILAS
                columna = 0;
                valores.clear();

                sql = "DELETE FROM " + tabla + " WHERE ";
                while (matrix[fila][columna] != null) { //RECORRE COLUMNAS

                    sql = sql + matrix[0][columna] + " = ?";
                    // The value is bound to a ? instead of being written into the SQL text, and
                    // the type from row 1 decides how it is bound.
                    valores.add(valorParametro(matrix[1][columna], matrix[fila][columna]));

                    // A connector is written after every condition, the last one included, so the
                    // last connector cell must be an empty string; a null would be written as the
                    // text null.
                    sql = sql + " " + matrix[2][columna] + " ";
                    columna++;
                } //FIN while

                if (consola) {
                    System.out.println("sql eliminar: " + sql + " " + valores);
                }

                //EJECUCION DE SENTENCIA SQL
                ejecutarConValores(sql, valores);

                fila++;
            } //FIN while

        } catch (SQLException ex) {
            analizarExcepcion(ex, "eliminar()", consola);
        }
    } // FIN eliminar()

    //================================================================================================
    // The value of a ?: where the SQL held it unquoted (not STRING or DATE), "null" stood for NULL
    // and a BOO true or false was read as 1 or 0.
    private static String valorParametro(String tipo, String valor) {
        // Example: (INT, "NULL") gives null, which binds as SQL NULL, while (STRING, "null") stays
        // the four-letter text. The type is tested first, so a null valor passes through unchanged
        // for STRING or DATE.
        if (!tipo.equals(TIPO_STRING) && !tipo.equals(TIPO_DATE) && valor.equalsIgnoreCase("null")) {
            return null;
        }
        // Any other BOO text, such as a value that was already converted, is returned as given.
        if (tipo.equals(TIPO_BOO) && (valor.equalsIgnoreCase("true") || valor.equalsIgnoreCase("false"))) {
            return UtlGeneral.obtenerBooleanBD(valor);
        }
        return valor;
    }

    //================================================================================================
    // Runs sql with the values of its ? in their order, and closes the statement.
    private void ejecutarConValores(String sql, List<String> valores) throws SQLException {
        // Every value is bound with setString, which leaves the conversion to the column's type to
        // the driver; the list order must match the order of the ? marks in sql.
        try (PreparedStatement stat = cn.prepareStatement(sql)) {
            for (int i = 0; i < valores.size(); i++) {
                stat.setString(i + 1, valores.get(i));
            }
            stat.execute();
        }
    }

    //================================================================================================
    public int insertar(String tabla, String[][] matrix, boolean consola) {
        // Matrix layout: row 0 holds type tags, and each row from 1 on holds the values of one
        // INSERT, with a null in column 0 ending the rows. No column names are written, so each
        // row must list its values in the table's own column order and count.
        int error = 0;
        int fila = 1;
        int columna = 0;
        String sql = "";
        String metodo = "insertar()";

        if (!consola) {
            metodo = "";
        }

        try {
            List<String> valores = new ArrayList<String>();

            while (matrix[fila][0] != null) { //RECORRE FILAS
                columna = 0;
                valores.clear();

                sql = "INSERT INTO " + tabla + " VALUES(";
                while (matrix[fila][columna] != null) { //RECORRE COLUMNAS

                    // Quotes and double quotes are replaced in the caller's matrix itself, so the
                    // caller sees the changed text afterwards; "O'Brien" is stored as "O´Brien".
                    matrix[fila][columna] = matrix[fila][columna].replace('\'', '´'); //'='    -->    ´
                    matrix[fila][columna] = matrix[fila][columna].replace('"', '´');

                    valores.add(valorParametro(matrix[0][columna], matrix[fila][columna]));

                    // An empty INT or DEC value becomes "0". valores.set(columna) hits the right
                    // entry because the list was cleared for this row and gets one entry per
                    // column. For example, types {INT, STRING} with row {"", "a"} send ["0", "a"]
                    // to "INSERT INTO t VALUES(?, ?)".
                    if (matrix[0][columna].equals(TIPO_INT) || matrix[0][columna].equals(TIPO_DEC)) {
                        if (matrix[fila][columna] == null || matrix[fila][columna].length() == 0) {
                            valores.set(columna, "0");
                        }
                    }

                    sql = sql + "?, ";
                    columna++;
                } //FIN while

                // Drops the ", " left after the last ?.
                sql = sql.substring(0, sql.length() - 2);
                sql = sql + ")";

                if (consola) {
                    System.out.println("sql insertar: " + sql + " " + valores);
                }

                //EJECUCION DE SENTENCIA SQL
                ejecutarConValores(sql, valores);

                fila++;
            } //FIN while

            // Clears only the local reference; the caller's array is not affected.
            matrix = null; //GC LIBERA
        } catch (SQLException ex) {
            if (consola) {
                System.out.println("error " + sql);
            }
            // The first failing row stops the loop and its mapped code is returned; later rows are
            // not inserted.
            error = analizarExcepcion(ex, metodo, consola);
        } catch (Exception ex) {
            // A row or a column past the matrix's end marker or types: its columns don't match
            if (consola) {
                System.out.println("error " + sql);
            }
            error = ERROR_CANTIDAD_COLUMNAS;
        }
        return error;
    } // FIN insertar()

    //================================================================================================
    public int insertarModificar(String tabla, String[][] clave, String[][] campo, boolean consola) {
        // campo: row 0 holds column names, row 1 type tags, and each row from 2 on one record.
        // clave: row 0 holds key column names, row 1 key types and row 2 connectors. The key
        // values for campo row f sit in clave row f + 1, so campo row 2 pairs with clave row 3.
        int fila = 2;
        int columna = 0;
        int error = 0;
        String sql = "";
        List<String> valores = new ArrayList<String>();

        while (campo[fila][0] != null) { //RECORRE FILAS
            columna = 0;
            valores.clear();

            sql = "INSERT INTO " + tabla + " VALUES(";
            while (campo[fila][columna] != null) { //RECORRE COLUMNAS

                campo[fila][columna] = campo[fila][columna].replace('\'', '´'); //'='    -->    ´
                campo[fila][columna] = campo[fila][columna].replace('"', '´');

                valores.add(valorParametro(campo[1][columna], campo[fila][columna]));
                sql = sql + "?, ";
                columna++;
            } //FIN while

            sql = sql.substring(0, sql.length() - 2);
            sql = sql + ")";

            if (consola) {
                System.out.println("sql insertar: " + sql + " " + valores);
            }

            //EJECUCION DE SENTENCIA SQL - INSERTAR
            try {
                // Each record is tried as an INSERT first. A failure other than a duplicate key is
                // recorded in error, and the loop moves on to the next record.
                ejecutarConValores(sql, valores);
            } catch (SQLException ex) {
                error = analizarExcepcion(ex, "", consola);
            }

            // A duplicate key turns the record into an UPDATE of every campo column, matched on
            // the clave columns. error is reset here; otherwise it carries over from row to row
            // and changes only when a statement fails.
            if (error == ERROR_CLAVE_DUPLICADA) { // ERROR 200: CLAVE DUPLICADA EN INSERTAR
                error = 0;
                columna = 0;
                valores.clear();
                sql = "UPDATE " + tabla + " SET ";

                while (campo[fila][columna] != null) { //RECORRE COLUMNAS
                    sql = sql + campo[0][columna] + " = ?";

                    // Boolean cells are converted in the caller's matrix before binding, as in
                    // modificar.
                    if (campo[1][columna].equals(TIPO_BOO)) {
                        campo[fila][columna] = UtlGeneral.obtenerBooleanBD(campo[fila][columna]);
                    }

                    campo[fila][columna] = campo[fila][columna].replace('\'', '´'); //'='    -->    ´
                    campo[fila][columna] = campo[fila][columna].replace('"', '´');

                    valores.add(valorParametro(campo[1][columna], campo[fila][columna]));

                    // valores holds the SET values first, so its index still equals columna here.
                    // The WHERE values are appended after them, matching the order of the ? marks.
                    if (campo[1][columna].equals(TIPO_INT) || campo[1][columna].equals(TIPO_DEC)) {
                        if (campo[fila][columna] == null || campo[fila][columna].length() == 0) {
                            valores.set(columna, "0");
                        }
                    }

                    sql = sql + ", ";
                    columna++;
                } //FIN while

                // Removes the ", " after the last SET pair.
                sql = sql.substring(0, sql.length() - 2); //LIMPIA

                columna = 0;
                sql += " WHERE ";
                // Key columns are counted from clave row 3, while their values come from row fila
                // + 1, so every key row needs a value wherever row 3 has one. A null connector
                // adds nothing, so the last key can leave it null.
                while (clave[3][columna] != null) { //RECORRE
                    sql = sql + clave[0][columna] + " = ?";

                    clave[fila + 1][columna] = clave[fila + 1][columna].replace('\'', '´'); //'='    -->    ´
                    clave[fila + 1][columna] = clave[fila + 1][columna].replace('"', '´');

                    valores.add(valorParametro(clave[1][columna], clave[fila + 1][columna]));
                    if (clave[2][columna] != null) {
                        sql = sql + " " + clave[2][columna] + " ";
                    }

                    columna++;
                }

                if (consola) {
                    System.out.println("sql modificar: " + sql + " " + valores);
                }

                //EJECUCION DE SENTENCIA SQL - MODIFICAR
                try {
                    // The row advances whether the update succeeds or fails with an SQLException.
                    ejecutarConValores(sql, valores);

                    fila++;
                } catch (SQLException ex) {
                    fila++;
                    error = analizarExcepcion(ex, "insertarModificar(): modificar", consola);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else { //OK
                fila++;
            }
        } //FIN while
        return error;
    } // FIN insertarModificar()

    //================================================================================================
    public int insertarSql(String query, boolean verConsola) {
        if (verConsola) {
            System.out.println("insertarSql: " + query);
        }
        // Delegates to eliminarSql, so it too returns 0 or the raw vendor code.
        return eliminarSql(query, verConsola);
    } // FIN insertarSql()

    //================================================================================================
    public int modificar(String sql) {
        return modificar(sql, false);
    }

    //================================================================================================
    public int modificar(String sql, boolean verConsola) {
        // Runs the SQL text as given and returns 0 or the raw getErrorCode value, as eliminarSql
        // does.
        if (verConsola) {
            System.out.println("modificar: " + sql);
        }
        int error = 0;
        try {
            //CREACION DE STATEMENT
            try (Statement stat = cn.createStatement()) {

                //EJECUCION DE SENTENCIA SQL
                stat.execute(sql);
            }

        } catch (SQLException ex) {
            error = ex.getErrorCode();
            analizarExcepcion(ex, "modificar()", verConsola);
        }
        return error;
    } // FIN modificar()

    //================================================================================================
    public int modificar(String tabla, String[][] clave, String[][] campo, boolean consola) {
        // Uses the same clave and campo layout as insertarModificar but builds only UPDATE
        // statements. For example, campo {nom, activo} / {STRING, BOO} / {Ana, true} with clave
        // {id} / {INT} / {null} / {7} gives "UPDATE t SET nom = ?, activo = ? WHERE id = ?", bound
        // to "Ana", the obtenerBooleanBD form of "true", and "7".
        int fila = 2;
        int columna = 0;
        int error = 0;
        String sql = "";

        try {
            List<String> valores = new ArrayList<String>();

            while (campo[fila][0] != null) { //RECORRE FILAS
                columna = 0;
                valores.clear();
                sql = "UPDATE " + tabla + " SET ";
                while (campo[fila][columna] != null) { //RECORRE
                    sql = sql + campo[0][columna] + " = ?";

                    if (campo[1][columna].equals(TIPO_BOO)) {
                        campo[fila][columna] = UtlGeneral.obtenerBooleanBD(campo[fila][columna]);
                    }

                    campo[fila][columna] = campo[fila][columna].replace('\'', '´'); //'='    -->    ´
                    campo[fila][columna] = campo[fila][columna].replace('"', '´');

                    valores.add(valorParametro(campo[1][columna], campo[fila][columna]));

                    if (campo[1][columna].equals(TIPO_INT) || campo[1][columna].equals(TIPO_DEC)) {
                        if (campo[fila][columna] == null || campo[fila][columna].length() == 0) {
                            valores.set(columna, "0");
                        }
                    }

                    sql = sql + ", ";
                    columna++;
                } //FIN while

                // Strips the ", " after the last SET pair before the WHERE clause is added.
                sql = sql.substring(0, sql.length() - 2); //LIMPIA ", "

                columna = 0;
                sql = sql + " WHERE ";
                // Here the key columns end at the first null in the value row clave[fila + 1], not
                // at row 3 as in insertarModificar.
                while (clave[fila + 1][columna] != null) {
                    sql = sql + clave[0][columna] + " = ?";

                    clave[fila + 1][columna] = clave[fila + 1][columna].replace('\'', '´'); //'='    -->    ´
                    clave[fila + 1][columna] = clave[fila + 1][columna].replace('"', '´');

                    valores.add(valorParametro(clave[1][columna], clave[fila + 1][columna]));

                    if (clave[2][columna] != null) {
                        sql = sql + " " + clave[2][columna] + " ";
                    }
                    columna++;
                }

                if (consola) {
                    System.out.println("sql modificar: " + sql + " " + valores);
                }

                // The first failing row stops the loop and its raw vendor code is returned;
                // earlier rows have already run.
                ejecutarConValores(sql, valores);
                fila++;
            } //FIN while

        } catch (SQLException ex) {
            error = ex.getErrorCode();
            analizarExcepcion(ex, "modificar()", consola);
        }
        return error;
    } // FIN modificar()

    //================================================================================================
    public int obtenerCantRegistros(String tabla) {
        int cant = obtenerCantRegistros(tabla, "");
        return cant;
    } // FIN obtenerCantRegistros() sobrecargado

    public int obtenerCantRegistros(String tabla, String where) {
        // where must carry its own WHERE keyword, e.g. "WHERE activo = 1"; an empty string counts
        // the whole table. The count runs through the secondary slot, replacing rsTemp, and a
        // failed query or an empty result leaves 0.
        String sql = "SELECT COUNT(*) FROM " + tabla + " " + where;
        int cant = 0;
        try {
            ejecutarQuerySecundario(sql, false);

            try {
                if (rsTemp.next()) {
                    cant = rsTemp.getInt(1);
                }
            } catch (SQLException ex) {
                analizarExcepcion(ex, "obtenerCantRegistros()", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cant;
    } // FIN obtenerCantRegistros()

    //================================================================================================
    public Object[] obtenerColumnaQuery(String query, String tabla, boolean cabecera, boolean consola) {
        // The array is sized from the row count of tabla, not of query, plus one slot for the
        // closing null and one more for the header when cabecera is true. For example, 3 rows with
        // a header give length 5: header at 0, values at 1 to 3 and null at 4.
        int cantRegistros = obtenerCantRegistros(tabla);
        cantRegistros++;

        if (cabecera) {
            cantRegistros++;
        }

        Object[] datos = new Object[cantRegistros];
        int indice = 0;

        if (cabecera) {
            datos[indice] = CABECERA_ARRAY;
            indice++;
        }

        if (consola) {
            System.out.println("query obtenerColumnaQuery(): " + query);
        }

        this.ejecutarQueryObtener(query, consola);

        try {
            while (rsObtener.next()) {
                // Growth always leaves a free slot for the closing null; at length 5 with indice 4
                // the array grows to length 10.
                if (indice + 1 >= datos.length) { // THE TABLE'S COUNT FALLS SHORT, AS IN A JOIN
                    datos = Arrays.copyOf(datos, 2 * (indice + 1));
                }
                // Only the first column of each row is kept, read as a String.
                datos[indice] = rsObtener.getString(1);
                indice++;
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerColumnaQuery()", consola);
        }

        // The null marks where the data ends, since the array may be longer than the data.
        datos[indice] = null;
        return datos;
    } //FIN obtenerColumnaQuery()

    //================================================================================================
    public Object[] obtenerFilaQuery(String query, boolean consola) {
        // Reads only the first row of query, every column as a String; with no row every slot
        // stays null.
        this.ejecutarQueryObtener(query, consola);
        // The 100 is used only when the column count can't be read from metaDataObtener.
        int MAXIMO_CAMPOS = 100;

        try {
            MAXIMO_CAMPOS = metaDataObtener.getColumnCount(); //CANT.CAMPOS
        } catch (Exception e) {
        }
        Object[] datos = new Object[MAXIMO_CAMPOS];

        int i = 0;

        // A SQLException while reading is dropped, and the cells filled so far are returned.
        try {
            if (rsObtener.next()) {
                for (i = 0; i < MAXIMO_CAMPOS; i++) {
                    datos[i] = rsObtener.getString(i + 1);
                }
            }
        } catch (SQLException ex) {
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return datos;
    } // FIN obtenerFilaQuery()

    //================================================================================================
    public Object[][] obtenerFilasQuery(String query, boolean consola) {
        if (consola) {
            System.out.println("query obtenerFilasQuery: " + query);
        }
        // The row estimate below runs its count through the secondary slot, so the rsObtener
        // opened here stays readable.
        this.ejecutarQueryObtener(query, consola);
        int MAXIMO_CAMPOS = 100;

        try {
            MAXIMO_CAMPOS = metaDataObtener.getColumnCount(); //CANT.CAMPOS
        } catch (Exception e) {
        }

        // Row capacity is the row count of the first column's table plus one for the closing null,
        // or 1000 when that table can't be read; a filtered query may use fewer rows and a join
        // more.
        int MAXIMO_REGISTROS = 1000;
        try {
            MAXIMO_REGISTROS = this.obtenerCantRegistros(metaDataObtener.getTableName(1)) + 1; //CANT.REGISTROS
        } catch (Exception e) {
        }

        // Every row is allocated up front, so only the single null row written at the end shows
        // callers where the data stops, not the array length or a null cell.
        Object[][] datos = new Object[MAXIMO_REGISTROS][MAXIMO_CAMPOS];

        int fila = 0;
        int i = 0;

        try {
            while (rsObtener.next()) {
                // Arrays.copyOf pads with null rows, so each new row gets its own array here. For
                // example, length 3 at fila 2 grows to 6, and rows 3 to 5 are created.
                if (fila + 1 >= datos.length) { // THE FIRST TABLE'S COUNT FALLS SHORT, AS IN A JOIN
                    int largo = datos.length;
                    datos = Arrays.copyOf(datos, 2 * (fila + 1));
                    for (int nueva = largo; nueva < datos.length; nueva++) {
                        datos[nueva] = new Object[MAXIMO_CAMPOS];
                    }
                }

                try {
                    for (i = 0; i < MAXIMO_CAMPOS; i++) {
                        datos[fila][i] = rsObtener.getString(i + 1);
                    }
                } catch (Exception e) {
                    // A failing column read nulls that cell and abandons the rest of the row,
                    // whose later cells stay null; reading goes on with the next row.
                    datos[fila][i] = null;
                }
                fila++;
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerFilasQuery()", consola);
        } catch (Exception ex) {
        }

        datos[fila] = null;
        return datos;
    } // FIN obtenerFilasQuery()

    //================================================================================================
    public String obtenerString(String query) {
        // Returns the first column of the first row, "" when there is no row, and null when that
        // value is SQL NULL; it runs through the secondary slot.
        String resultado = "";
        try {
            ejecutarQuerySecundario(query, false);

            if (rsTemp.next()) {
                resultado = rsTemp.getString(1);
            }

            //MUESTRA ADVERTENCIAS SQL PRODUCIDAS AL EJECUTAR LA SENTENCIA
            SQLWarning w = stmtTemp.getWarnings();
            if (w != null) {
                System.out.println("w: " + w);
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerString()", false);
        }
        return resultado;
    } // FIN obtenerString()

    //================================================================================================
    public int obtenerUltimoNro(String campo, String tabla, boolean verConsola) {
        return obtenerUltimoNro(campo, tabla, "", verConsola);
    } // FIN obtenerUltimoNro()

    //================================================================================================
    public int obtenerUltimoNro(String campo, String tabla, String where, boolean verConsola) {
        // where must include its own WHERE keyword. MAX over no rows is SQL NULL, which getInt
        // reads as 0, so an empty table gives 0; ids 3 and 8 give 8.
        String sql = "SELECT MAX(" + campo + ") FROM " + tabla + " " + where;
        if (verConsola) {
            System.out.println("SQL: obtenerUltimoNro: " + sql);
        }

        int max = 0;
        ejecutarQuerySecundario(sql, verConsola);
        try {
            if (rsTemp.next()) {
                max = rsTemp.getInt(1);
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerUltimoNro", verConsola);
        }
        return max;
    } // FIN obtenerUltimoNro()

    //================================================================================================
    public boolean validarExistencia(String query, boolean consola) {
        // True when query yields at least one row; the rows themselves are not read.
        boolean existe = false;
        this.ejecutarQuerySecundario(query, consola);
        try {
            if (rsTemp.next()) { //0 REGISTROS = FALSE
                existe = true;
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "validarExistencia()", consola);
        }
        return existe;
    } // FIN validarExistencia()

    //================================================================================================
    public static final String[][] VALIDAR = {{"Formato de fecha incorrecto!", "Incorrect format date!"},
    {"Formato permitido: aaaa-mm-dd.", "Allowed format: yyyy-mm-dd."}
    };

}
