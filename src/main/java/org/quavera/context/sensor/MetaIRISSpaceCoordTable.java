/*
 * Serializes IRISSpaceCoordTable by passivating its whole spaceCoords list under one key and
 * activating it back from that key with the shared context.
 */
package org.quavera.context.sensor;

import java.util.List;

import org.quavera.rt.Metaclass;
import org.quavera.rt.TypedMap;

public class MetaIRISSpaceCoordTable extends Metaclass {
    
    public String getExternalTypeName() {
        return "org.quavera.context.sensor.IRISSpaceCoordTable";
    }
    
    public Class getJavaClass() {
        return IRISSpaceCoordTable.class;
    }
    
    public IRISSpaceCoordTable newInstance() throws InstantiationException {        
        return new IRISSpaceCoordTable();         
    }
    
    public void passivate(Object o, TypedMap map) throws Exception {
        super.passivate(o, map);        
        
        IRISSpaceCoordTable sct = (IRISSpaceCoordTable) o;

        map.putPassivated("spaceCoords", sct.spaceCoords);        
    }
    
    public void activate(Object o, TypedMap map, TypedMap ctx) throws Exception {
        super.activate(o, map, ctx);
        
        IRISSpaceCoordTable sct = (IRISSpaceCoordTable) o;
        
        try {
            // The cast to List<IRISSpaceCoord> is unchecked, so element types are not verified
            // here and a wrong element fails only when used. On failure spaceCoords keeps its
            // value, null on a fresh instance.
            sct.spaceCoords = (List<IRISSpaceCoord>) map.getActivated("spaceCoords", ctx);
        } catch (Exception x) {
            x.printStackTrace();
        }     
    }
     
}
