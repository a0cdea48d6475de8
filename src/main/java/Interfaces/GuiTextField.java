/*
 * Text field whose document is checked by a GuiTextFieldFiltrado filter built from the field size
 * and, with the second constructor, a min and max; the filter can be removed and rebuilt later.
 */
package Interfaces;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

public class GuiTextField extends JTextField{

   private AbstractDocument doc;
   private int longitud,min,max;
   public GuiTextField(String texto1,String mensaje,int tam){
	   super(texto1,tam);
	
	   if(mensaje.length()>0)
	      this.setToolTipText(mensaje);
	   longitud=tam;
	   doc=(AbstractDocument)getDocument();
	   doc.setDocumentFilter(new GuiTextFieldFiltrado(this,tam));
   	}
   
   public GuiTextField(String texto1,String mensaje,int tam,int min,int max){
	 
	   super(texto1,tam);
	   if(mensaje.length()>0)
		      this.setToolTipText(mensaje);
	   longitud=tam;
	   this.min=min;
	   this.max=max;
	   doc=(AbstractDocument)getDocument();
	   doc.setDocumentFilter(new GuiTextFieldFiltrado(this,tam,min,max));
   }
   
   public void apagarValidacion(){
	   doc.setDocumentFilter(null);
	
   }
   
   /**
    * Rebuilds the filter from the stored size, min and max; after the size-only constructor, min
    * and max are still 0.
    */
   public void prenderValidacion(){
	   doc.setDocumentFilter(new GuiTextFieldFiltrado(this,longitud,min,max));
	   
   }
   
}//fin clase, con filtrados
