/*
 * Holds two float corner points, (x1D, y1D) and (x2D, y2D), taken from the constructor.
 */
package com.torneria.ludoyar.utils;

public class DiceBox {

    public DiceBox(float x1, float y1, float x2, float y2) {
        x1D = x1;
        x2D = x2;
        y1D = y1;
        y2D = y2;
    }

    public float x1D;
    public float y1D;
    public float x2D;
    public float y2D;
}
