/*
 * Converts IRISSpaceCoord to and from a TypedMap. The int id is stored directly, while the vector
 * fields p, i0 and i1 are stored as nested passivated values and rebuilt through getActivated with
 * the same context.
 */
package org.quavera.context.sensor;

import org.quavera.context.Vector2d;
import org.quavera.context.Vector3d;
import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaIRISSpaceCoord extends Metaclass {
    
    public String getExternalTypeName() {
        return "org.quavera.context.sensor.IRISSpaceCoord";
    }
    
    public Class getJavaClass() {
        return IRISSpaceCoord.class;
    }
    
    public IRISSpaceCoord newInstance() throws InstantiationException {
        return new IRISSpaceCoord(); 
    }
    
    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);        
        
        IRISSpaceCoord sc = (IRISSpaceCoord) o;
        map.putInt("id", sc.id);
        // Vector fields go through putPassivated rather than a typed put; their keys must match
        // the getActivated calls in activate.
        map.putPassivated("p", sc.p);
        map.putPassivated("i0", sc.i0);
        map.putPassivated("i1", sc.i1);
    }
    
    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);
        
        IRISSpaceCoord sc = (IRISSpaceCoord) o;

        try {
            sc.id = map.getInt("id");
        } catch (Exception x) {
            x.printStackTrace();
        }
        
        try {
            // The activated value is cast to Vector3d; a wrong type throws ClassCastException,
            // which the catch turns into a printed stack trace with p left unchanged.
            sc.p = (Vector3d) map.getActivated("p", ctx);
        } catch (Exception x) {
            x.printStackTrace();
        }

        
        try {
            // i0 and i1 get the same per-field handling, cast to Vector2d.
            sc.i0 = (Vector2d) map.getActivated("i0", ctx);
        } catch (Exception x) {
            x.printStackTrace();
        }
        
        try {
            sc.i1 = (Vector2d) map.getActivated("i1", ctx);
        } catch (Exception x) {
            x.printStackTrace();
        }        
                    
    }
    
}
