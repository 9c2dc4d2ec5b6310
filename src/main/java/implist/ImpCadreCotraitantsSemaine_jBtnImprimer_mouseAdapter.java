/*
 * Passes each mouse click on the "Imprimer" button to
 * ImpCadreCotraitantsSemaine.jBtnImprimer_mouseClicked; keyboard activation of the button does not
 * reach it.
 */
package implist;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ImpCadreCotraitantsSemaine_jBtnImprimer_mouseAdapter extends MouseAdapter {
  private ImpCadreCotraitantsSemaine  adaptee;
  ImpCadreCotraitantsSemaine_jBtnImprimer_mouseAdapter(ImpCadreCotraitantsSemaine  adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnImprimer_mouseClicked(e);
  }
}
