/*
 * Forwards each windowActivated event of a CadreImpListe frame to its this_windowActivated method;
 * other window events are ignored.
 */
package implist;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreImpListe_this_windowAdapter extends WindowAdapter {
  private CadreImpListe adaptee;
  CadreImpListe_this_windowAdapter(CadreImpListe adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
