/*
 * Builds a fixed-size Swing window with two tabs, one for a JavaPOS line display and one for two
 * cash drawers. Each tab has logical-name fields, a scrolling log area and a column of buttons.
 * Each button is wired through a small adapter object to a handler method here. The handler reads
 * the current field text and calls the matching ldtest or crtest method, which writes its progress
 * and any exception into that tab's log. The two helpers are created at the end of jbInit and
 * shared by all handlers of their tab. Test and Close act on the devices that Open set up. File >
 * Exit and closing the window both end the JVM.
 */
import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame1 extends JFrame {
  /**
   * Device helpers, one per tab; each is created at the end of jbInit and keeps the text area it
   * logs to.
   */
  crtest cr;
  ldtest ld;

  /**
   * Set in jbInit to the frame's content pane, cast to JPanel and given a null layout, so each
   * child is placed only by its setBounds rectangle.
   */
  JPanel contentPane;
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JLabel statusBar = new JLabel();


  /**
   * Holds the two device tabs; LineDisplay is added first, so it is the tab shown at start.
   */
  JTabbedPane jTabbedPane1 = new JTabbedPane();

  JPanel jPanel_cr = new JPanel();
  JPanel jPanel_ld = new JPanel();

  JButton jButton_open_cr=new JButton();
  JButton jButton_test_cr=new JButton();
  JButton jButton_close_cr=new JButton();


  JButton jButton_open_ld=new JButton();
  JButton jButton_test_ld=new JButton();
  JButton jButton_fonttest_ld=new JButton();
  JButton jButton_close_ld=new JButton();




  JScrollPane jScrollPane_cr=new JScrollPane();
  /**
   * Log for the CashDrawer tab; crtest appends every step and caught exception here.
   */
  JTextArea jTextArea_cr=new JTextArea();

  JScrollPane jScrollPane_ld=new JScrollPane();
  JTextArea jTextArea_ld=new JTextArea();


  /**
   * Two logical names let the tab drive two separate CashDrawer instances at once; each field's
   * text is passed as typed to the matching open call.
   */
  JLabel jLabel_logicname_cr_1 = new JLabel();
  JTextField jTextField_logicname_cr_1 = new JTextField();
  JLabel jLabel_logicname_cr_2 = new JLabel();
  JTextField jTextField_logicname_cr_2 = new JTextField();

  JLabel jLabel_logicname_ld = new JLabel();
  JTextField jTextField_logicname_ld = new JTextField();


  JLabel jLabel_codepage_ld = new JLabel();
  JTextField jTextField_codepage_ld = new JTextField();

  /**
   * Sample text that the Font Test button writes at row 1, column 0 of the display.
   */
  JTextField jTextField_text_ld = new JTextField();



  //Construct the frame
  public Frame1() {
    // Window events must be enabled for processWindowEvent below to see WINDOW_CLOSING.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // A failure while building the components is only printed, so the constructor still returns a
    // frame that may be only partly built.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    // With a null layout nothing reflows, so the fixed 700x600 size and non-resizable frame keep
    // every absolute position valid.
    contentPane.setLayout(null);
    this.setResizable(false);
    this.setSize(new Dimension(700, 600));
    this.setState(Frame.NORMAL);
    this.setTitle("JavaPOS Demo");

    // One shared font for both log areas.
    Font font = new Font("Arial", Font.PLAIN, 12);


//
// MainFrame
//
    statusBar.setText(" ");
    statusBar.setBounds(new Rectangle(1, 307, 494, 15));
    jMenuFile.setText("File");
    jMenuFileExit.setText("Exit");
    jMenuFileExit.addActionListener(new Frame1_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new Frame1_jMenuHelpAbout_ActionAdapter(this));
    jTabbedPane1.setBounds(new Rectangle(20, 16, 650, 500));
    jPanel_cr.setLayout(null);
    jPanel_ld.setLayout(null);




//
// CashDrawer
//
    jLabel_logicname_cr_1.setBounds(new Rectangle(22, 15, 80, 26));
    jLabel_logicname_cr_1.setText("LogicName 1:");

    jTextField_logicname_cr_1.setBounds(new Rectangle(105, 15, 200, 30));
    jTextField_logicname_cr_1.setText("CashDrawer");



    jLabel_logicname_cr_2.setBounds(new Rectangle(22, 50, 80, 26));
    jLabel_logicname_cr_2.setText("LogicName 2:");

    jTextField_logicname_cr_2.setBounds(new Rectangle(105, 50, 200, 30));
    jTextField_logicname_cr_2.setText("CashDrawer1");


    
    // Under the null layout the preferred size does not place anything; the bounds on the next
    // line set the scroll pane's real size.
    jScrollPane_cr.setPreferredSize(new Dimension(75, 20));
    jScrollPane_cr.setBounds(new Rectangle(21, 97, 512, 340));
    jTextArea_cr.setText("");
    jTextArea_cr.setFont(font);


    // The buttons sit in one column at x=550, 40 pixels apart: y=26, 66, 106, and 146 for the
    // fourth button on the LineDisplay tab.
    jButton_open_cr.setBounds(new Rectangle(550, 26, 88, 26));
    jButton_open_cr.setText("Open");
    jButton_open_cr.addActionListener(new Frame1_jButton_open_cr_actionAdapter(this));

    jButton_test_cr.setBounds(new Rectangle(550, 66, 88, 26));
    jButton_test_cr.setText("Test");
    jButton_test_cr.addActionListener(new Frame1_jButton_test_cr_actionAdapter(this));

    jButton_close_cr.setBounds(new Rectangle(550, 106, 88, 26));
    jButton_close_cr.setText("Close");
    jButton_close_cr.addActionListener(new Frame1_jButton_close_cr_actionAdapter(this));




//
// LineDisplay
//
    jLabel_logicname_ld.setBounds(new Rectangle(22, 15, 80, 26));
    jLabel_logicname_ld.setText("LogicName:");

    jTextField_logicname_ld.setBounds(new Rectangle(105, 15, 200, 30));
    jTextField_logicname_ld.setText("LineDisplay");



    jLabel_codepage_ld.setBounds(new Rectangle(22, 50, 80, 26));
    jLabel_codepage_ld.setText("Code Page:");

    // Holds the code page number; ldtest.display_codepage parses it as an int.
    jTextField_codepage_ld.setBounds(new Rectangle(105, 50, 60, 30));
    jTextField_codepage_ld.setText("437");


    // Sits to the right of the 60-pixel code-page field, which ends at x=165.
    jTextField_text_ld.setBounds(new Rectangle(180, 50, 300, 30));
    jTextField_text_ld.setText("Hello JavaPOS!");


    jScrollPane_ld.setPreferredSize(new Dimension(75, 20));
    jScrollPane_ld.setBounds(new Rectangle(21, 97, 512, 340));
    jTextArea_ld.setText("");
    jTextArea_ld.setFont(font);


    jButton_open_ld.setBounds(new Rectangle(550, 26, 88, 26));
    jButton_open_ld.setText("Open");
    jButton_open_ld.addActionListener(new Frame1_jButton_open_ld_actionAdapter(this));

    jButton_test_ld.setBounds(new Rectangle(550, 66, 88, 26));
    jButton_test_ld.setText("Test");
    jButton_test_ld.addActionListener(new Frame1_jButton_test_ld_actionAdapter(this));

    jButton_fonttest_ld.setBounds(new Rectangle(550, 106, 88, 26));
    jButton_fonttest_ld.setText("Font Test");
    jButton_fonttest_ld.addActionListener(new Frame1_jButton_fonttest_ld_actionAdapter(this));

    jButton_close_ld.setBounds(new Rectangle(550, 146, 88, 26));
    jButton_close_ld.setText("Close");
    jButton_close_ld.addActionListener(new Frame1_jButton_close_ld_actionAdapter(this));


//
// Add everything
//
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);
    this.setJMenuBar(jMenuBar1);

    // Tabs appear in the order they are added, so LineDisplay comes before CashDrawer.
    jTabbedPane1.add(jPanel_ld,"LineDisplay");

    jPanel_ld.add(jScrollPane_ld, null);
    jPanel_ld.add(jLabel_logicname_ld, null);
    jPanel_ld.add(jTextField_logicname_ld, null);
    jPanel_ld.add(jButton_open_ld, null);
    jPanel_ld.add(jButton_test_ld, null);
    jPanel_ld.add(jButton_fonttest_ld, null);
    jPanel_ld.add(jButton_close_ld, null);
    jPanel_ld.add(jTextField_codepage_ld, null);
    jPanel_ld.add(jLabel_codepage_ld, null);
    jPanel_ld.add(jTextField_text_ld, null);

    // The text area is placed in the viewport so that it scrolls inside the scroll pane.
    jScrollPane_ld.getViewport().add(jTextArea_ld, null);


    jTabbedPane1.add(jPanel_cr,"CashDrawer");

    jPanel_cr.add(jScrollPane_cr, null);
    jPanel_cr.add(jLabel_logicname_cr_1, null);
    jPanel_cr.add(jTextField_logicname_cr_1, null);
    jPanel_cr.add(jLabel_logicname_cr_2, null);
    jPanel_cr.add(jTextField_logicname_cr_2, null);
    jPanel_cr.add(jButton_open_cr, null);
    jPanel_cr.add(jButton_test_cr, null);
    jPanel_cr.add(jButton_close_cr, null);

    jScrollPane_cr.getViewport().add(jTextArea_cr, null);	

    contentPane.add(statusBar, null);
    contentPane.add(jTabbedPane1, null);	

/* create our test classes */
    ld = new ldtest(jTextArea_ld);
    cr = new crtest(jTextArea_cr);
  }

  //File | Exit action performed
  public void jMenuFileExit_actionPerformed(ActionEvent e) {
    // Window closing is routed here as well, so both ways of leaving end the JVM with status 0.
    System.exit(0);
  }
  //Help | About action performed
  public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    // Centers the dialog over the frame. With the frame 700x600 at (100,50) and a 300x200 dialog,
    // it goes to (300,250). Because it is modal, show blocks until it is closed.
    Frame1_AboutBox dlg = new Frame1_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
  }
  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    // The superclass handles the event first. On WINDOW_CLOSING the exit handler is called with a
    // null event, which it never reads.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      jMenuFileExit_actionPerformed(null);
    }
  }

  void jButton_open_cr_actionPerformed(ActionEvent e) {
  /* and open them */
    jTextArea_cr.append("\n"+System.getProperty("user.dir")+"\n");
    cr.open1(jTextField_logicname_cr_1.getText());
    cr.open2(jTextField_logicname_cr_2.getText());
  }


  void jButton_test_cr_actionPerformed(ActionEvent e) {
    // Drawer 2 is opened only after opendrawer1 returns, including its 500 ms wait.
    cr.opendrawer1();
    cr.opendrawer2();
  }


  void jButton_close_cr_actionPerformed(ActionEvent e) {
    // Each close catches its own exceptions, so drawer 2 is closed even if closing drawer 1 fails.
    cr.close1();
    cr.close2();
  }



  void jButton_open_ld_actionPerformed(ActionEvent e) {
    // Logs the working directory before opening the display named in the field.
    jTextArea_ld.append("\n"+System.getProperty("user.dir")+"\n");
    ld.open(jTextField_logicname_ld.getText());
  }


  void jButton_fonttest_ld_actionPerformed(ActionEvent e) {
    // The character set is set from the code-page field before the sample text is written. If the
    // field is not a number, display_codepage logs the parse error and display_font still runs.
    jTextArea_ld.append("\n Code Page Displaying..");
    ld.display_codepage(jTextField_codepage_ld.getText());

    ld.display_font(jTextField_text_ld.getText());
  }


  void jButton_test_ld_actionPerformed(ActionEvent e) {
    // Clears the display and shows the current date; the display must have been opened first.
    ld.display();
  }


  void jButton_close_ld_actionPerformed(ActionEvent e) {
    // Releases and closes the display, leaving it closed until Open is pressed again.
    ld.close();
  }



}
