/*
 * Stand-in, not a device: what the simulated devices share. It answers the members that the
 * JavaPOS controls call on every service, hands the rest to the device, and refuses any member
 * that the device does not simulate with JPOS_E_ILLEGAL. One control at a time may claim a logical
 * name, as a device allows one program at a time; a claim that another control holds fails at once.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

abstract class SimDevice implements InvocationHandler {
    static final Map<String, SimDevice> CLAIMS = new ConcurrentHashMap<>();
    final Class<?> service;
    String name;
    EventCallbacks callbacks;
    boolean enabled;

    SimDevice(Class<?> service) {
        this.service = service;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        switch (method.getName()) {
            case "open":
                callbacks = (EventCallbacks) args[1];
                return null;
            case "getDeviceServiceVersion":
                return 1002000;
            case "setDeviceEnabled":
                if (CLAIMS.get(name) != this) {
                    throw new JposException(JposConst.JPOS_E_NOTCLAIMED, name + " is not claimed");
                }
                enabled = (Boolean) args[0];
                return null;
            case "getDeviceEnabled":
                return enabled;
            case "getClaimed":
                return CLAIMS.get(name) == this;
            case "claim":
                if (CLAIMS.computeIfAbsent(name, free -> this) != this) {
                    throw new JposException(JposConst.JPOS_E_TIMEOUT, name + " is claimed by another control");
                }
                return null;
            case "release":
                if (!CLAIMS.remove(name, this)) {
                    throw new JposException(JposConst.JPOS_E_ILLEGAL, name + " is not claimed");
                }
                enabled = false;
                return null;
            case "close":
                CLAIMS.remove(name, this);
                enabled = false;
                return null;
            case "deleteInstance":
                return null;
            default:
                return call(method.getName(), args);
        }
    }

    /** The device's own members; the simulated devices override it for theirs. */
    Object call(String member, Object[] args) throws JposException {
        throw new JposException(JposConst.JPOS_E_ILLEGAL, name + ": " + member + " is not simulated");
    }
}
