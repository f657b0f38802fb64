/*
 * Stores a mutable float x/y position plus an integer tag fixed at construction.
 */
package com.torneria.ludoyar.utils;

public class GridBox {
    public GridBox(float xD, float yD, int tag) {
        this.xD = xD;
        this.yD = yD;
        this.tag = tag;
    }

    float xD;
    float yD;
    /**
     * The int argument is boxed here, so it is never null after construction; the class has no
     * accessor for it.
     */
    Integer tag;

    public float getYD() {
        return yD;
    }

    public void setYD(float yD) {
        this.yD = yD;
    }

    public float getXD() {
        return xD;
    }

    public void setXD(float xD) {
        this.xD = xD;
    }
}
