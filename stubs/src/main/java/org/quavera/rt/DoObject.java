package org.quavera.rt;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the org.quavera.rt runtime: the base of client proxies. A proxy calls localObj
 * directly when its own session serves the object; otherwise its calls go as messages to the
 * address it publishes to.
 */
public abstract class DoObject {

    public static final class Options {
        private Options() {
        }
    }

    public static final Options SYNC = new Options();

    public static final Options ASYNC = new Options();

    public static final Options ONEWAY = new Options();

    protected Object localObj;

    List<Object> publisher;

    public abstract ServerStub _getServerStub();

    public void _bind(Session s, Object name) {
        _setPublisher(s.publish(null, name));
        localObj = s.served.get(publisher);
    }

    public void _setPublisher(List<Object> publisher) {
        this.publisher = publisher;
    }

    public Object _getLocalObject() {
        return localObj;
    }

    public static DoObject _getDoObject(Session s, Class c, Object name) {
        return s.proxies.get(Arrays.asList(c, name));
    }

    public static void _putDoObject(Session s, Object name, DoObject o) {
        s.proxies.put(Arrays.asList(o.getClass(), name), o);
    }

}
