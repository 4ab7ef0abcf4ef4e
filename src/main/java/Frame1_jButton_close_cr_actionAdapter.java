/*
 * Forwards each button action to Frame1's cash-drawer close handler, passing the event through
 * unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame1_jButton_close_cr_actionAdapter implements ActionListener {
  Frame1 adaptee;
  Frame1_jButton_close_cr_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_close_cr_actionPerformed(e);
  }
}
