/*
 * Passes each action event it receives, unchanged, to jMenuHelpAbout_actionPerformed on the Frame1
 * given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help > About to Frame1.
 */
class Frame1_jMenuHelpAbout_ActionAdapter implements ActionListener {
  Frame1 adaptee;
  Frame1_jMenuHelpAbout_ActionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelpAbout_actionPerformed(e);
  }
}
