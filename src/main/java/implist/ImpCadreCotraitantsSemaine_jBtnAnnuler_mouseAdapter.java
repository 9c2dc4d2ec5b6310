/*
 * Passes each mouse click on the "Annuler" button to
 * ImpCadreCotraitantsSemaine.jBtnAnnuler_mouseClicked; keyboard activation of the button does not
 * reach it.
 */
package implist;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ImpCadreCotraitantsSemaine_jBtnAnnuler_mouseAdapter extends MouseAdapter {
  private ImpCadreCotraitantsSemaine  adaptee;
  ImpCadreCotraitantsSemaine_jBtnAnnuler_mouseAdapter(ImpCadreCotraitantsSemaine  adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
