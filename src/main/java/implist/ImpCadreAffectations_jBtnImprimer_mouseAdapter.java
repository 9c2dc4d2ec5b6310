/*
 * Passes each mouse click on the "Imprimer" button to
 * ImpCadreAffectations.jBtnImprimer_mouseClicked; keyboard activation of the button does not reach
 * it.
 */
package implist;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ImpCadreAffectations_jBtnImprimer_mouseAdapter extends MouseAdapter {
  private ImpCadreAffectations  adaptee;
  ImpCadreAffectations_jBtnImprimer_mouseAdapter(ImpCadreAffectations  adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnImprimer_mouseClicked(e);
  }
}
