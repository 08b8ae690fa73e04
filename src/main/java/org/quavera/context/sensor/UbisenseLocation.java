/*
 * Holds one location report: name and type, position p, yaw, pitch and roll as doubles, and a long
 * timestamp t. toString prints all of them on one line.
 */
package org.quavera.context.sensor;

import org.quavera.context.Vector3d;

public class UbisenseLocation {
    
    public String name;
    
    public String type;
    
    public Vector3d p;
    
    public double yaw;
    
    public double pitch;
    
    public double roll;
    
    public long t;
    
    public String toString() {
        return name + " (" + type + ") " + p + " (" + yaw + "," + pitch + "," + roll + ") t=" + t;
    }
    
}
