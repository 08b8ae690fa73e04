/*
 * Mutable triple of doubles; new Vector3d(1, 2, 3) prints as "(1.0,2.0,3.0)" because the ints are
 * stored as doubles.
 */
package org.quavera.context;

public class Vector3d {

    public double x;

    public double y;

    public double z;

    public Vector3d() {
    }

    public Vector3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }

}
