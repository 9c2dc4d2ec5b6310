/*
 * Paints a monthly or yearly recap of operations on a Swing panel, reading every value from static
 * fields of ImpCadreCotraitantsMois. typeRecapitulatif picks the header block, then contTable
 * supplies nbLignes rows of a three-column table. One running y plus inc gives each baseline, so a
 * taller header pushes the table down. Those static fields must be filled before the panel paints.
 */
package implist;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class impressionCOMois extends JPanel {

  public void paintComponent (Graphics comp) {

    Graphics2D g2d = (Graphics2D)comp;
    // Baselines are y+inc, so the first line sits at 40; x is reset before each drawString to
    // choose the column.
    int x,y=10,inc=30;

    g2d.setStroke(new BasicStroke(0.5F));

    Font font = new Font("TimesRoman",Font.PLAIN,9);
    g2d.setFont(font);

    // Type 1 draws the title at baseline 40, then co-traitant at 60, month at 70 and rate at 80,
    // leaving y at 50.
    if (ImpCadreCotraitantsMois.typeRecapitulatif==1)
      {
        // drawString throws NullPointerException on a null string; the catch ends the block there,
        // so the lines after it in this block are not drawn.
        try
          {
            x=10;
            g2d.drawString("RECAPITULATIF OPERATIONS PAR CO-TRAITANT ET PAR MOIS", x, y+inc);

            y+=20;
    
            x=10;
            g2d.drawString("Co-traitant :", x, y+inc);
            x=100;
            g2d.drawString(ImpCadreCotraitantsMois.cotraitant, x, y+inc);

            y+=10;

            x=10;
            g2d.drawString("Mois :", x, y+inc);
            x=100;
            g2d.drawString(ImpCadreCotraitantsMois.mois, x, y+inc);

            y+=10;

            x=10;
            g2d.drawString("Taux horaire :", x, y+inc);
            x=100; 
            g2d.drawString(ImpCadreCotraitantsMois.salaire+" €", x, y+inc);
          }
        catch (NullPointerException npe) {;}
      }

    // Types 2 and 3 each draw a title and one value, leaving y at 20; if no type matches, y stays
    // 10 and the column titles land at 60.
    if (ImpCadreCotraitantsMois.typeRecapitulatif==2)
      {
        try
          {
            x=10;
            g2d.drawString("RECAPITULATIF OPERATIONS PAR MOIS TOUS CONTRAITANTS CONFONDUS", x, y+inc);

            y+=10;

            x=10;
            g2d.drawString("Mois :", x, y+inc);
            x=100;
            g2d.drawString(ImpCadreCotraitantsMois.mois, x, y+inc);
          }
        catch (NullPointerException npe) {;}
      }

    if (ImpCadreCotraitantsMois.typeRecapitulatif==3)
      {
        try
          {
            x=10;
            g2d.drawString("RECAPITULATIF ANNUEL DES OPERATIONS", x, y+inc);

            y+=10;

            x=10;
            g2d.drawString("Année :", x, y+inc);
            x=100;
            g2d.drawString(ImpCadreCotraitantsMois.annee, x, y+inc);
          }
        catch (NullPointerException npe) {;}
      }

    int i=0;

    // After type 1, y becomes 70, putting the column titles at baseline 100 and the first row at
    // 120.
    y+=20;

    try
      {
        x=10;
        g2d.drawString("NOM OPERATION", x, y+inc);
      }
    catch (NullPointerException npe) {;}
    try
      {
        x=200;
        g2d.drawString("NB HEURES", x, y+inc);
      }
    catch (NullPointerException npe) {;}
    try
      {
        x=300;
        g2d.drawString("MONTANT", x, y+inc);
      }
    catch (NullPointerException npe) {;}
      
    y+=20;

    // Each row sits 10 below the last, with cells at x 10, 200 and 300 matching the titles; each
    // cell has its own catch, so a null cell is skipped and the rest of the row is still drawn.
    while (i<ImpCadreCotraitantsMois.nbLignes)
      {
        try
          {
            x=10;
            g2d.drawString(ImpCadreCotraitantsMois.contTable[i][0] , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        try
          {
            x=200;
            g2d.drawString(ImpCadreCotraitantsMois.contTable[i][1] , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        try
          {
            x=300;
            g2d.drawString(ImpCadreCotraitantsMois.contTable[i][2] , x, y+inc);
          }
        catch (NullPointerException npe) {;}
        y+=10;
        i++;

        // With nbLignes 3, i becomes 2 after the second row, so the third row sits 20 below it
        // instead of 10.
        if (i==ImpCadreCotraitantsMois.nbLignes-1)
          y+=10;
      }
  }
}
