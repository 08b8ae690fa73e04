/*
 * Maps TAOrientation's three int angles heading, pitch and roll to TypedMap int entries of the
 * same names and back, under the external name org.quavera.context.sensor.TAOrientation.
 */
package org.quavera.context.sensor;

import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaTAOrientation extends Metaclass {
    
    public String getExternalTypeName() {
        return "org.quavera.context.sensor.TAOrientation";
    }
    
    public Class getJavaClass() {
        return TAOrientation.class;
    }
    
    public TAOrientation newInstance() throws InstantiationException {
        return new TAOrientation(); 
    }
    
    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);        
        
        TAOrientation to = (TAOrientation) o;
        // Values are written with putInt, so activate must read them with getInt.
        map.putInt("heading", to.heading);
        map.putInt("pitch", to.pitch);
        map.putInt("roll", to.roll);        
    }
    
    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);
        
        TAOrientation to = (TAOrientation) o;
        
        // Each angle is restored independently; if a key is missing or unreadable, the stack trace
        // is printed and that field keeps its value, 0 on an instance from newInstance.
        try {
            to.heading = map.getInt("heading");
        } catch (Exception x) {
            x.printStackTrace();
        }
   
        try {
            to.pitch = map.getInt("pitch");
        } catch (Exception x) {
            x.printStackTrace();
        }
        
        try {
            to.roll = map.getInt("roll");
        } catch (Exception x) {
            x.printStackTrace();
        }
           
    }
     
}
