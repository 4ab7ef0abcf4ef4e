import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Starts the program: builds the main window and shows it in the middle of the screen.
 */
public class Application1 {

  //Construct the application
  public Application1() {
    Frame1 frame = new Frame1();
    frame.validate();
    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  }
  //Main method
  public static void main(String[] args) {
    new Application1();
  }
}
