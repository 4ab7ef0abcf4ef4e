/*
 * Starts the program through Application1.main and finds the window it shows. It checks the title
 * and the two tabs, with the first tab selected. It then opens Help > About from the menu and
 * checks that OK closes it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The program as Application1 starts it: the main window, and Help > About.
 */
public class Application1Test {

  /**
   * Frame.getFrames holds every Frame the JVM has made, so only a showing Frame1 counts; returns
   * null when none is showing yet.
   */
  static Frame1 startedFrame() {
    for (Frame frame : Frame.getFrames()) {
      if (frame instanceof Frame1 && frame.isShowing()) {
        return (Frame1) frame;
      }
    }
    return null;
  }

  /**
   * The About box is a dialog, not a Frame, so this searches Window.getWindows instead.
   */
  static Frame1_AboutBox shownAboutBox() {
    for (Window window : Window.getWindows()) {
      if (window instanceof Frame1_AboutBox && window.isShowing()) {
        return (Frame1_AboutBox) window;
      }
    }
    return null;
  }

  @Test
  public void startShowsTheMainWindowAndAboutBoxClosesOnOk() throws Exception {
    Application1.main(new String[0]);
    Frame1 frame = startedFrame();
    assertNotNull(frame);
    assertEquals("JavaPOS Demo", frame.getTitle());
    assertEquals(2, frame.jTabbedPane1.getTabCount());
    assertEquals("LineDisplay", frame.jTabbedPane1.getTitleAt(0));
    assertEquals("CashDrawer", frame.jTabbedPane1.getTitleAt(1));
    assertEquals(0, frame.jTabbedPane1.getSelectedIndex());

    // The About box is modal, so it is opened later on the event thread, as a click would.
    SwingUtilities.invokeLater(() -> frame.jMenuHelpAbout.doClick());
    Frame1_AboutBox about = null;
    // Polls up to 100 times, 50 ms apart, so about five seconds, because the click only runs later
    // on the event thread.
    for (int i = 0; i < 100 && about == null; i++) {
      Thread.sleep(50);
      about = shownAboutBox();
    }
    assertNotNull(about);
    assertTrue(about.isModal());
    assertSame(frame, about.getOwner());
    assertEquals("JavaPOS Demo", about.label1.getText());

    // invokeAndWait returns only after the OK click and its dispose have run, so isShowing can be
    // checked at once.
    SwingUtilities.invokeAndWait(about.button1::doClick);
    assertFalse(about.isShowing());
    frame.dispose();
  }
}
