/*
 * Drives the LineDisplay tab's buttons and checks both the log area jTextArea_ld and what the
 * display printed. System.out is swapped for an in-memory stream before the frame is built and
 * restored after each test, so shown() reads only that test's output. The tests cover a full open,
 * test, font test and close run, an unknown logical name, and a claim refused because another
 * control holds the display.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jpos.LineDisplay;

/**
 * The LineDisplay tab's buttons on the stand-in display that stubs/jpos.xml names; the display's
 * rows are read from what it prints.
 */
public class LineDisplayTest {
  Frame1 frame;
  PrintStream console = System.out;
  ByteArrayOutputStream printed = new ByteArrayOutputStream();

  @Before
  public void setUp() {
    // Autoflush makes each println reach printed as soon as it is written.
    System.setOut(new PrintStream(printed, true));
    frame = new Frame1();
  }

  @After
  public void tearDown() {
    System.setOut(console);
    frame.dispose();
  }

  void click(JButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  String log() {
    return frame.jTextArea_ld.getText();
  }

  /** The display's two rows as it last printed them. */
  String shown() {
    // The display prints both its rows after each change, so the last two lines are its current
    // state; fewer than two lines would throw.
    String[] lines = printed.toString().split("\n");
    return lines[lines.length - 2] + "\n" + lines[lines.length - 1];
  }

  @Test
  public void openTestFontTestAndClose() throws Exception {
    click(frame.jButton_open_ld);
    assertTrue(log().endsWith("--- ld opened"));

    click(frame.jButton_test_ld);
    // The first row must start with three letters, three letters, two digits and hh:mm:ss; (?s)
    // lets .* also span the row break.
    assertTrue(shown(), shown().matches("(?s)LineDisplay \\|\\w{3} \\w{3} \\d\\d \\d\\d:\\d\\d:\\d\\d \\|.*"));

    click(frame.jButton_fonttest_ld);
    assertTrue(shown().equals("LineDisplay |CharacterSet=437    |\nLineDisplay |Hello JavaPOS!      |"));

    // "abc" cannot be parsed as a number, and the test expects the handler to log that and still
    // write the text row.
    frame.jTextField_codepage_ld.setText("abc");
    frame.jTextField_text_ld.setText("Row 1 still written");
    click(frame.jButton_fonttest_ld);
    assertTrue(log().contains("java.lang.NumberFormatException: For input string: \"abc\""));
    assertTrue(shown().endsWith("LineDisplay |Row 1 still written |"));

    click(frame.jButton_close_ld);
    assertTrue(log().endsWith("JPOS LD Demo - finished"));
  }

  @Test
  public void unknownNameLogsTheExceptionAndCloseFails() throws Exception {
    frame.jTextField_logicname_ld.setText("NoSuchDisplay");
    click(frame.jButton_open_ld);
    assertTrue(log().endsWith("jpos.JposException: Service does not exist in loaded JCL registry"));

    click(frame.jButton_close_ld);
    assertTrue(log().endsWith("JPOS LD Demo - baddly finished \njpos.JposException: Control not opened"));
  }

  @Test
  public void aDisplayOpenedButNotClaimedStillCloses() throws Exception {
    // Another program holds the display while Open runs, so the claim fails.
    LineDisplay other = new LineDisplay();
    other.open("LineDisplay");
    other.claim(1000);
    // Open runs while other holds the claim, so the frame's open succeeds but its claim fails.
    click(frame.jButton_open_ld);
    other.release();
    other.close();
    assertTrue(log().endsWith("jpos.JposException: LineDisplay is claimed by another control"));

    // Close still succeeds on a display that was opened but never claimed, and a later open claims
    // it once other has released it.
    click(frame.jButton_close_ld);
    assertTrue(log().endsWith("JPOS LD Demo - finished"));
    click(frame.jButton_open_ld);
    assertTrue(log().endsWith("--- ld opened"));
    click(frame.jButton_close_ld);
  }
}
