package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

/**
 * Clase asincrónica que es ejecutada seguna datos de la
 * tabla Temporizadores.
 * Obtiene la lista y genera tantos hilos distintos como cantidad de registros 
 * haya.
 * 
 */
public class UtlTemporizador extends TimerTask {
    // Ventana padre.
    static JFrame f;
    
    // ID de idioma.
    static int idxIdioma;
    
    // Datos del temporizador.
    private String[] datosTemporizador;
    
    // Clase y método que se ejecutarán.
    private Class claseExec;
    private Method metodoExec;

    // The Timer that runs this task alone, cancelled with it so its thread ends.
    private Timer timer;
    
    // Id de tempo a ejecutar.
    static int idxObjeto = 0;
    
    // Máxima cantidad de temporizadores.
    static int MAX_CANT_TEMP = 100;

    // Objeto de temporizadores.
    static UtlTemporizador temp[];
    
    // Constantes opciones de temporizador.
    static String si = "0";
    static String no = "1";
    
    /**
     * Constructor de la clase.
     * @param datosTemp datos del temporizador.
     * @param clase clase de ejecución.
     * @param metodo método de ejecución.
     */
    public UtlTemporizador(String[] datosTemp, Class clase, Method metodo) {
        this.datosTemporizador = datosTemp;
        this.claseExec = clase;
        this.metodoExec = metodo;
    }
    
