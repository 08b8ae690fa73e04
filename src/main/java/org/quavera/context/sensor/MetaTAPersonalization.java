/*
 * Maps TAPersonalization to and from a TypedMap: cardId as a string and event as an int, with
 * activate restoring each field independently.
 */
package org.quavera.context.sensor;

import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaTAPersonalization extends Metaclass {
    
    /**
     * This external name is not the Java class's full name; peers identify the type by this exact
     * string.
     */
    public String getExternalTypeName() {
        return "org.quavera.context.TAPersonalization";
    }
    
    public Class getJavaClass() {
        return TAPersonalization.class;
    }
    
    public TAPersonalization newInstance() throws InstantiationException {
        return new TAPersonalization(); 
    }
    
    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);        
        
        TAPersonalization tp = (TAPersonalization) o;
        
        map.putString("cardId", tp.cardId);
        map.putInt("event", tp.event);
    }
    
    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);
        
        TAPersonalization tp = (TAPersonalization) o;
        
        // A failing key prints a stack trace and leaves the field as it was, null or 0 on a fresh
        // instance, without stopping the next field.
        try {
            tp.cardId = map.getString("cardId");
        } catch (Exception x) {
            x.printStackTrace();
        }
        
        try {
            tp.event = map.getInt("event");
        } catch (Exception x) {
            x.printStackTrace();
        }        
                   
    }
     
}
