/*
 * Follows the Vector2d scheme with a third key: passivate puts x, y and z as doubles under their
 * own names, and activate fills an object that newInstance makes at (0.0,0.0,0.0).
 */
package org.quavera.context;

import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaVector3d extends Metaclass {

    public String getExternalTypeName() {
        return "org.quavera.context.Vector3d";
    }

    public Class getJavaClass() {
        return Vector3d.class;
    }

    public Vector3d newInstance() throws InstantiationException {
        return new Vector3d();
    }

    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);

        Vector3d v = (Vector3d) o;
        map.putDouble("x", v.x);
        map.putDouble("y", v.y);
        map.putDouble("z", v.z);
    }

    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);

        Vector3d v = (Vector3d) o;

        // Every coordinate is read on its own, so a map holding only "x" and "z" yields (x,0.0,z)
        // on a fresh instance, with a trace printed if getDouble throws for "y".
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

        try {
            v.z = map.getDouble("z");
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

}
