/*
 * Pairs an id with a 3D point p and two 2D points i0 and i1; toString shows only id and p.
 */
package org.quavera.context.sensor;

import org.quavera.context.Vector2d;
import org.quavera.context.Vector3d;

public class IRISSpaceCoord {
    
    public int id;
    
    public Vector3d p;
    
    public Vector2d i0;
    
    public Vector2d i1;
    
    public String toString() {
        return id + ":" + p;
    }
    
}
