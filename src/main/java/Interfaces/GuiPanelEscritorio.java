package Interfaces;

import Utilidades.UtlGeneral;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class GuiPanelEscritorio extends JPanel implements DropTargetListener 
{

   /* *****************************************
    *    ATRIBUTOS DE LA CLASE
    * *****************************************/

    DropTarget dropTarget;
    public int cX=0, cY=0;
    public int tpoEscritorio=0;
    public int factorLupa=1;
    public final static int MAX_OBJ = 500;
    public int nroObj=1;
    public int nroUltimoObj=1;
    public int nroUltimoSupGAP=1;               /* ultimo objeto superior GAP  */
    public int nroUltimoPosGAP = 200;           /* ultimo objeto posterior GAP */
    private String tipoFuente = "Courier New";
    private Font fuente = new Font(tipoFuente, Font.PLAIN, 12);
    public int anchoPanel = 0;
    public int altoPanel = 0;
    public int gapPanel = 0;

    /**
     * Rows are font size codes 1 to 5 (row = code - 1), and columns are {character width,
     * character height} in pixels. FONT_VFD is used instead when tpoEscritorio is 1.
     */
    public final static int[][] FONT_REPORT = {{ 7,12}, {11,18}, {13,24}, {15,36}, {23,56}};
    public final static int[][] FONT_VFD    = {{ 6, 8}, { 6, 8}, { 8,16}, { 8,16}, {16,32}};

    private boolean dibujaCuadricula=false;
    public int distanciaCuadricula=8;
    private Color colorCuadricula = Color.GRAY;

    public GuiLabelArrastrable[]  objTexto= new GuiLabelArrastrable[MAX_OBJ];

    /* Propiedades de los objetos:
     *  0       -> cod. etiqueta
     *  1       -> nro. obj texto
     *  2       -> origen datos
     *  3       -> coordenada x
     *  4       -> coordenada y
     *  5       -> coordenada z
     *  6       -> tipo de objeto
     *  7       -> decimales
     *  8       -> tamaño letra
     *  9       -> ancho
     * 10       -> alto
     * 11       -> grosor
     * 12       -> tipo justificación
     * 13       -> estilo fuente        */

    public String[][] objPropiedades = new String[MAX_OBJ][14];
    /**
     * Per slot: object number, previous x and previous y, as strings.
     */
    public String[][] objPropAnteriores = new String[MAX_OBJ][3];


    /* *************************************************
     *    CONSTRUCTOR DE LA CLASE
     * ************************************************* */
    public GuiPanelEscritorio(int ancho, int alto, int gap, int tpoInterfase, int factorDeLupa)
    {
        // A null layout manager lets the setBounds positions of the labels stand. The second
        // argument turns on double buffering.
        super(null, true);
        this.anchoPanel = ancho;          // Salva el ancho del Panel
        this.altoPanel = alto;            // Salva el alto del Panel
        this.gapPanel = gap;              // Salva el alto adicional del Panel
        this.tpoEscritorio = tpoInterfase;
        this.factorLupa = factorDeLupa;
        // The preferred height includes the gap area below altoPanel.
        this.setPreferredSize(new Dimension(anchoPanel, altoPanel+gap));
        dropTarget = new DropTarget(this, this);
    }


   /* *************************************************
    *    METODOS DE LA CLASE
    * ************************************************* */


   /* *************************************************
    * cambiarTamañoEscritorio: Cambia el tamanio del
    *    escritorio a los valores de alto y ancho en
    *    pixeles respectivos.
    * Parametros: ancho -> ancho del escritorio en
    *                      pixeles.
    *             alto  -> alto del escritorio en
    *                      pixeles.
    * Retorno:    Ninguno
    * ************************************************* */
	public void cambiarTamañoEscritorio(final int ancho, final int alto)
	{
		// The grid, the red line and the split between upper and gap objects follow the new sizes;
		// the gap stays below alto, as in the constructor.
		this.anchoPanel = ancho;
		this.altoPanel = alto;
		setPreferredSize(new Dimension(ancho, alto+gapPanel));
		repaint();
	}


   /* *************************************************
    * agregarObjeto: Agrega un objeto (etiqueta, linea,
    *    rectangulo, imagen) al escritorio.
    * Parametros: codEtiqueta -> nro de la etiqueta a
    *                    la cual pertenece el objeto.
    *             tipoObj -> tipo de objeto creado.
    *             descripcion -> descripcion del objeto.
    *             x -> coordenada x donde se creara en
    *                  pixeles.
    *             y -> coordenada y donde se creara en
    *                  pixeles.
    *             ancho -> ancho del objeto en pixeles.
    *             alto -> alto del objeto en pixeles.
    * Retorno: Entero con el nro o indice del objeto
    *          dentro del escritorio.
    * ************************************************* */
    public int agregarObjeto(String codEtiqueta, String tipoObj, String descripcion, int x, int y, int ancho, int alto)
    {
        cX = x;
        cY = y;

        // Objects above altoPanel are numbered from 1 and objects in the gap area from 200, each
        // series with its own counter, and the array slot for number n is n-1. The two series stay
        // apart only while fewer than 199 upper objects are added; the gap series can use numbers
        // 200 to 500 before running past MAX_OBJ. A y exactly equal to altoPanel counts as gap.
        if (y<altoPanel)
        {
           nroUltimoObj = nroUltimoSupGAP++;
        }
        else
        {
           nroUltimoObj = nroUltimoPosGAP++;
        }

        // A type code other than S, L, R, C or B still uses up a number and moves the counter, but
        // creates no label. A null tipoObj throws here.
        if (tipoObj.equalsIgnoreCase("S"))
        {
          // For text, ancho is a count of characters and is turned into pixels using the size-2
          // character width, which matches the "2" stored as property 8. Example: 10 characters
          // gives 110 px on the report desktop and 60 px when tpoEscritorio is 1. The height is
          // used as given.
          int anchoReal = ancho * FONT_REPORT[1][0];
          if (tpoEscritorio==1)
          {
             anchoReal = ancho * FONT_VFD[1][0];
          }
          add(objTexto[nroUltimoObj-1] = new GuiLabelArrastrable(descripcion, GuiLabelArrastrable.CENTER));
          objTexto[nroUltimoObj-1].asignarUbicacion(x,y,anchoReal,alto);
          objTexto[nroUltimoObj-1].setBounds(x,y,anchoReal,alto);
          objTexto[nroUltimoObj-1].setFont(fuente);
          objTexto[nroUltimoObj-1].setBackground(Color.WHITE);
          objTexto[nroUltimoObj-1].setOpaque(true);
          objPropiedades[nroUltimoObj-1][0] = codEtiqueta;
          objPropiedades[nroUltimoObj-1][1] = String.valueOf(nroUltimoObj);
          objPropiedades[nroUltimoObj-1][2] = "0";
          objPropiedades[nroUltimoObj-1][3] = String.valueOf(x);
          objPropiedades[nroUltimoObj-1][4] = String.valueOf(y);
          objPropiedades[nroUltimoObj-1][5] = "0";
          objPropiedades[nroUltimoObj-1][6] = tipoObj;
          objPropiedades[nroUltimoObj-1][7] = "0";
          objPropiedades[nroUltimoObj-1][8] = "2";
          objPropiedades[nroUltimoObj-1][9] = String.valueOf(ancho);
          objPropiedades[nroUltimoObj-1][10] = String.valueOf(alto);
          objPropiedades[nroUltimoObj-1][11] = "1";
          objPropiedades[nroUltimoObj-1][12] = "1";
          objPropiedades[nroUltimoObj-1][13] = "c";

          objPropAnteriores[nroUltimoObj-1][0] = objPropiedades[nroUltimoObj-1][1];
          objPropAnteriores[nroUltimoObj-1][1] = objPropiedades[nroUltimoObj-1][3];
          objPropAnteriores[nroUltimoObj-1][2] = objPropiedades[nroUltimoObj-1][4];
        }
        else if (tipoObj.equalsIgnoreCase("L"))
	{
          add(objTexto[nroUltimoObj-1] = new GuiLabelArrastrable(descripcion, GuiLabelArrastrable.CENTER));
          objTexto[nroUltimoObj-1].asignarUbicacion(x,y,ancho,alto);
          objTexto[nroUltimoObj-1].setBounds(x,y,ancho,alto);

          objPropiedades[nroUltimoObj-1][0] = codEtiqueta;
          objPropiedades[nroUltimoObj-1][1] = String.valueOf(nroUltimoObj);
          objPropiedades[nroUltimoObj-1][2] = "0";
          objPropiedades[nroUltimoObj-1][3] = String.valueOf(x);
          objPropiedades[nroUltimoObj-1][4] = String.valueOf(y);
          objPropiedades[nroUltimoObj-1][5] = "0";
          objPropiedades[nroUltimoObj-1][6] = tipoObj;
          objPropiedades[nroUltimoObj-1][7] = "0";
          objPropiedades[nroUltimoObj-1][8] = "0";
          objPropiedades[nroUltimoObj-1][9] = String.valueOf(ancho);
          objPropiedades[nroUltimoObj-1][10] = String.valueOf(alto);
          objPropiedades[nroUltimoObj-1][11] = "2";
          objPropiedades[nroUltimoObj-1][12] = "1";
          objPropiedades[nroUltimoObj-1][13] = "1";

          objPropAnteriores[nroUltimoObj-1][0] = objPropiedades[nroUltimoObj-1][1];
          objPropAnteriores[nroUltimoObj-1][1] = objPropiedades[nroUltimoObj-1][3];
          objPropAnteriores[nroUltimoObj-1][2] = objPropiedades[nroUltimoObj-1][4];
	}
        else if (tipoObj.equalsIgnoreCase("R"))
	{
          add(objTexto[nroUltimoObj-1] = new GuiLabelArrastrable(descripcion, GuiLabelArrastrable.CENTER));
          objTexto[nroUltimoObj-1].asignarUbicacion(x,y,ancho,alto);
          objTexto[nroUltimoObj-1].setBounds(x,y,ancho,alto);

          objPropiedades[nroUltimoObj-1][0] = codEtiqueta;
          objPropiedades[nroUltimoObj-1][1] = String.valueOf(nroUltimoObj);
          objPropiedades[nroUltimoObj-1][2] = "0";
          objPropiedades[nroUltimoObj-1][3] = String.valueOf(x);
          objPropiedades[nroUltimoObj-1][4] = String.valueOf(y);
          objPropiedades[nroUltimoObj-1][5] = "0";
          objPropiedades[nroUltimoObj-1][6] = tipoObj;
          objPropiedades[nroUltimoObj-1][7] = "0";
          objPropiedades[nroUltimoObj-1][8] = "0";
          objPropiedades[nroUltimoObj-1][9] = String.valueOf(ancho);
          objPropiedades[nroUltimoObj-1][10] = String.valueOf(alto);
          objPropiedades[nroUltimoObj-1][11] = "2";
          objPropiedades[nroUltimoObj-1][12] = "1";
          objPropiedades[nroUltimoObj-1][13] = "1";

          objPropAnteriores[nroUltimoObj-1][0] = objPropiedades[nroUltimoObj-1][1];
          objPropAnteriores[nroUltimoObj-1][1] = objPropiedades[nroUltimoObj-1][3];
          objPropAnteriores[nroUltimoObj-1][2] = objPropiedades[nroUltimoObj-1][4];
	}
        else if (tipoObj.equalsIgnoreCase("C") || tipoObj.equalsIgnoreCase("B"))
	{
          // Used for both C and B. Property 2 is "1" here, against "0" for text, lines and
          // rectangles.
          Image imgTamTabla = UtlGeneral.cargarImagen(descripcion);
          ImageIcon iconoTamTabla = new ImageIcon(imgTamTabla);
          add(objTexto[nroUltimoObj-1] = new GuiLabelArrastrable(iconoTamTabla,ancho,alto,true));
          objTexto[nroUltimoObj-1].asignarUbicacion(x,y,ancho,alto);
          objTexto[nroUltimoObj-1].setBounds(x,y,ancho,alto);

          objPropiedades[nroUltimoObj-1][0] = codEtiqueta;
          objPropiedades[nroUltimoObj-1][1] = String.valueOf(nroUltimoObj);
          objPropiedades[nroUltimoObj-1][2] = "1";
          objPropiedades[nroUltimoObj-1][3] = String.valueOf(x);
          objPropiedades[nroUltimoObj-1][4] = String.valueOf(y);
          objPropiedades[nroUltimoObj-1][5] = "0";
          objPropiedades[nroUltimoObj-1][6] = tipoObj;
          objPropiedades[nroUltimoObj-1][7] = "0";
          objPropiedades[nroUltimoObj-1][8] = "2";
          objPropiedades[nroUltimoObj-1][9] = String.valueOf(ancho);
          objPropiedades[nroUltimoObj-1][10] = String.valueOf(alto);
          objPropiedades[nroUltimoObj-1][11] = "2";
          objPropiedades[nroUltimoObj-1][12] = "1";
          objPropiedades[nroUltimoObj-1][13] = "i";

          objPropAnteriores[nroUltimoObj-1][0] = objPropiedades[nroUltimoObj-1][1];
          objPropAnteriores[nroUltimoObj-1][1] = objPropiedades[nroUltimoObj-1][3];
          objPropAnteriores[nroUltimoObj-1][2] = objPropiedades[nroUltimoObj-1][4];
	}

        // Turns nroUltimoObj back into the number just assigned, so the caller gets a 1-based
        // number, not an array index. Example: the first upper object takes number 1, goes in slot
        // 0, and 1 is returned; the first gap object takes 200 and goes in slot 199.
        nroUltimoObj++;
        return nroUltimoObj-1;
    }


   /* *************************************************
    * eliminarObjeto: Borra un objeto del escritorio.
    * Parametros: idxObj -> Nro. del objeto dentro del
    *                       escritorio.
    * Retorno: Ninguno
    * ************************************************* */
    public void eliminarObjeto(int idxObj)
    {
       // idxObj is the array slot, that is, the object number minus one, unlike the number
       // returned by agregarObjeto. Properties 0 and 1 are kept, the label stays in objTexto, and
       // the counters are not decreased, so agregarObjeto never hands this slot out again. The
       // empty type (property 6) makes the searches by point and by area skip the slot.
       remove(objTexto[idxObj]);

       objPropiedades[idxObj][2] = "0";
       objPropiedades[idxObj][3] = "0";
       objPropiedades[idxObj][4] = "0";
       objPropiedades[idxObj][5] = "0";
       objPropiedades[idxObj][6] = "";
       objPropiedades[idxObj][7] = "0";
       objPropiedades[idxObj][8] = "0";
       objPropiedades[idxObj][9] = "0";
       objPropiedades[idxObj][10] = "0";
       objPropiedades[idxObj][11] = "0";
       objPropiedades[idxObj][12] = "0";
       objPropiedades[idxObj][13] = "";

       for(int i=0; i<objPropAnteriores[idxObj].length; i++)
       {
          objPropAnteriores[idxObj][i] = "";
       }
       this.repaint();
    }


    /**
     * Whether the slot holds a numbered object that eliminarObjeto has not deleted.
     */
    private boolean estaVigente(int idxObj)
    {
       return objPropiedades[idxObj][1] != null && !"".equals(objPropiedades[idxObj][6]);
    }


   /* *************************************************
    * eliminarObjetos: Borra todos los objetos del
    *                  escritorio.
    * Parametros: Ninguno
    * Retorno: Ninguno
    * ************************************************* */
    public void eliminarObjetos()
    {
       removeAll();
       // New arrays replace the old ones, so arrays obtained earlier through obtenerDatosObjetos
       // no longer reflect the panel.
       objTexto= new GuiLabelArrastrable[MAX_OBJ];
       objPropiedades = new String[MAX_OBJ][14];
       objPropAnteriores = new String[MAX_OBJ][3];
       // Numbering restarts exactly as in a new panel: 1 for the upper area and 200 for the gap.
       this.nroObj = 1;
       this.nroUltimoSupGAP = 1;
       this.nroUltimoObj = 1;
       this.nroUltimoPosGAP = 200;
       this.repaint();
    }


   /* *************************************************
    * modificarDescripcionObjeto: Modifica la descripcion
    *                  de un objeto.
    * Parametros: idxObjeto -> Nro del objeto cuya
    *                          descripcion se cambiara.
    *             descripcion -> Nueva descripcion del
    *                            objeto.
    * Retorno: Ninguno
    * ************************************************* */
    public void modificarDescripcionObjeto(int idxObjeto, String descripcion)
    {
        objTexto[idxObjeto].setText(descripcion);
    }


   /* *************************************************
    * modificarImagenObjeto: Modifica la imagen de un
    *                        objeto de escritorio con
    *                        otra imagen.
    * Parametros: idxObjeto -> Nro del objeto cuya
    *                          imagen se cambiara.
    *             imagen -> Nombre del archivo de
    *                       imagen con todo su path
    *                       (Debe estar en jpg, jif,
    *                       png, etc.)
    * Retorno: Ninguno
    * ************************************************* */
    public void modificarImagenObjeto(int idxObjeto, String imagen)
    {
        Image imgInterfase = UtlGeneral.cargarImagen(imagen);
        imgInterfase = imgInterfase.getScaledInstance(objTexto[idxObjeto].ancho,
                                                      objTexto[idxObjeto].alto,
                                                      Image.SCALE_DEFAULT);

        ImageIcon iconoInterfase = new ImageIcon(imgInterfase);
        objTexto[idxObjeto].setIcon(iconoInterfase);
    }


   /* *************************************************
    * agregarModificarObjeto: Agrega o modifica el
    *    objeto que se encuentra en un lugar del
    *    escritorio.
    * Parametros: idxObjeto -> Nro. del objeto a agregar
    *                          o modificar.
    *             datosObjeto -> String con datos del
    *                          objeto que se agregara
    *                          en caso de que ocupe
    *                          ese lugar.
    * Retorno: Ninguno
    * ************************************************* */
    public void agregarModificarObjeto(int idxObjeto, String[] datosObjeto)
    {
       /* Si el objeto no existia, lo agrega y ajusta variables*/
       if (objTexto[idxObjeto] == null)
       {
          add(objTexto[idxObjeto] = new GuiLabelArrastrable("", GuiLabelArrastrable.CENTER));
          objTexto[idxObjeto].setFont(fuente);
          objTexto[idxObjeto].setBackground(Color.WHITE);
          objTexto[idxObjeto].setOpaque(true);
          // The counter of the object's area moves past this slot's number (idxObjeto+1), so
          // agregarObjeto never hands out a slot that is taken, even when the slots loaded leave
          // gaps. When a slot is created, datosObjeto[4] must hold a numeric y.
          nroUltimoObj++;
          if (Integer.parseInt(datosObjeto[4]) < altoPanel)
          {
             nroUltimoSupGAP = UtlGeneral.obtenerMaximo(nroUltimoSupGAP, idxObjeto+2);
          }
          else
          {
             nroUltimoPosGAP = UtlGeneral.obtenerMaximo(nroUltimoPosGAP, idxObjeto+2);
          }
       }

       // The snapshot has to come before the copy loop so that it keeps the values being replaced.
       // For a slot that never held an object these are null.
       objPropAnteriores[idxObjeto][0] = objPropiedades[idxObjeto][1];
       objPropAnteriores[idxObjeto][1] = objPropiedades[idxObjeto][3];
       objPropAnteriores[idxObjeto][2] = objPropiedades[idxObjeto][4];

       /* Guarda los valores de los datos modificados / agregados */
       for(int i=0; i<datosObjeto.length; i++)
       {
          // Null or empty entries leave the current property unchanged, so a caller can send only
          // the fields that change, but cannot clear one to "". A new slot needs at least property
          // 6, the type, or the checks below throw. An array longer than 14 throws.
          if(datosObjeto[i] != null)
          {
             if(datosObjeto[i].length() > 0)
             objPropiedades[idxObjeto][i] = datosObjeto[i];
          }
       }

       /* Ajusta las propiedades de acuerdo al tipo de objeto */

       if (objPropiedades[idxObjeto][6].equalsIgnoreCase("S"))
       {
          
          if (objPropiedades[idxObjeto][13].equals("i"))
          {
             objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.LEFT);
             objTexto[idxObjeto].setForeground(Color.BLACK);
             objTexto[idxObjeto].setBackground(Color.WHITE);
          }
          else if (objPropiedades[idxObjeto][13].equals("d"))
          {
             objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.RIGHT);
             objTexto[idxObjeto].setForeground(Color.BLACK);
             objTexto[idxObjeto].setBackground(Color.WHITE);
          }
          else if (objPropiedades[idxObjeto][13].equals("c"))
          {
             objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.CENTER);
             objTexto[idxObjeto].setForeground(Color.BLACK);
             objTexto[idxObjeto].setBackground(Color.WHITE);
          }
          else if (objPropiedades[idxObjeto][13].equals("I"))
          {
             objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.LEFT);
             objTexto[idxObjeto].setForeground(Color.WHITE);
             objTexto[idxObjeto].setBackground(Color.BLACK);
          }
          else if (objPropiedades[idxObjeto][13].equals("D"))
          {
             objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.RIGHT);
             objTexto[idxObjeto].setForeground(Color.WHITE);
             objTexto[idxObjeto].setBackground(Color.BLACK);
          }
          else
          {
             objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.CENTER);
             objTexto[idxObjeto].setForeground(Color.WHITE);
             objTexto[idxObjeto].setBackground(Color.BLACK);
          }

          // Maps size code to point size, and the VFD desktop overrides it. Codes 1 and 4 give the
          // same size on both desktops.
          switch (Integer.parseInt(objPropiedades[idxObjeto][8]))
	  {
             case 1:
                    objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,9));
                    if (tpoEscritorio==1)
                    {
                       objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,9));
                    }
                    break;
             case 2:
                    objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,12));
                    if (tpoEscritorio==1)
                    {
                       objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,9));
                    }
                    break;
             case 3:
                    objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,16));
                    if (tpoEscritorio==1)
                    {
                       objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,20));
                    }
                    break;
             case 4:
                    objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,20));
                    if (tpoEscritorio==1)
                    {
                       objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,20));
                    }
                    break;                   
             case 5:
                    objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,29));
                    if (tpoEscritorio==1)
                    {
                       objTexto[idxObjeto].setFont(new Font(tipoFuente, Font.PLAIN,20));
                    }
                    break;                   
             default: break;
	  }


          // The text box is derived from the size code and the character count, and property 10 is
          // not used. Example: size 3 with 10 characters gives 13*10 = 130 by 24 px, or 8*10 = 80
          // by 16 px on VFD. A size code outside 1..5 falls through the switch above but throws
          // here.
          int ancho = FONT_REPORT[Integer.parseInt(objPropiedades[idxObjeto][8])-1][0] *
                      Integer.parseInt(objPropiedades[idxObjeto][9]);
          int alto  = FONT_REPORT[Integer.parseInt(objPropiedades[idxObjeto][8])-1][1];

          if (tpoEscritorio==1)
          {
             ancho = FONT_VFD[Integer.parseInt(objPropiedades[idxObjeto][8])-1][0] *
                     Integer.parseInt(objPropiedades[idxObjeto][9]);
             alto  = FONT_VFD[Integer.parseInt(objPropiedades[idxObjeto][8])-1][1];
          }

          objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3]),
                                               Integer.parseInt(objPropiedades[idxObjeto][4]),
                                               ancho,
                                               alto);

          objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,
                                               objTexto[idxObjeto].y,
                                               objTexto[idxObjeto].ancho,
                                               objTexto[idxObjeto].alto);
       }
       else if (objPropiedades[idxObjeto][6].equalsIgnoreCase("L"))
       {
          objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,
                                               Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,
                                               Integer.parseInt(objPropiedades[idxObjeto][9]),
                                               Integer.parseInt(objPropiedades[idxObjeto][10]));
          objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,
                                        objTexto[idxObjeto].y,
                                        objTexto[idxObjeto].ancho,
                                        objTexto[idxObjeto].alto);
       }
       else if (objPropiedades[idxObjeto][6].equalsIgnoreCase("R"))
       {
          objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,
                                               Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,
                                               Integer.parseInt(objPropiedades[idxObjeto][9]),
                                               Integer.parseInt(objPropiedades[idxObjeto][10]));
          // Of the object types, only R also multiplies width and height by factorLupa.
          objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,
                                        objTexto[idxObjeto].y,
                                        objTexto[idxObjeto].ancho*factorLupa,
                                        objTexto[idxObjeto].alto*factorLupa);
       }
       else if (objPropiedades[idxObjeto][6].equalsIgnoreCase("C"))
       {
          // Width comes from property 11, not from property 9. Example: 1 gives 95 px, 2 gives
          // 205, 3 gives 306 and 4 gives 408. Values above 4 get no extra pixels.
          int ancho = 95 * Integer.parseInt(objPropiedades[idxObjeto][11]);
          int alto = Integer.parseInt(objPropiedades[idxObjeto][10]);
          switch (Integer.parseInt(objPropiedades[idxObjeto][11]))
          {
             case 2: ancho += 15; break;
             case 3: ancho += 21; break;
             case 4: ancho += 28; break;
             default: break;
          }
          objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,
                                               Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,
                                               ancho,
                                               alto);
          objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,
                                        objTexto[idxObjeto].y,
                                        objTexto[idxObjeto].ancho,
                                        objTexto[idxObjeto].alto);
       }
       else if (objPropiedades[idxObjeto][6].equalsIgnoreCase("B"))
       {
          objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,
                                               Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,
                                               Integer.parseInt(objPropiedades[idxObjeto][9]),
                                               Integer.parseInt(objPropiedades[idxObjeto][10]));

          objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,
                                        objTexto[idxObjeto].y,
                                        objTexto[idxObjeto].ancho,
                                        objTexto[idxObjeto].alto);
       }
       // Repinta el escritorio
       this.repaint();
    }


   /* *************************************************
    * obtenerDatosObjeto: Obtiene los datos de un
    *    objeto que se encuentra en un lugar del
    *    escritorio.
    * Parametros: idxObjeto -> Nro. del objeto.
    * Retorno: Un String con los datos del objeto
    *          solicitado. En caso de que en esa
    *          posicion no exita un objeto, el string
    *          obtenido tendra todos sus componentes
    *          nulos (null).
    * ************************************************* */
    public String[] obtenerDatosObjeto(int idxObjeto)
    {
        // Returns the panel's own row, not a copy, so changes made by the caller change the stored
        // properties.
        return objPropiedades[idxObjeto];
    }


   /* *************************************************
    * obtenerDatosAnterioresObjeto: Obtiene los datos
    *    anteriores de un objeto que se encuentra en
    *    un lugar del escritorio. Estos incluyen su
    *    nro. valor de x e y anterior.
    * Parametros: idxObjeto -> Nro. del objeto.
    * Retorno: Un String con los datos anteriores del
    *          objeto solicitado. En caso de que en
    *          esa posicion no exita un objeto, el
    *          string obtenido tendra todos sus
    *          componentes nulos (null).
    * ************************************************* */
    public String[] obtenerDatosAnterioresObjeto(int idxObjeto)
    {
        return objPropAnteriores[idxObjeto];
    }


   /* *************************************************
    * obtenerDatosObjetos: Obtiene los datos de todos
    *                  los objetos que se encuentran
    *                  en el escritorio.
    * Parametros: Ninguno
    * Retorno: String con los datos de todos los objetos
    *          que se encuentran en el escritorio, es
    *          todas las posiciones libres del escritorio
    *          se encontraran nulas.
    * ************************************************* */
    public String[][] obtenerDatosObjetos()
    {
        return objPropiedades;
    }


   /* *************************************************
    * obtenerNroObjeto: Obtiene el Nro de objeto que se
    *            encuentra en un lugar del escritorio.
    * Parametros: x -> coordenada x dentro del escritorio,
    *             y -> coordenada y dentro del escritorio,
    * Retorno: int del nro. de objeto encontrado. Si no
    *          se encontro ninguno, sera -1
    * ************************************************* */
    public synchronized int obtenerNroObjeto(int x, int y)
    {
       int nro = -1;
       boolean sigue = true;
       int i=0;

       while(i< MAX_OBJ && sigue == true)
       {
          if(objTexto[i] != null)
          {
             if(estaVigente(i))
             {
                int x1, y1, x2, y2;
                x1  = objTexto[i].x;
                y1  = objTexto[i].y;
                x2  = objTexto[i].ancho;
                y2  = objTexto[i].alto;

                // Edges are inclusive, so a point on the right or bottom edge still hits. The
                // first matching slot wins where objects overlap. The value returned is the object
                // number (property 1), not the slot index, and -1 means nothing was found.
                if ((x >= x1) && (y >= y1) && (x <= x1+x2) && (y <= y1+y2))
                {
                   nro = Integer.parseInt(objPropiedades[i][1]);
                   sigue = false;
                }
             }
          }
          i++;
       }
       return nro;
    }

    
   /* *************************************************
    * existeObjetoEnArea: Detecta si hay algún objeto en
    *                     el area seleccionada
    * Parametros: x, y    coordenas de inicio del area
    *             ancho, ato ancho y alto del area
    * Retorno: true = Hay objeto, false = No hay objeto
    * ************************************************* */
    public synchronized boolean existeObjetoEnArea(int x, int y, int ancho, int alto)
    {
       Rectangle area = new Rectangle(x, y, ancho, alto);
       boolean existeObj = false;
       boolean sigue = true;
       int i=0;

       while(i< MAX_OBJ && sigue == true)
       {
          if(objTexto[i] != null)
          {
             if(estaVigente(i))
             {
                Rectangle temp = new Rectangle(objTexto[i].x, objTexto[i].y,
                                  objTexto[i].ancho, objTexto[i].alto);

                // Rectangle.intersects is false when either rectangle has zero or negative width
                // or height, so an empty area never reports an object.
                if (area.intersects(temp))
                {
                   sigue = false;
                   existeObj = true;
                }
             }
          }
          i++;
       }
       return existeObj;
    }
    
    
   /* *************************************************
    * existeOtroObjeto: Detecta si hay algun objeto en
    *                     el area ocupada por el objeto solicitado.
    * Parametros: nroObj  el nro. del objeto a revisar
    *             x, y -> coordenas del objeto dentro del
    *                     escritorio.
    * Retorno: true = Hay objeto, false = No hay objeto
    * ************************************************* */
    public synchronized boolean existeOtroObjeto(int nroObj, int x, int y)
    {
       // The parameter nroObj hides the field of the same name. Here it is the 1-based number of
       // the object being checked, and its slot must hold a label.
       Rectangle objeto = new Rectangle(objTexto[nroObj-1].x, objTexto[nroObj-1].y,
                          objTexto[nroObj-1].ancho, objTexto[nroObj-1].alto);
       int nro = -1;
       boolean existeOtro = false;
       boolean sigue = true;
       int i=0;

       while(i< MAX_OBJ && sigue == true)
       {
          if(objTexto[i] != null)
          {
             if(estaVigente(i))
             {
                Rectangle temp = new Rectangle(objTexto[i].x, objTexto[i].y,
                                 objTexto[i].ancho, objTexto[i].alto);

                // The object always intersects its own rectangle, so matches are compared by
                // number to skip itself.
                if (objeto.intersects(temp))
                {
                   nro = Integer.parseInt(objPropiedades[i][1]);
                   if (nro != nroObj)
                   {
                      sigue = false;
                      existeOtro = true;
                   }
                }
             }
          }
          i++;
       }
       return existeOtro;
    }


   /* *************************************************
    * dibujarCuadricula: Dibuja una cuadricula para la
    *    mejor ubicacion de los objetos dentro del
    *    escritorio.
    * Parametros: dibuja -> true/false (dibuja/no dibuja)
    *             dist -> distancia entre los punto de
    *                     la cuadricula.
    *             color -> color de la cuadricula.
    * Retorno: Ninguno
    * ************************************************* */
    public void dibujarCuadricula(boolean dibuja, int dist, Color color)
    {
       this.dibujaCuadricula = dibuja;
       this.distanciaCuadricula = dist;
       this.colorCuadricula = color;
    }



   /*  metodos para implementar la interfase DropTargetListener */
    public synchronized void dragEnter(DropTargetDragEvent e)
    {
       // The object is looked up at cX, cY, the last point stored in those public fields, not at
       // the drag location. The number found is kept in nroObj for drop. A drag is accepted only
       // when an object is there.
       nroObj = obtenerNroObjeto(cX, cY);
       if (nroObj>0)
       {
          e.acceptDrag(DnDConstants.ACTION_COPY);
       }
       else
       {
          e.rejectDrag();
       }
    }
    
    
    
    public void dragExit(DropTargetEvent e)
    {
    }
    
    
    
    public void dragOver(DropTargetDragEvent e)
    {
    }
    
    
    
    public synchronized void drop(DropTargetDropEvent e)
    {
       try
       {
          Transferable tr = e.getTransferable();
          if (tr.isDataFlavorSupported(DataFlavor.stringFlavor))
          {
             e.acceptDrop(DnDConstants.ACTION_MOVE);

             String s = (String) tr.getTransferData(DataFlavor.stringFlavor);
        
             // drop uses nroObj as set by dragEnter; if that is not a positive number, the
             // indexing throws and the generic catch rejects the drop. The old number and position
             // are saved before the move so they can be read back through
             // obtenerDatosAnterioresObjeto.
             objPropAnteriores[nroObj-1][0] = objPropiedades[nroObj-1][1];
             objPropAnteriores[nroObj-1][1] = objPropiedades[nroObj-1][3];
             objPropAnteriores[nroObj-1][2] = objPropiedades[nroObj-1][4];

             objTexto[nroObj-1].asignarUbicacion(e.getLocation().x, e.getLocation().y);
             // The drop point is stored as-is, without factorLupa.
             objPropiedades[nroObj-1][3] = String.valueOf(e.getLocation().x);
             objPropiedades[nroObj-1][4] = String.valueOf(e.getLocation().y);

             objTexto[nroObj-1].setLocation(objTexto[nroObj-1].x, objTexto[nroObj-1].y);

             e.getDropTargetContext().dropComplete(true);
          }
          else
          {
             System.err.println("Rechazado");
             e.rejectDrop();
          }
       }
       catch (IOException io)
       {
          io.printStackTrace();
          e.rejectDrop();
       }
       catch (UnsupportedFlavorException ufe)
       {
          ufe.printStackTrace();
          e.rejectDrop();
       }
       catch (Exception ex)
       {
          System.out.println("Error en objeto " + (nroObj-1));
          ex.printStackTrace();
          e.rejectDrop();
       }
    }
    
    
    
    public void dropActionChanged(DropTargetDragEvent e)
    {
    }
    
    
    
    @Override
    public void paint(Graphics g)
    {
        // The grid is drawn after super.paint, so it appears over the child labels.
        super.paint(g);
        
        if (dibujaCuadricula)
        {
           g.setColor(colorCuadricula);
           // distanciaCuadricula must be positive; zero or less never advances these loops. The
           // grid covers only anchoPanel by altoPanel, not the gap.
           for (int i=0; i<anchoPanel; i+= distanciaCuadricula)
           {
              g.drawLine(i,0,i,altoPanel);
           }

           for (int i=0; i<altoPanel; i+= distanciaCuadricula)
           {
              g.drawLine(0,i,anchoPanel,i);
           }
        }
        
        // Dashed red line at y = altoPanel marking where the gap area starts. Example: with a
        // spacing of 8 it draws 8 px dashes every 16 px.
        if (this.gapPanel>0)
        {
           g.setColor(Color.RED);
           for (int i=0; i<anchoPanel; i+= (distanciaCuadricula * 2))
           {
              g.drawLine(i,altoPanel,i+distanciaCuadricula,altoPanel);
           }
        }
    }


}
