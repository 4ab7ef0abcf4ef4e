/*
 * Drives two JavaPOS cash drawers side by side and logs each step to a text area supplied at
 * construction. For each drawer the sequence is open, claim with a 1000 ms timeout and enable,
 * then openDrawer, then close. Every method catches its exceptions and appends them to the log, so
 * nothing is thrown back to the caller. The same instance also listens for status updates from
 * both drawers and reports open and closed changes.
 */
import javax.swing.JTextArea;

import jpos.CashDrawer;
import jpos.CashDrawerConst;
import jpos.events.StatusUpdateEvent;
import jpos.events.StatusUpdateListener;

class crtest implements StatusUpdateListener {
    public CashDrawer cr1 = new CashDrawer();
    public CashDrawer cr2 = new CashDrawer();
    JTextArea jta;

    /**
     * Both drawers report through this one listener, and the source text shows which drawer sent
     * the event. Status codes other than drawer open or closed log only the first line.
     */
    public void statusUpdateOccurred(StatusUpdateEvent e) {
        jta.append("\n --- crsu   " + e.getSource().toString());
        switch (e.getStatus()) {
            case CashDrawerConst.CASH_SUE_DRAWERCLOSED:
                jta.append("\n --- the CashDrawer is closed ");
                break;
            case CashDrawerConst.CASH_SUE_DRAWEROPEN:
                jta.append("\n --- the CashDrawer is Opened ");
                break;
        }
    }



    public crtest(JTextArea ta) {
        jta = ta;
    }

    public void open1(String logicname) {
        jta.append("\n --- opening cr1");
        try {
            // The listener is registered before open so that events after enabling reach the log.
            // claim waits at most 1000 ms for exclusive access, and enabling follows the claim.
            cr1.addStatusUpdateListener(this);
            cr1.open(logicname);
            cr1.claim(1000);
            cr1.setDeviceEnabled(true);
            jta.append("\n --- cr1 opened:" + cr1.getDeviceEnabled());
        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }

    public void open2(String logicname) {
        jta.append("\n --- opening cr2");
        try {
            cr2.addStatusUpdateListener(this);
            cr2.open(logicname);
            // If the claim fails, the catch below leaves cr2 open but unclaimed, which close2
            // handles.
            cr2.claim(1000);
            cr2.setDeviceEnabled(true);
            jta.append("\n --- cr2 opened:" + cr2.getDeviceEnabled());
        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }

    public void close1() {
        try {
            jta.append("\n --- closing cr1");
            // Teardown runs in the reverse order of open; disable and release run only when the
            // claim in open1 succeeded, so a drawer opened but not claimed still gets closed.
            cr1.removeStatusUpdateListener(this);
            if (cr1.getClaimed()) {
                cr1.setDeviceEnabled(false);
                cr1.release();
            }
            cr1.close();
            jta.append("\ncr1 - finished");
        } catch (Exception e) {
            jta.append("\ncr1 - baddly finished \n" + e);
        }
    }

    public void close2() {
        try {
            jta.append("\n --- closing cr2");
            cr2.removeStatusUpdateListener(this);
            if (cr2.getClaimed()) {
                cr2.setDeviceEnabled(false);
                cr2.release();
            }
            cr2.close();
            jta.append("\ncr2 - finished");
        } catch (Exception e) {
            jta.append("\ncr2 - baddly finished \n" + e);
        }
    }

    public void opendrawer1() {
        try {
            jta.append("\n --- open drawer 1");
            cr1.openDrawer();
            // Waits 500 ms before reading getDrawerOpened, giving the device time to report the
            // new state; the calling thread blocks for that time.
            Thread.sleep(500);
            jta.append("\n --- dr1 opened: " + cr1.getDrawerOpened());

        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }


    public void opendrawer2() {
        try {
            jta.append("\n --- open drawer 2");
            cr2.openDrawer();
            Thread.sleep(500);
            jta.append("\n --- dr2 opened: " + cr2.getDrawerOpened());

        } catch (Exception e) {
            jta.append("\n" + e);
        }
    }



}
