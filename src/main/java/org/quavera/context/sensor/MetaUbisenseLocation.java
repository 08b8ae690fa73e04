/*
 * Converts UbisenseLocation to and from a TypedMap. name and type go as strings, position p as a
 * nested passivated Vector3d, yaw, pitch and roll as doubles, and t as a long. activate mirrors
 * passivate key for key, restoring each field in its own try block so one bad entry does not stop
 * the rest.
 */
package org.quavera.context.sensor;

import org.quavera.context.Vector3d;
import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaUbisenseLocation extends Metaclass {
    
    public String getExternalTypeName() {
        return "org.quavera.context.sensor.UbisenseLocation";
    }
    
    public Class getJavaClass() {
        return UbisenseLocation.class;
    }
    
    public UbisenseLocation newInstance() throws InstantiationException {
        return new UbisenseLocation(); 
    }
    
    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);        
        
        UbisenseLocation ubl = (UbisenseLocation) o;
        map.putString("name",  ubl.name);        
        map.putString("type",  ubl.type);
        // Only p is nested; the other fields use typed put calls whose types activate must match,
        // for example t written with putLong and read with getLong.
        map.putPassivated("p",  ubl.p);
        map.putDouble("yaw",  ubl.yaw);
        map.putDouble("pitch",  ubl.pitch);
        map.putDouble("roll",  ubl.roll);
        map.putLong("t",  ubl.t);                
    }
    
    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);
        
        UbisenseLocation ubl = (UbisenseLocation) o;
        
        try {
            ubl.name = map.getString("name");
        } catch (Exception x) {
            x.printStackTrace();
        }
        
        try {
            ubl.type = map.getString("type");
        } catch (Exception x) {
            x.printStackTrace();
        }        
        
        try {
            // The vector is rebuilt through the shared activation context and cast to Vector3d; a
            // failure leaves p unchanged, null on a fresh instance.
            ubl.p = (Vector3d) map.getActivated("p", ctx);
        } catch (Exception x) {
            x.printStackTrace();
        }

        
        try {
            ubl.yaw = map.getDouble("yaw");
        } catch (Exception x) {
            x.printStackTrace();
        }        

        try {
            ubl.pitch = map.getDouble("pitch");
        } catch (Exception x) {
            x.printStackTrace();
        }        
        
        try {
            ubl.roll = map.getDouble("roll");
        } catch (Exception x) {
            x.printStackTrace();
        }        
        
        try {
            // t is kept as a long, so values outside the int range survive the round trip.
            ubl.t = map.getLong("t");
        } catch (Exception x) {
            x.printStackTrace();
        }        
                    
    }
    
}
