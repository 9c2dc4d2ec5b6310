/*
 * Shows an assignment list as a white print preview and prints it on request. The row data live in
 * static fields that the caller sets before showing the frame. The inner panel paints them as a
 * title, annee, a header line and one line per row. Print hides the buttons and labels, lets
 * PrinterJob render the whole frame scaled onto one page, then disposes the frame or, when
 * impressionExterne is true, ends the process.
 */
package implist;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ImpCadreAffectations  extends JFrame implements Printable{
  //Variables statiques
  static int typeRecapitulatif = 0;
  /**
   * Index of the last row painted: rows 0 to nbLignes are drawn, so 2 means three rows.
   */
  static int nbLignes = 0;
  static String cotraitant = "";
  static String salaire ="";
  static String mois = "";
  static String annee = "";
  /**
   * Rows of six strings; columns 0 to 4 are printed, and "-1" in column 5 hides the row.
   */
  static String[][] contTable = new String[500][6];
  boolean impressionExterne = false;      

  impressionAffectations jPanel1 = new impressionAffectations(this);

  public ImpCadreAffectations() {
    try {
      jbInit();
    }
    catch(Exception exception) {
      exception.printStackTrace(); 
      } 
  }
  private void jbInit() throws Exception {
    // Null layout: every component is placed by the setBounds calls below.
    this.getContentPane().setLayout(null);
    this.getContentPane().setBackground(Color.white);
    jBtnImprimer.setBounds(new Rectangle(126, 516, 86, 20));
    jBtnImprimer.setText("Imprimer");
    jBtnImprimer.addMouseListener(new ImpCadreAffectations_jBtnImprimer_mouseAdapter(this));
    jBtnAnnuler.addMouseListener(new ImpCadreAffectations_jBtnAnnuler_mouseAdapter(this));
    jPanel1.setBackground(Color.white);
    jPanel1.setOpaque(false);
    jPanel1.setBounds(new Rectangle(-1, 0, 421, 540));
    jPanel1.setLayout(null);
    jLblJour.setText("jLblJour");
    jLblJour.setBounds(new Rectangle(365, 0, 49, 15));
    jLblDate.setText("jLblDate");
    jLblDate.setBounds(new Rectangle(154, -1, 191, 16));
    this.getContentPane().add(jPanel1);
    jPanel1.add(jLblDate);
    jPanel1.add(jLblJour);
    this.getContentPane().add(jBtnAnnuler);
    this.getContentPane().add(jBtnImprimer);
    jBtnAnnuler.setBounds(new Rectangle(219, 516, 86, 20));
    jBtnAnnuler.setText("Annuler");
    Image icone = Toolkit.getDefaultToolkit().getImage("seqico.gif");
    this.setIconImage(icone);  
    jLblJour.setVisible(false);
    jLblDate.setVisible(false);
  }
  JButton jBtnImprimer = new JButton();
  
  
  JButton jBtnAnnuler = new JButton();
  JLabel jLblJour = new JLabel();
  JLabel jLblDate = new JLabel();
  
  
  /**
   * Cancel ends the process for an external print; otherwise it closes only this preview.
   */
  public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    if(impressionExterne) System.exit(0);
    this.dispose();
  }
  
  static class impressionThread extends Thread {
    private final ImpCadreAffectations owner;

    impressionThread(ImpCadreAffectations  owner) {
      this.owner = owner;
    }

    public void run() {
      
    }
  }


	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException{

	      // Only page 0 exists, so the job prints exactly one page.
	      if (pageIndex >=  1) {
	          return Printable.NO_SUCH_PAGE;
	      }

	      Graphics2D g2D = (Graphics2D)g;

	      // Fits the frame inside the printable area with its proportions kept: a 420 by 620 frame
	      // on a 468 by 648 area gives scaleX about 1.114 and scaleY about 1.045, and the smaller
	      // is used.
	      double scaleX = pf.getImageableWidth()/ this.getWidth();
	      double scaleY = pf.getImageableHeight()/ this.getHeight();

	      double scale= Math.min(scaleX, scaleY);

	      g2D.translate(pf.getImageableX(),pf.getImageableY());

	      g2D.scale(scale, scale);
	      // This is Component.print(Graphics), which paints the frame and its children into the
	      // scaled page graphics.
	      print(g2D);

	    return Printable.PAGE_EXISTS;
	   }
  static class impressionAffectations extends JPanel  {
     private final ImpCadreAffectations owner;


    impressionAffectations(ImpCadreAffectations  owner) {
        this.owner = owner;
    }
    /**
     * Draws in 8-point TimesRoman with baselines at y 10 (title), 30 (annee), 50 (headers), then
     * from 70 down in steps of 10, in columns at x 10, 100, 240, 340 and 380.
     */
    public void paintComponent(Graphics comp)  {
      Graphics2D d = (Graphics2D)  comp;
      d.setBackground(Color.white);
      int x=10;
      int y = 10;
      Font f = new Font("TimesRoman", Font.PLAIN, 8);
      d.setFont(f);
      d.setStroke(new BasicStroke(.5f));

      x = 10;
      d.drawString("AFFECTATIONS :",x,y);

      y += 10;
      y += 10;

       x = 10;
       d.drawString(annee,x,y);
       y +=20;
       x = 10;
       d.drawString("CO-TRAITANTS",x,y);
       x = 100;
       d.drawString("OPERATIONS",x,y);
       x = 240;
       d.drawString("DOSSIERS",x,y);
       x = 340;
       d.drawString("TACHES",x,y);
       x = 380;
       d.drawString("HEURES",x,y);
       y += 20;

       // Une ligne par affectation, sauf celles marquées "-1" en colonne 5
       for(int i=0;i<owner.nbLignes + 1;i++) {
         // The literal comes first, so a null column 5 counts as shown; a hidden row does not
         // advance y and leaves no gap.
         if(!"-1".equals(owner.contTable[i][5])) {
           x = 10;
           d.drawString(owner.contTable[i][0],x,y);
           x = 100;
           d.drawString(owner.contTable[i][1],x,y);

           String sNomDossier = owner.contTable[i][2];
           // Keeps folder names to 27 characters so they stop short of the column at x 340; a
           // 30-character name loses its last 3.
           if (sNomDossier.length()>27) sNomDossier = sNomDossier.substring(0,27);

           x = 240;
           d.drawString(sNomDossier,x,y);
           x = 340;
           d.drawString(owner.contTable[i][3],x,y);
           x = 380;
           d.drawString(owner.contTable[i][4],x,y);
           y +=10;
         }
       }
    }
  }
   public void jBtnImprimer_mouseClicked(MouseEvent e) {
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(this);
    // These are hidden first because print renders the frame exactly as it is displayed.
    jBtnImprimer.setVisible(false);
    jBtnAnnuler.setVisible(false);
    jLblJour.setVisible(false);
    jLblDate.setVisible(false);
    if(job.printDialog()) {
      try { job.print(); } catch(Exception ee) {
         JOptionPane.showMessageDialog(null, ee.toString(), "Erreur impression !", JOptionPane.INFORMATION_MESSAGE);
      };
    }
    jBtnImprimer.setVisible(true);
    jBtnAnnuler.setVisible(true);
    if(impressionExterne) System.exit(0);
    this.dispose();
  }
}
