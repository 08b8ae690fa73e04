package org.quavera.rt;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the org.quavera.rt runtime, in-process: an object served by one session, under a
 * zone and name, is reached from every session of the JVM.
 */
public class Session {

    static final Map<List<Object>, Object> allServed = new ConcurrentHashMap<>();

    final Map<List<Object>, Object> served = new ConcurrentHashMap<>();

    final Map<List<Object>, DoObject> proxies = new ConcurrentHashMap<>();

    /**
     * Gives the address that a proxy's calls to (zone, name) go to.
     */
    public List<Object> publish(Object zone, Object name) {
        return Arrays.asList(zone, name);
    }

    /**
     * Hosts object under (zone, name).
     */
    public void serve(Object zone, Object name, Object object) {
        served.put(publish(zone, name), object);
        allServed.put(publish(zone, name), object);
    }

}
