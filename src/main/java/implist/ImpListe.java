package implist;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Application d'impression : ouvre le cadre qui lit le fichier "implist".
 */
public class ImpListe {
  /**
   * Construit le cadre et le centre sur l'ecran, car l'apercu est centre sur ce cadre.
   */
  public ImpListe() {
    CadreImpListe frame = new CadreImpListe();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    // Centres the frame: a 1920x1080 screen with an 800x600 frame gives (560, 240).
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  }
  /**
   * Point d'entree ; le premier argument, "mois" ou "semaine", choisit l'apercu.
   */
  public static void main(String[] args) {
    // With no argument the name is empty instead of reading past args.
    CadreImpListe.fenetre = args.length > 0 ? args[0] : "";
    new ImpListe();
  }
}
