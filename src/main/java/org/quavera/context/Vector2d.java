/*
 * Mutable pair of doubles; toString gives "(0.5,0.25)" for new Vector2d(0.5, 0.25).
 */
package org.quavera.context;

public class Vector2d {

    public double x;

    public double y;

    public Vector2d() {
    }

    public Vector2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public String toString() {
        return "(" + x + "," + y + ")";
    }

}
