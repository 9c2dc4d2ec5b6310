/*
 * Shows a preview panel above Print and Cancel buttons and prints the whole frame on request. The
 * static fields hold the values the caller sets before showing the frame. Print hides the buttons
 * and lets PrinterJob render the frame scaled onto one page. It reports any failure in a message
 * box, then disposes the frame, or ends the process when impressionExterne is true. Cancel does
 * the same without printing.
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

public class ImpCadreCotraitantsMois extends JFrame implements Printable {
  //Variables statiques
  static int typeRecapitulatif = 0;
  static int nbLignes = 0;
  static String cotraitant = "";
  static String salaire ="";
  static String mois = "";
  static String annee = "";
  /**
   * Five columns here, but CadreImpListe replaces this array with the table it read.
   */
  static String[][] contTable = new String[500][5];
  boolean impressionExterne = false;      
  
  
  public ImpCadreCotraitantsMois() {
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
    jBtnImprimer.setBounds(new Rectangle(116, 566, 90, 20));
    jBtnImprimer.setText("Imprimer");
    jBtnImprimer.addMouseListener(new ImpCadreCotraitantsMois_jBtnImprimer_mouseAdapter(this));
    jBtnAnnuler.setBounds(new Rectangle(214, 566, 90, 20));
    jBtnAnnuler.setText("Annuler");
    jBtnAnnuler.addMouseListener(new ImpCadreCotraitantsMois_jBtnAnnuler_mouseAdapter(this));
    jPanel1.setBackground(Color.white);
    jPanel1.setOpaque(false);
    // The panel covers 423 by 595 pixels from x -2 and overlaps the buttons at y 566; it is not
    // opaque, so the white background shows through.
    jPanel1.setBounds(new Rectangle(-2, 0, 423, 595));
    jPanel1.setLayout(null);
    this.getContentPane().add(jBtnAnnuler);
    this.getContentPane().add(jBtnImprimer);
    this.getContentPane().add(jPanel1);
    Image icone = Toolkit.getDefaultToolkit().getImage("seqico.gif");
    this.setIconImage(icone);  
  }
  JButton jBtnImprimer = new JButton();
  JButton jBtnAnnuler = new JButton();
  impressionCOMois jPanel1 = new impressionCOMois();
  
  public void jBtnImprimer_mouseClicked(MouseEvent e) {
    PrinterJob job = PrinterJob.getPrinterJob();
    // Hiding the buttons before printing keeps them out of the printed image, since print renders
    // the whole frame.
    jBtnImprimer.setVisible(false);
    jBtnAnnuler.setVisible(false);
    job.setPrintable(this);
    if(job.printDialog()) {
      try { job.print(); } catch(Exception ee) {
         // Une exception sans message est nommee par sa classe.
         String s = (ee.getMessage() == null) ? ee.toString() : ee.getMessage();
         // The localized message is appended after the message; with Throwable's default
         // implementation both are the same text.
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
    // Single page: index 0 prints, and every later index ends the job.
    if (pageIndex >=  1) {
          return Printable.NO_SUCH_PAGE;
      }
    
      Graphics2D g2D = (Graphics2D)g;
      
      double scaleX = pf.getImageableWidth()/ this.getWidth();
      double scaleY = pf.getImageableHeight()/ this.getHeight();
    
      // Keeps the aspect ratio: a 420 by 620 frame on a 468 by 648 area gives min(1.114, 1.045) =
      // 1.045.
      double scale= Math.min(scaleX, scaleY);
      
      g2D.translate(pf.getImageableX(),pf.getImageableY());
      
      g2D.scale(scale, scale);          
      print(g2D);
    
    
    
    return Printable.PAGE_EXISTS;
   }    
   
   
}
