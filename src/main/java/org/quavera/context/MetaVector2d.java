/*
 * Maps a Vector2d to a TypedMap and back: passivate adds x and y as doubles under "x" and "y", and
 * activate copies them into an object from newInstance, whose coordinates start at 0.0.
 */
package org.quavera.context;

import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaVector2d extends Metaclass {

    public String getExternalTypeName() {
        return "org.quavera.context.Vector2d";
    }

    public Class getJavaClass() {
        return Vector2d.class;
    }

    public Vector2d newInstance() throws InstantiationException {
        return new Vector2d();
    }

    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);

        Vector2d v = (Vector2d) o;
        map.putDouble("x", v.x);
        map.putDouble("y", v.y);
    }

    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);

        Vector2d v = (Vector2d) o;

        // Separate tries mean a failing getDouble for "x" only prints its trace and leaves x as it
        // was, and "y" is still read.
        try {
            v.x = map.getDouble("x");
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            v.y = map.getDouble("y");
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

}
