/*
 * Maps BadgeEvent to and from a TypedMap under the external name
 * org.quavera.context.sensor.BadgeEvent. passivate writes the four fields under keys named after
 * them after calling the superclass, and activate reads them back into an instance made by
 * newInstance.
 */
package org.quavera.context.sensor;

import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaBadgeEvent extends Metaclass {
    
    public String getExternalTypeName() {
        return "org.quavera.context.sensor.BadgeEvent";
    }
    
    public Class getJavaClass() {
        return BadgeEvent.class;
    }
    
    public BadgeEvent newInstance() throws InstantiationException {
        return new BadgeEvent(); 
    }
    
    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);        
        
        // These key names must match the ones read back in activate.
        BadgeEvent be = (BadgeEvent) o;
        map.putString("receiverName", be.receiverName);
        map.putInt("receiverId", be.receiverId);
        map.putInt("badgeId", be.badgeId);        
        map.putInt("tagId", be.tagId);        
    }
    
    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);
        
        BadgeEvent be = (BadgeEvent) o;
        
        // Each field is read in its own try block, so a missing or mistyped key only prints a
        // stack trace and leaves that field at its previous value while the others are still
        // restored.
        try {
            be.receiverName = map.getString("receiverName");
        } catch (Exception x) {
            x.printStackTrace();
        }    
        
        try {
            be.receiverId = map.getInt("receiverId");
        } catch (Exception x) {
            x.printStackTrace();
        }
                
        try {
            be.badgeId = map.getInt("badgeId");
        } catch (Exception x) {
            x.printStackTrace();
        }
        
        try {
            be.tagId = map.getInt("tagId");
        } catch (Exception x) {
            x.printStackTrace();
        }     
            
    }
     
}
