/*
 * Shows a preview panel with Print and Cancel buttons below it and prints the frame on request.
 * The caller fills the static fields, including semaine, before the frame is shown. Print hides
 * both buttons, asks PrinterJob to render the frame fitted to a single page and reports failures
 * in a message box. It then disposes the frame, or exits the process when impressionExterne is
 * true. Cancel closes the same way without printing.
 */
package implist;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ImpCadreCotraitantsSemaine  extends JFrame implements Printable {
  //Variables statiques
  static int typeRecapitulatif = 0;
  static int nbLignes = 0;
  static String cotraitant = "";
  static String salaire ="";
  static String mois = "";
  static String annee = "";
  static String semaine = "";
  /**
   * Five columns here, but CadreImpListe assigns its own table read from the file.
   */
  static String[][] contTable = new String[500][5];
  boolean impressionExterne = false;      
  
  
  public ImpCadreCotraitantsSemaine () {
    try {
      jbInit();
    }
    catch(Exception exception) {
      exception.printStackTrace(); 
      } 
  }
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(null);
    this.getContentPane().setBackground(Color.white);
    jBtnImprimer.setBounds(new Rectangle(117, 566, 87, 21));
    jBtnImprimer.setText("Imprimer");
    jBtnImprimer.addMouseListener(new ImpCadreCotraitantsSemaine_jBtnImprimer_mouseAdapter(this));
    jBtnAnnuler.setBounds(new Rectangle(209, 566, 87, 21));
    jBtnAnnuler.setText("Annuler");
    jBtnAnnuler.addMouseListener(new ImpCadreCotraitantsSemaine_jBtnAnnuler_mouseAdapter(this)); 
    jPanel1.setBackground(Color.white);
    jPanel1.setOpaque(false);
    // The panel spans 422 by 595 pixels from x -2, so it overlaps the buttons at y 566; being
    // non-opaque, it lets the white background show.
    jPanel1.setBounds(new Rectangle(-2, 0, 422, 595));
    jPanel1.setLayout(null);
    this.getContentPane().add(jBtnAnnuler);
    this.getContentPane().add(jBtnImprimer);
    this.getContentPane().add(jPanel1);
    Image icone = Toolkit.getDefaultToolkit().getImage("seqico.gif");
    this.setIconImage(icone);  
  }
  JButton jBtnImprimer = new JButton();
  JButton jBtnAnnuler = new JButton();
  impressionCOSemaine jPanel1 = new impressionCOSemaine();
  
  public void jBtnImprimer_mouseClicked(MouseEvent e) {
    PrinterJob job = PrinterJob.getPrinterJob();
    // Hidden before printing because print draws the frame as displayed, buttons included.
    jBtnImprimer.setVisible(false);
    jBtnAnnuler.setVisible(false);
    job.setPrintable(this);
    if(job.printDialog()) {
      try { job.print(); } catch(Exception ee) {
         // Une exception sans message est nommee par sa classe.
         String s = (ee.getMessage() == null) ? ee.toString() : ee.getMessage();
         // Adds the localized message after the message; under Throwable's default implementation
         // these are identical.
         s = s + " " +ee.getLocalizedMessage();
         JOptionPane.showMessageDialog(null, s, "Erreur impression s\u00e9quora !", JOptionPane.INFORMATION_MESSAGE); 
    
      }
    }
    jBtnImprimer.setVisible(true);
    jBtnAnnuler.setVisible(true);        
    if(impressionExterne) System.exit(0);    
    this.dispose();
  }
  public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    if(impressionExterne) System.exit(0);    
    this.dispose();
  }    
  public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException{
    // Only index 0 produces a page, so one sheet is printed.
    if (pageIndex >=  1) {
          return Printable.NO_SUCH_PAGE;
      }
    
      Graphics2D g2D = (Graphics2D)g;
      
      double scaleX = pf.getImageableWidth()/ this.getWidth();
      double scaleY = pf.getImageableHeight()/ this.getHeight();
    
      // Taking the smaller factor keeps proportions: 420 by 620 onto 468 by 648 gives min(1.114,
      // 1.045) = 1.045.
      double scale= Math.min(scaleX, scaleY);
      
      g2D.translate(pf.getImageableX(),pf.getImageableY());
      
      g2D.scale(scale, scale);          
      print(g2D);      
    return Printable.PAGE_EXISTS;
   }    
   
   
   
}
