/*
 * Passes each mouse click on the "Imprimer" button to
 * ImpCadreCotraitantsMois.jBtnImprimer_mouseClicked; keyboard activation of the button does not
 * reach it.
 */
package implist;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ImpCadreCotraitantsMois_jBtnImprimer_mouseAdapter extends MouseAdapter {
  private ImpCadreCotraitantsMois  adaptee;
  ImpCadreCotraitantsMois_jBtnImprimer_mouseAdapter(ImpCadreCotraitantsMois  adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnImprimer_mouseClicked(e);
  }
}
