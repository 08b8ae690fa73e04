/*
 * Plain holder for heading, pitch and roll as whole-number ints, serialized by MetaTAOrientation.
 */
package org.quavera.context.sensor;

public class TAOrientation {
        
    public int heading;
            
    public int pitch;
    
    public int roll;
            
}
