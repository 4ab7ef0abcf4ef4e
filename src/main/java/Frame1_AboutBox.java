import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * About box: the program's name, taken from the frame's title, and an OK button that closes it.
 */
public class Frame1_AboutBox extends JDialog implements ActionListener {

  JLabel label1 = new JLabel();
  JPanel panel1 = new JPanel();
  JButton button1 = new JButton();

  public Frame1_AboutBox(Frame parent) {
    super(parent);
    try {
      jbInit(parent.getTitle());
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit(String product) throws Exception  {
    this.setTitle("About");
    // The close box closes the box too.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    label1.setText(product);
    label1.setHorizontalAlignment(JLabel.CENTER);
    label1.setBorder(BorderFactory.createEmptyBorder(30, 60, 30, 60));
    button1.setText("OK");
    button1.addActionListener(this);
    panel1.add(button1, null);
    this.getContentPane().add(label1, BorderLayout.CENTER);
    this.getContentPane().add(panel1, BorderLayout.SOUTH);
  }
  //Close the dialog on a button event
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == button1) {
      dispose();
    }
  }
}
