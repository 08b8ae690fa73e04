package org.quavera.rt;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Stand-in for the org.quavera.rt runtime: turns objects of one Java class into TypedMaps and
 * back. Metaclasses are registered in META-INF/services/org.quavera.rt.Metaclass and found by
 * Java class when passivating and by external type name when activating.
 */
public abstract class Metaclass {

    static final String TYPE_KEY = "_externalTypeName";

    private static Map<Object, Metaclass> registered;

    public abstract String getExternalTypeName();

    public abstract Class getJavaClass();

    public abstract Object newInstance() throws InstantiationException;

    public void passivate(Object o, TypedMap map) throws Exception {
        map.putString(TYPE_KEY, getExternalTypeName());
    }

    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
    }

    static synchronized Metaclass find(Object javaClassOrTypeName) {
        if (registered == null) {
            registered = new HashMap<>();
            for (Metaclass m : ServiceLoader.load(Metaclass.class)) {
                registered.put(m.getJavaClass(), m);
                registered.put(m.getExternalTypeName(), m);
            }
        }
        Metaclass m = registered.get(javaClassOrTypeName);
        if (m == null) {
            throw new IllegalArgumentException("no metaclass for " + javaClassOrTypeName);
        }
        return m;
    }

}
