/*
 * Reads the values saved in the file "implist" and opens one print preview from them. The work
 * starts on the first activation of this small frame. The values are read and copied into the
 * static fields of the preview class chosen by fenetre and the type code. That preview is then
 * shown centered on this frame, which is hidden. When no preview applies, or on any later
 * activation, the process exits.
 */
package implist;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class CadreImpListe extends JFrame {
  JPanel contentPane;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Makes the file read and the preview happen only once; any later activation exits instead.
   */
  boolean lanceImpression = false;
  /**
   * Apercu choisi par le premier argument : "mois", "semaine", ou "" pour les affectations.
   */
  static String fenetre = "";
  public CadreImpListe() {
    try {  
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      jbInit();
      }
    catch(Exception exception) {
      exception.printStackTrace(); 
      }
    } 
  /**
  * Gestionnaire de la construction d'interface graphique
  * @exception Exception , retourne une exception
  */
  private void jbInit() throws Exception  {
    contentPane = (JPanel) getContentPane();
    contentPane.setLayout(borderLayout1);
    this.setSize(new Dimension(288, 123));
    this.setTitle("IMPRESSION");
    // The adapter calls this_windowActivated each time this frame becomes active.
    this.addWindowListener(new CadreImpListe_this_windowAdapter(this));
    }
  public void this_windowActivated(WindowEvent e) {
    if(!lanceImpression) {
      lanceImpression = true;       
      // lexture dans le fichier "implist"
      String stypeRecap = "";
      String snbLignes = "";
      String mois = "";
      String salaire = "";
      String annee = "";
      String cotraitant = "";
      String[][] contTable = new String[500][6];
      String impExterne = "";
      try {
          // Relative path: the file is looked up in the working directory.
          FileInputStream f = new FileInputStream("implist");
          ObjectInputStream o = new ObjectInputStream(f);
          try {
              // The reads must follow the writer's order; a different order makes a cast throw
              // ClassCastException.
              stypeRecap = (String)o.readObject();
              cotraitant = (String)o.readObject();
              mois = (String)o.readObject();
              salaire = (String)o.readObject();
              annee = (String)o.readObject();
              snbLignes = (String)o.readObject();
              contTable = (String[][])o.readObject();
              impExterne = (String)o.readObject();
          }
          catch (ClassNotFoundException cnfe) {
          }
          finally {
            // Runs whether or not all reads succeeded; after ClassNotFoundException the variables
            // keep what was read before it.
            o.close();
            f.close();
          }
      }
      catch (IOException e2) {
        // On a read error no preview opens: the type is emptied and the process ends.
        stypeRecap = "";
      }
      
      // appel des fenetres d'impression
      if (fenetre.equals("mois") && !stypeRecap.equals("")) {
        // The statics are set after construction but before afficheApercu shows the preview, so
        // its painting sees these values.
        ImpCadreCotraitantsMois dlg = new ImpCadreCotraitantsMois();
        ImpCadreCotraitantsMois.mois = mois;
        ImpCadreCotraitantsMois.salaire = salaire;
        ImpCadreCotraitantsMois.annee = annee;
        ImpCadreCotraitantsMois.cotraitant = cotraitant;
        ImpCadreCotraitantsMois.contTable = contTable;
        // The type code and snbLignes must be decimal integers, or parseInt throws
        // NumberFormatException.
        ImpCadreCotraitantsMois.typeRecapitulatif = Integer.parseInt(stypeRecap);
        ImpCadreCotraitantsMois.nbLignes = Integer.parseInt(snbLignes);
        // Only the exact text "OUI" makes the preview's buttons end the process rather than close
        // only the preview.
        if (impExterne.compareTo("OUI") == 0) dlg.impressionExterne = true;
        afficheApercu(dlg);
      }
      else if (fenetre.equals("semaine") && !stypeRecap.equals("")) {
        ImpCadreCotraitantsSemaine dlg = new ImpCadreCotraitantsSemaine();
        ImpCadreCotraitantsSemaine.mois = mois;
        // Le fichier n'a pas de place pour la semaine : elle est lue dans celle du mois.
        ImpCadreCotraitantsSemaine.semaine = mois;
        ImpCadreCotraitantsSemaine.salaire = salaire;
        ImpCadreCotraitantsSemaine.annee = annee;
        ImpCadreCotraitantsSemaine.cotraitant = cotraitant;
        ImpCadreCotraitantsSemaine.contTable = contTable;
        ImpCadreCotraitantsSemaine.typeRecapitulatif = Integer.parseInt(stypeRecap);
        ImpCadreCotraitantsSemaine.nbLignes = Integer.parseInt(snbLignes);
        if (impExterne.compareTo("OUI") == 0) dlg.impressionExterne = true;
        afficheApercu(dlg);
      }
      else if (stypeRecap.compareTo("0") == 1) {
        // compareTo gives 1 when stypeRecap starts with '1', as in "1" or "15", or is "0" plus one
        // more character; "0" gives 0, "2" gives 2 and "" gives -1, and all of these fall through
        // to the exit.
        ImpCadreAffectations dlg = new ImpCadreAffectations();
        
        ImpCadreAffectations.mois = mois;
        ImpCadreAffectations.salaire = salaire;
        ImpCadreAffectations.annee = annee;
        ImpCadreAffectations.cotraitant = cotraitant;
        ImpCadreAffectations.contTable = contTable;
        ImpCadreAffectations.typeRecapitulatif = Integer.parseInt(stypeRecap);
        ImpCadreAffectations.nbLignes = Integer.parseInt(snbLignes);
  
        if (impExterne.compareTo("OUI") == 0) dlg.impressionExterne = true;
        if (impExterne.compareTo("NON") == 0) dlg.impressionExterne = false;
        afficheApercu(dlg);
      } 
      else {
              // No preview applies, which includes every read error: the process ends.
              System.exit(0);
      }
    }
    else {
            System.exit(0);
    }   
  }
  /**
   * Donne a l'apercu sa taille, sa position et son titre, l'affiche et cache ce cadre.
   */
  void afficheApercu(JFrame dlg) {
    dlg.setSize(new Dimension(420,620));
    //Centre la fenetre par rapport au cadre
    Dimension dlgSize = dlg.getSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    // For the 288 by 123 frame this gives x = (288 - 420)/2 = -66 and y = (123 - 620)/2 = -248
    // with Java's truncating division, each added to this frame's location.
    dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
    dlg.setTitle("PREVISUALISATION AVANT IMPRESSION RECAPITULATIF");
    // Hiding this frame leaves the preview as the only visible window.
    dlg.show();
    this.setVisible(false);
  }
}
