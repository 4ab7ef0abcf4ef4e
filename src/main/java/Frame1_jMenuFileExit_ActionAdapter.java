/*
 * Passes each action event it receives, unchanged, to jMenuFileExit_actionPerformed on the Frame1
 * given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards File > Exit to Frame1.
 */
class Frame1_jMenuFileExit_ActionAdapter implements ActionListener {
  Frame1 adaptee;
  Frame1_jMenuFileExit_ActionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuFileExit_actionPerformed(e);
  }
}