    /**
     * Método que se ejecuta continuamente.
     */
    public void run() {
        // Column 4 selects the action: 0 shows column 6 as bold HTML, and any other number calls
        // the configured method. A non-numeric value throws out of run, which stops this task's
        // Timer for good.
        if ( Integer.parseInt(datosTemporizador[4]) == 0 ) {
            String[] titulo = {"Mensaje","Message"};
            GuiMensajes.abrirMensajeInfo(f,
                                         idxIdioma,
                                         titulo[idxIdioma],
                                         "<HTML><b>"+datosTemporizador[6]+"</b></HTML>",
                                         "");
        } else {
            // The row is wrapped in an Object[] so invoke passes it as the single String[]
            // parameter instead of spreading it as separate arguments.
            Object[] argumento = {datosTemporizador};
            try {
                // The Class object is passed as the target, so the configured method has to be
                // static; Method.invoke ignores the target only for static methods.
                metodoExec.invoke(claseExec,argumento);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Alias para queries de temporizadores.
     */
    public static final String[][] ALIAS_QUERY = {
        {"\"Código\"","\"Code\""},
        {"\"Descripción\"","\"Description\""}
    };
    
    /**
     * Textos de temporizador.
     */
    public static final String[][][] TXT_TEMP = {
        //Interno
        {
            {"Listado de Temporizadores",               "Scheduler list"},
            {"Código de Temporizador",                  "Scheduler code"},
            {"Descripción",                             "Scheduler description"},
            {"Periodicidad",                            "Periodicity"},
            {"",                                        ""},
            {"Hora",                                    "Hour"},
            {"Acción",                                  "Action"},
            {"Opción Importador",                       "Import option"},
            {"Mensaje",                                 "Message"}
        }
    };

    /**
     * Textos de tool tip.
     */
    public static final String[][][] TTT_TEMP = {
        //Interno
        {
            {"Ingrese el código del temporizador",      "Enter scheduler code"},
            {"Ingrese la descripción del temporizador",     "Enter scheduler description"},
            {"Seleccione el día que se ejecutará la acción","Select the day when the action will be executed"},
            {"Ingrese la cantidad de unidades de tiempo",   "Enter the time"},          
            {"Ingrese la hora en la que se ejecutará la acción con formato <hh:mm>", "Enter the hour of execution with <hh:mm> format"},
            {"Seleccione la acción a ejecutar",             "Select the action to execute"},
            {"Seleccione el tipo de importación que efectuará de ser requerido","Select the type of import that will use if it´s required"},
            {"Ingrese el mensaje o aviso de ser requerido", "Enter message if it´s required"}
        }
    };
    
    /**
     * Días del combo en el GUI.
     */
    private static final String[][] COMBO_DIA = {
        {"Todos los días",  "Every day"},
        {"Los domingos",    "Sundays"},
        {"Los lunes",       "Monday"},
        {"Los martes",      "Tuesday"},
        {"Los miércoles",   "Wednesday"},
        {"Los jueves",      "Thursday"},
        {"Los viernes",     "Friday"},
        {"Los sábados",     "Saturdays"},
        {"Todos los días cada X horas", "Every day each X hours"},
        {"Todos los días cada X minutos", "Every day each X minutes"}
    };
    
    /**
     * Método que instancia la ventana de parámetros.
     * @param f frame a contener a la ventana.
     * @param titulo título de la ventana.
     * @param id ID de idioma.
     * @param codigoTabla código de tabla.
     * @param archivoAyuda archvio de ayuda.
     * @param clase clases de ejecución asociadas a los temporizadores.
     * @param metodo métodos de ejecución.
     * @param accion acciones.
     * @param opcImpAscii opción de importación Ascii.
     */
    public static void instanciarABMTemporizador(JFrame f,
                                                 String titulo,
                                                 int id,
                                                 String codigoTabla,
                                                 String archivoAyuda,
                                                 String[] clase,
                                                 String[] metodo,
                                                 String[] accion,
                                                 String[][] opcImpAscii)
    {
        // Aliases are double-quoted so the accented, language-dependent names are valid
        // identifiers.
        String cod = ALIAS_QUERY[0][id];
        String dsc = ALIAS_QUERY[1][id];
        String query = "SELECT codTemp AS "+cod+", dscTemp AS "+dsc+" FROM Temporizador ORDER BY codTemp";
        
        // The related arrays are sized to the longer of the day list and the actions; opcImpAscii
        // must not have more entries than that.
        int cant = UtlGeneral.obtenerMaximo(COMBO_DIA.length,accion.length);
        Object[][][] objRelacionados = new Object[3][1][cant];
        
        //Objetos relacionados
        for (int i=0;i<COMBO_DIA.length;i++) {
            objRelacionados[0][0][i] = COMBO_DIA[i][id];
        }
        //Objetos relacionados 2
        for (int i=0;i<accion.length;i++) {
            objRelacionados[1][0][i] = accion[i];
        }
        //Objetos relacionados 3
        for (int i=0;i<opcImpAscii.length;i++) {
            objRelacionados[2][0][i] = opcImpAscii[i][id];
        }
        
        int[][] obj = {
         // Tipo de objeto que contendrá la solapa.
            {0},
            {0},
            {1,      3,        1,       2,       1,        7,           3,          1,       2,     1,  7,     1,       7,        1,       6,   0},
            {0},
        };
        
        //Etiquetas de input para ingreso de parámetros según los valores correspondientes.
        String[][][] parObj = {
            null,
            null,
            {
                {"0","0","1","1",si,TXT_TEMP[0][1][id]},
                {"1","0","3","1",si,"",TTT_TEMP[0][0][id],"3","001","999"},
                {"0","1","1","1",si,TXT_TEMP[0][2][id]},
                {"1","1","3","1",si,"",TTT_TEMP[0][1][id],"30"},
                {"0","2","1","1",si,TXT_TEMP[0][3][id]},
                {"1","2","1","1",si,"",TTT_TEMP[0][2][id]},
                {"2","2","2","1",si,"0",TTT_TEMP[0][3][id],"2","00","99"},
                {"0","3","1","1",si,TXT_TEMP[0][5][id]},
                {"1","3","3","1",si,"",TTT_TEMP[0][4][id],"5"},
                {"0","4","1","1",si,TXT_TEMP[0][6][id]},
                {"1","4","3","1",si,"",TTT_TEMP[0][5][id]},
                {"0","5","1","1",si,TXT_TEMP[0][7][id]},
                {"1","5","3","1",si,"",TTT_TEMP[0][6][id]},
                {"0","6","1","1",si,TXT_TEMP[0][8][id]},
                {"0","7","4","1",si,"","4","73",TTT_TEMP[0][7][id],"Courier New","PLAIN","11"},
            },
            null,
        };

        // Array elements are evaluated left to right, so clase[idx] is read before metodo[idx++]
        // advances, keeping each pair on the same index. The eleven pairs use indices 0 to 10, so
        // both arrays need at least eleven entries; only the last pair carries the listing query.
        int idx = 0;
        // Acciones de cada botón. Formato: clase , método , query
        String[][][] acciones = {
            null,
            null,
            {{clase[idx],metodo[idx++],""},null,null,null,null,null,null},
            {{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""}},
            {{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],query}},
        };

        String cantClaves = "1";
        
        // Opciones generales del mantenedor.
        String[] opcGen = { titulo, String.valueOf(GuiGenerica.ABM), codigoTabla, cantClaves, archivoAyuda };
        new GuiGenerica (f,
                         id,
                         obj,
                         parObj,
                         objRelacionados,
                         acciones,
                         opcGen);
    }
    
    /**
     * Método que obtiene todos los temporizadores y los ejecuta.
     * @param frame contenedor de ventanas si es que se ejecuta
     * una clase que lo necesite.
     * @param cx conexión a la BD.
     * @param idioma idioma de la aplicación.
     * @param clase clase de ejecución.
     * @param metodo método de ejecución.
     */
    public static void obtenerTemporizadores (JFrame frame,
                                              ComConexion cx,
                                              int idioma,
                                              Class clase,
                                              Method metodo) {
        // Se asigna a los objeto estáticos.
        f = frame;
        // The window and language are static and shared by every task, including ones already
        // scheduled.
        idxIdioma = idioma;
        
        // Constantes.
        long minuto = 1000*60; // Minuto.
        // Values are in milliseconds: an hour is 3,600,000, a day 86,400,000 and a week
        // 604,800,000, all within int range.
        long hora = minuto*60; // Hora.
        long dia = hora*24; // Día.
        long semana = dia*7; // Semana.
        
        // Borra los temporizadores del timer.
        idxObjeto = 0;
        // Tasks from an earlier call are cancelled, with their Timers, up to the first empty slot.
        // Slots are filled from 0 without gaps, so every task is reached.
        while (temp!=null && idxObjeto<temp.length && temp[idxObjeto]!=null) {
            temp[idxObjeto].cancel();
            temp[idxObjeto].timer.cancel();
            idxObjeto++;
        }

        idxObjeto = 0;
        // There is room for MAX_CANT_TEMP rows; each row past them raises an index exception,
        // caught below, and stays unscheduled.
        temp = new UtlTemporizador [MAX_CANT_TEMP];
        
        String query = "SELECT * FROM Temporizador";
        try {
            cx.ejecutarQuery(query);
            
            //Obtiene todos los temporizadores y los ejecuta según sean necesarios.
            while (cx.rs.next()) {
                // A row that can't be scheduled is skipped, with its Timer, and the next rows still are.
                Timer timer = null;
                try {
                    // Datos de temporizador.
                    String[] datosTemp = new String[8];

                    // Only the first eight columns are read. The code uses 2 as the day, 3 as the
                    // hour, 4 as the action, 6 as the message and 7 as the interval count.
                    for (int i=0;i<8;i++) {
                        datosTemp[i] = cx.rs.getString(i+1);
                    }
                    // El .2 corresponde al día de ejecución.
                    int idxDia = Integer.parseInt(datosTemp[2]);

                    // Obtener el tiempo faltante para ejecutar el timer 
                    // y generar el tiempo siguiente.
                    long tiempo = obtenerTiempoFaltante(idxDia,UtlGeneral.validarHora(datosTemp[3]));
                    // El tiempo no puede ser un número negativo.
                    if (tiempo < 0) {
                        // A past time moves one day ahead for daily and interval kinds and one week
                        // ahead for weekday kinds. Daily at 08:00 seen at 09:30 gives -1.5 h + 24 h =
                        // 22.5 h.
                        if (idxDia==0||idxDia==8||idxDia==9) {
                            tiempo = dia + tiempo; // Día de diferencia.
                        } else {
                            tiempo = semana + tiempo; // Semana de diferencia.
                        }
                    }
                    // Each row gets its own Timer and therefore its own background thread.
                    timer = new Timer();
                    long periodo;
                    // Weekday kinds 1 to 7 repeat weekly.
                    periodo = semana;
                    if (idxDia==0) { // Todos los días.
                        periodo = dia;
                    } else if (idxDia==8) { // Todos los días cada X horas.
                        // Column 7 counts the units; a count of 3 gives 10,800,000 ms. A zero count
                        // gives period 0, which Timer.schedule rejects with an exception caught below,
                        // so that row is not scheduled.
                        periodo = hora*Integer.parseInt(datosTemp[7]);
                    } else if (idxDia==9) { // Todos los días cada X minutos.
                        periodo = minuto*Integer.parseInt(datosTemp[7]);
                    }

                    temp[idxObjeto] = new UtlTemporizador(datosTemp,clase,metodo);
                    temp[idxObjeto].timer = timer;
                    // schedule repeats with a fixed delay, so a late run shifts the runs that follow.
                    timer.schedule(temp[idxObjeto++],tiempo,periodo);
                } catch (Exception e) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    e.printStackTrace();
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }        
    }
    
    /**
     * Método que obtiene el tiempo faltante en milisegundos para 
     * marcar con un timer la ejecución de un registro en específico.
     * El tiempo siempre es menor a 7 días.
     * @param dia ID del día.
     * @param hora hora.
     * @return tiempo faltante en milisegundos. Pueden haber números negativos
     * si ya ha pasado la fecha de ejecución de momento.
     */
    public static long obtenerTiempoFaltante(int dia,String hora) {
        int d=0;
        // Paso a id de día relativo.
        int diaTemp = dia;
        if (dia==8 || dia ==9) {
            diaTemp = 0;
        }
        Calendar hoy = Calendar.getInstance();
        // Día de la semana (domingo == 1).
        int diaHoy = hoy.get(Calendar.DAY_OF_WEEK);
        // Si es el día o ya ha pasado el momento.
        if (diaTemp<=diaHoy) {
            // Days 1 to 7 follow Calendar.DAY_OF_WEEK, with Sunday as 1, in the same order as
            // COMBO_DIA. For a Monday target on a Wednesday, (7 - 4 + 2) % 7 = 5 days; on the same
            // day it is 0.
            d = (7 - diaHoy + diaTemp) % 7; // Dias de diferencia.
        } else {
            d = diaTemp - diaHoy;
        }
        if (dia==0 || dia==8 || dia==9) { // Si quiero que sea 'todos los días'.
            d=0;
        }

        // The hour must be in hh:mm form, read from characters 0-2 and 3-5. Setting only five
        // fields leaves seconds and milliseconds at their current values, so the difference is
        // close to whole minutes.
        Calendar horaBase = Calendar.getInstance();
        // Hoy a la hora indicada.
        horaBase.set(hoy.get(Calendar.YEAR),
                     hoy.get(Calendar.MONTH),
                     hoy.get(Calendar.DAY_OF_MONTH), 
                     Integer.parseInt(hora.substring(0,2)),
                     Integer.parseInt(hora.substring(3,5)));

         // Tiempo de diferencia. En milisegundos.
        long difHoras = horaBase.getTimeInMillis() - hoy.getTimeInMillis();
        // Si es un temporizador cada X horas o minutos y ya ha pasado la hora, se ejecuta de inmediato.
        if (difHoras < 0 && (dia==8 || dia==9)) {
            // An interval kind whose start time has already passed starts at once.
            difHoras = 0;
        }
        // d is at most 6, so the int product is at most 518,400,000 ms and does not overflow.
        return (d*1000*60*60*24) + difHoras;
    }    
}
