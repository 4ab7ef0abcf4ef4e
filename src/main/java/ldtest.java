/*
 * Drives one JavaPOS line display and logs each step to a text area supplied at construction. open
 * claims the display with a 1000 ms timeout and enables it, and close undoes these steps in
 * reverse. display, display_codepage and display_font write to the device, which must be enabled.
 * Every method catches its exceptions and appends them to the log instead of throwing.
 */
import java.util.Date;

import javax.swing.JTextArea;

import jpos.LineDisplay;
import jpos.LineDisplayConst;

class ldtest {
    public LineDisplay ld = new LineDisplay();
    JTextArea jta;

    void waitx(int stime) {
        try {
            Thread.sleep(stime);
        } catch (Exception e) {
            jta.append("\n waitx error: " + e);
        }
    }


    public ldtest(JTextArea ta) {
        jta = ta;
    }


    public void open(String logicname) {
        jta.append("\n --- opening ld");
        try {
            ld.open(logicname);
            // Waits at most 1000 ms for exclusive access; enabling follows only once the claim has
            // succeeded.
            ld.claim(1000);
            ld.setDeviceEnabled(true);
            jta.append("\n --- ld opened");

        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }

    public void close() {
        try {
            jta.append("\n --- closing ld");
            // Reverse of open; disable and release run only when the claim succeeded, so a display
            // opened but not claimed still gets closed.
            if (ld.getClaimed()) {
                ld.setDeviceEnabled(false);
                ld.release();
            }
            ld.close();
            jta.append("\nJPOS LD Demo - finished");
        } catch (Exception e) {
            jta.append("\nJPOS LD Demo - baddly finished \n" + e);
        }
    }


    public void display() {
        try {
            jta.append("\n --- display on ld ");

            // Clearing first means each Test press shows only the fresh date.
            ld.clearText();
            // The date blinks; the other calls write normal text.
            ld.displayText(new Date().toString(), LineDisplayConst.DISP_DT_BLINK);
            jta.append("\n --- display finished ");
        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }



    public void display_codepage(String codepage) {
        try {

            // A non-numeric code page makes parseInt throw, which the catch below logs; the
            // character set is then left unchanged and nothing is displayed.
            ld.setCharacterSet(Integer.parseInt(codepage));
            jta.append("\n --- display -set code page ");

            ld.clearText();
            // Reads the property back after setting it, so the default field shows
            // CharacterSet=437.
            ld.displayText("CharacterSet=" + ld.getCharacterSet(), LineDisplayConst.DISP_DT_NORMAL);

        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }



    public void display_font(String text) {
        try {
            jta.append("\n --- display font ");
            // Does not clear the display first, so when run from Font Test the text appears
            // alongside the CharacterSet line written just before.
            ld.displayTextAt(1, 0, text, LineDisplayConst.DISP_DT_NORMAL);

        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }

}
