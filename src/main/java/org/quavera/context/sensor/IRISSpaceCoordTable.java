/*
 * Wraps a list of IRISSpaceCoord entries; toString throws NullPointerException while the list is
 * unset.
 */
package org.quavera.context.sensor;

import java.util.List;

public class IRISSpaceCoordTable {
    
    public List<IRISSpaceCoord> spaceCoords;
    
    public String toString() {
        return spaceCoords.toString();
    }
    
}
