/*
 * Stand-in, not a device: a simulated line display of 2 rows by 20 columns. After each change it
 * prints its rows on standard output, as the device would show them.
 */
import java.util.Arrays;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.LineDisplayService12;

class SimLineDisplay extends SimDevice {
    static final int[] CHARACTER_SETS = {437, 850, 858, 866};
    char[][] rows = new char[2][20];
    int row;
    int column;
    int characterSet = 437;

    SimLineDisplay() {
        super(LineDisplayService12.class);
        clear();
    }

    Object call(String member, Object[] args) throws JposException {
        switch (member) {
            case "getCharacterSet":
                return characterSet;
            case "setCharacterSet":
                int wanted = (Integer) args[0];
                if (Arrays.stream(CHARACTER_SETS).noneMatch(set -> set == wanted)) {
                    throw new JposException(JposConst.JPOS_E_ILLEGAL, name + ": no character set " + wanted);
                }
                characterSet = wanted;
                break;
            case "clearText":
                clear();
                break;
            case "displayText":
                write((String) args[0]);
                break;
            case "displayTextAt":
                row = (Integer) args[0];
                column = (Integer) args[1];
                write((String) args[2]);
                break;
            default:
                return super.call(member, args);
        }
        for (char[] shown : rows) {
            System.out.println(name + " |" + new String(shown) + "|");
        }
        return null;
    }

    /** Blanks the display and puts the cursor at row 0, column 0. */
    void clear() {
        for (char[] blank : rows) {
            Arrays.fill(blank, ' ');
        }
        row = 0;
        column = 0;
    }

    /** Writes from the cursor on, going on to the next row at a row's end; what does not fit is dropped. */
    void write(String text) {
        for (char c : text.toCharArray()) {
            if (column == rows[0].length) {
                row++;
                column = 0;
            }
            if (row == rows.length) {
                return;
            }
            rows[row][column++] = c;
        }
    }
}
