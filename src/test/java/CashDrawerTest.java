/*
 * Drives the CashDrawer tab's open, test and close buttons on two drawers and reads each result
 * only from the log area jTextArea_cr. Each test builds a new Frame1 and disposes of it
 * afterwards. Clicks go through invokeAndWait, so a handler has finished before the log is read.
 * The tests cover both drawers working, a second drawer whose open fails and keeps failing on the
 * later steps, and claims refused because another control holds the drawer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jpos.CashDrawer;

/**
 * The CashDrawer tab's buttons on the two stand-in drawers that stubs/jpos.xml names.
 */
public class CashDrawerTest {
  Frame1 frame;

  @Before
  public void setUp() {
    frame = new Frame1();
  }

  @After
  public void tearDown() {
    frame.dispose();
  }

  void click(JButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  String log() {
    return frame.jTextArea_cr.getText();
  }

  /**
   * Counts how often part occurs as literal text; limit -1 keeps trailing empty pieces, so "a,b,"
   * split on "," gives 3 pieces and a count of 2.
   */
  static int count(String text, String part) {
    return text.split(Pattern.quote(part), -1).length - 1;
  }

  @Test
  public void openTestAndCloseBothDrawers() throws Exception {
    click(frame.jButton_open_cr);
    assertTrue(log().contains("--- cr1 opened:true"));
    assertTrue(log().contains("--- cr2 opened:true"));

    click(frame.jButton_test_cr);
    assertTrue(log().contains("--- dr1 opened: true"));
    assertTrue(log().contains("--- dr2 opened: true"));
    String opened = "\n --- the CashDrawer is Opened ";
    assertTrue(log().contains("--- crsu   " + frame.cr.cr1 + opened));
    assertTrue(log().contains("--- crsu   " + frame.cr.cr2 + opened));

    // The drawers shut about two seconds after they opened.
    for (int i = 0; i < 100 && count(log(), "is closed") < 2; i++) {
      Thread.sleep(50);
    }
    String closed = "\n --- the CashDrawer is closed ";
    assertTrue(log().contains("--- crsu   " + frame.cr.cr1 + closed));
    assertTrue(log().contains("--- crsu   " + frame.cr.cr2 + closed));

    click(frame.jButton_close_cr);
    assertTrue(log().contains("\ncr1 - finished"));
    assertTrue(log().endsWith("\ncr2 - finished"));
  }

  @Test
  public void eachDrawerLogsItsOwnFailure() throws Exception {
    // Only the second logical name is unknown, so cr1 must still open while cr2 logs its own
    // exception.
    frame.jTextField_logicname_cr_2.setText("NoSuchDrawer");
    click(frame.jButton_open_cr);
    assertTrue(log().contains("--- cr1 opened:true"));
    assertTrue(log().endsWith("--- opening cr2\njpos.JposException: Service does not exist in loaded JCL registry"));

    click(frame.jButton_test_cr);
    assertTrue(log().contains("--- dr1 opened: true"));
    assertTrue(log().endsWith("--- open drawer 2\njpos.JposException: Control not opened"));
    // Only cr1 reports an opened drawer; the failed cr2 adds none.
    assertEquals(1, count(log(), "is Opened"));

    click(frame.jButton_close_cr);
    assertTrue(log().contains("\ncr1 - finished"));
    assertTrue(log().endsWith("\ncr2 - baddly finished \njpos.JposException: Control not opened"));
  }

  @Test
  public void drawersOpenedButNotClaimedStillClose() throws Exception {
    // Another program holds the first drawer, so neither of the frame's controls can claim it.
    CashDrawer other = new CashDrawer();
    other.open("CashDrawer");
    other.claim(1000);
    // Both controls now use the name that other holds, so both claims fail, giving one refusal per
    // control and a count of 2.
    frame.jTextField_logicname_cr_2.setText("CashDrawer");
    click(frame.jButton_open_cr);
    // Releasing frees the name, so the later reopen can claim it.
    other.release();
    other.close();
    assertEquals(2, count(log(), "jpos.JposException: CashDrawer is claimed by another control"));

    click(frame.jButton_close_cr);
    assertTrue(log().contains("\ncr1 - finished"));
    assertTrue(log().endsWith("\ncr2 - finished"));

    // With different names again, both controls open and claim, showing that the failed claims
    // left them reusable.
    frame.jTextField_logicname_cr_2.setText("CashDrawer1");
    click(frame.jButton_open_cr);
    assertTrue(log().contains("--- cr1 opened:true"));
    assertTrue(log().endsWith("--- cr2 opened:true"));
    click(frame.jButton_close_cr);
  }
}
