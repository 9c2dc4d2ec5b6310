/*
 * Paints a weekly task recap on a Swing panel from static fields of ImpCadreCotraitantsSemaine.
 * typeRecapitulatif chooses the header block, then contTable supplies nbLignes rows for five
 * columns: clients, folders, tasks, hours and amount. One running y plus inc gives each baseline,
 * so the header height moves the table. Client and folder texts are cut to their column width
 * using stringWidth.
 */
package implist;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

class impressionCOSemaine extends JPanel {

  /**
   * Gets the width from the string bounds of contenu in font within this graphics context and
   * truncates it to int; x plays no part in the result.
   */
  int stringWidth(int x, Graphics2D g2d, Font font, String contenu)
  {
    FontMetrics fm = g2d.getFontMetrics(font);
    Rectangle2D rect = fm.getStringBounds(contenu, g2d);
    int textWidth = (int) rect.getWidth();
    
    return textWidth;
  }

  public void paintComponent (Graphics comp)
  {

    Graphics2D g2d = (Graphics2D)comp;
    int x,y=10,inc=30;

    g2d.setStroke(new BasicStroke(0.5F));

    Font font = new Font("TimesRoman",Font.PLAIN,9);
    g2d.setFont(font);

    // Type 1 draws the title at baseline 40, then co-traitant at 60, week at 70 and rate at 80, so
    // y ends at 50 and the column titles land at 100.
    if (ImpCadreCotraitantsSemaine.typeRecapitulatif==1)
      {
        x=10;
        g2d.drawString("RECAPITULATIF HEBDOMADAIRE DES TACHES PAR COTRAITANT", x, y+inc);
        y+=20;
	    
        x=10;
        g2d.drawString("Co-traitant :", x, y+inc);
        x=100;
        g2d.drawString(ImpCadreCotraitantsSemaine.cotraitant, x, y+inc);
	    
        y+=10;
	    
        x=10;
        g2d.drawString("Semaine :", x, y+inc);
        x=100;
        g2d.drawString(ImpCadreCotraitantsSemaine.semaine, x, y+inc);
	    
        y+=10;
	    
        x=10;
        g2d.drawString("Taux horaire :", x, y+inc);
        x=100;
        g2d.drawString(ImpCadreCotraitantsSemaine.salaire+" €", x, y+inc);
      }

    // Type 2 leaves out the week line, so y ends at 40 and the titles land at 90; type 3 draws
    // only the title, so y stays 10 and the titles land at 60.
    if (ImpCadreCotraitantsSemaine.typeRecapitulatif==2)
      {
        x=10;
        g2d.drawString("RECAPITULATIF DES TACHES PAR COTRAITANT", x, y+inc);
        y+=20;
	    
        x=10;
        g2d.drawString("Co-traitant :", x, y+inc);
        x=100;
        g2d.drawString(ImpCadreCotraitantsSemaine.cotraitant, x, y+inc);
	    
        y+=10;
	    
        x=10;
        g2d.drawString("Taux horaire :", x, y+inc);
        x=100;
        g2d.drawString(ImpCadreCotraitantsSemaine.salaire+" €", x, y+inc);
      }

    if (ImpCadreCotraitantsSemaine.typeRecapitulatif==3)
      {
        x=10;
        g2d.drawString("RECAPITULATIF DES TACHES PAR OPERATION", x, y+inc);
      }

    y+=20;

    // The x positions 10, 130, 220, 290 and 360 must match the ones used for the row cells below,
    // or headings and values drift apart.
    try
      {
        x=10;
        g2d.drawString("CLIENTS", x, y+inc);
      }
    catch (NullPointerException npe) {;}
    try
      {
        x=130;
        g2d.drawString("DOSSIERS", x, y+inc);
      }
    catch (NullPointerException npe) {;}
    try
      {
        x=220;
        g2d.drawString("TACHES", x, y+inc);
      }
    catch (NullPointerException npe) {;}
    try
      {
        x=290;
        g2d.drawString("HEURES", x, y+inc);
      }
    catch (NullPointerException npe) {;}
    try
      {
        x=360;
        g2d.drawString("MONTANT", x, y+inc);
      }
    catch (NullPointerException npe) {;}
    
    int i=0;
    
    y+=20;

    String contenu="";

    // Rows start 20 below the titles and are spaced 10 apart; each cell has its own catch, so a
    // null cell is skipped while the other cells in that row are still drawn.
    while (i<ImpCadreCotraitantsSemaine.nbLignes)
      {
        try
          {
            x=10;
	    // The client column runs from x 10 to 130, so the loop drops one trailing character while
	    // width plus a 5-unit margin exceeds 120; text measuring 130 is cut until it measures at
	    // most 115.
	    contenu=ImpCadreCotraitantsSemaine.contTable[i][0];
	    // shorten the text until it fits its column
	    while (stringWidth(0,g2d,font,contenu)+5>120)
	      contenu = contenu.substring(0,contenu.length()-1);
            g2d.drawString(contenu , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        try
          {
            x=130;
	    contenu=ImpCadreCotraitantsSemaine.contTable[i][1];
	    // The folder column runs from 130 to the task column at 220, which gives the 90 limit;
	    // tasks, hours and amount are drawn without cutting.
	    while (stringWidth(0,g2d,font,contenu)+5>90)
	      contenu = contenu.substring(0,contenu.length()-1);
            g2d.drawString(contenu , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        try 
          {
            x=220;
            g2d.drawString(ImpCadreCotraitantsSemaine.contTable[i][2] , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        try 
          {
            x=290;
            g2d.drawString(ImpCadreCotraitantsSemaine.contTable[i][3] , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        try 
          {
            x=360;
            g2d.drawString(ImpCadreCotraitantsSemaine.contTable[i][4] , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        y+=10;
        i++;

        // With nbLignes 4, i becomes 3 after the third row, so the fourth row sits 20 below it
        // instead of 10.
        if (i==ImpCadreCotraitantsSemaine.nbLignes-1)
          y+=10;
      }
  }
}
