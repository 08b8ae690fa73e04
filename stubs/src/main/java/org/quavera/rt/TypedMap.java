package org.quavera.rt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the org.quavera.rt runtime: a message of named, typed values. A getter throws on a
 * missing key or a value of another type; a key stored as null reads back as null.
 */
public class TypedMap {

    final Map<String, Object> values = new HashMap<>();

    public void putObject(String key, Object value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return get(key, String.class);
    }

    public int getInt(String key) {
        return get(key, Integer.class);
    }

    public long getLong(String key) {
        return get(key, Long.class);
    }

    public double getDouble(String key) {
        return get(key, Double.class);
    }

    <T> T get(String key, Class<T> type) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("no entry " + key);
        }
        return type.cast(values.get(key));
    }

    /**
     * Stores o turned by its metaclass into a nested TypedMap, a List element by element, null as
     * null.
     */
    public void putPassivated(String key, Object o) throws Exception {
        values.put(key, passivated(o));
    }

    private static Object passivated(Object o) throws Exception {
        if (o == null) {
            return null;
        }
        if (o instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) o) {
                list.add(passivated(e));
            }
            return list;
        }
        TypedMap map = new TypedMap();
        Metaclass.find(o.getClass()).passivate(o, map);
        return map;
    }

    /**
     * Turns a value stored by putPassivated back into its object, found by the external type name
     * that it carries. Any other value comes back as it is.
     */
    public Object getActivated(String key, TypedMap ctx) throws Exception {
        return activated(get(key, Object.class), ctx);
    }

    private static Object activated(Object value, TypedMap ctx) throws Exception {
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) value) {
                list.add(activated(e, ctx));
            }
            return list;
        }
        if (!(value instanceof TypedMap)) {
            return value;
        }
        TypedMap map = (TypedMap) value;
        Metaclass m = Metaclass.find(map.getString(Metaclass.TYPE_KEY));
        Object o = m.newInstance();
        m.activate(o, map, ctx);
        return o;
    }

}
