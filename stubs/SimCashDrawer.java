/*
 * Stand-in, not a device: a simulated cash drawer. openDrawer opens it and sends the drawer-open
 * status update; about two seconds later it shuts, as a cashier pushes it, and sends the
 * drawer-closed one. Each change is printed on standard output.
 */
import java.util.Timer;
import java.util.TimerTask;

import jpos.CashDrawerConst;
import jpos.JposException;
import jpos.events.StatusUpdateEvent;
import jpos.services.CashDrawerService12;

class SimCashDrawer extends SimDevice {
    static final Timer CASHIER = new Timer("cashier", true);
    volatile boolean opened;

    SimCashDrawer() {
        super(CashDrawerService12.class);
    }

    Object call(String member, Object[] args) throws JposException {
        switch (member) {
            case "getDrawerOpened":
                return opened;
            case "openDrawer":
                move(true, CashDrawerConst.CASH_SUE_DRAWEROPEN);
                CASHIER.schedule(new TimerTask() {
                    public void run() {
                        move(false, CashDrawerConst.CASH_SUE_DRAWERCLOSED);
                    }
                }, 2000);
                return null;
            default:
                return super.call(member, args);
        }
    }

    void move(boolean open, int status) {
        opened = open;
        System.out.println(name + " drawer " + (open ? "opened" : "closed"));
        callbacks.fireStatusUpdateEvent(new StatusUpdateEvent(callbacks.getEventSource(), status));
    }
}
