/*
 * Stand-in, not a vendor's service factory: jpos.xml names it for every simulated device. It
 * creates the device that the entry's serviceClass names and hands it to the JavaPOS control as a
 * Proxy over that device's 1.2 service interface.
 */
import java.lang.reflect.Proxy;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

public class SimServiceFactory implements JposServiceInstanceFactory {

    public JposServiceInstance createInstance(String logicalName, JposEntry entry) throws JposException {
        String serviceClass = (String) entry.getPropertyValue(JposEntry.SERVICE_CLASS_PROP_NAME);
        try {
            SimDevice device = (SimDevice) Class.forName(serviceClass).getDeclaredConstructor().newInstance();
            device.name = logicalName;
            return (JposServiceInstance) Proxy.newProxyInstance(SimServiceFactory.class.getClassLoader(),
                    new Class<?>[] {device.service}, device);
        } catch (ReflectiveOperationException e) {
            throw new JposException(JposConst.JPOS_E_NOSERVICE, "No simulated device " + serviceClass, e);
        }
    }
}
