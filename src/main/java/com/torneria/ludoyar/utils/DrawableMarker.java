/*
 * Pairs a Drawable with an int color value; both are stored exactly as given and can be replaced
 * through setters, with no validation.
 */
package com.torneria.ludoyar.utils;

import android.graphics.drawable.Drawable;

public class DrawableMarker {

    Drawable drawableMarkerData;
    /**
     * Stores any int the caller passes; nothing in this class reads or interprets the value.
     */
    int colorMarkerData;

    public Drawable getDrawableMarkerData() {
        return drawableMarkerData;
    }

    public DrawableMarker(Drawable drawableData, int colorData) {
        drawableMarkerData = drawableData;
        colorMarkerData = colorData;
    }

    public void setColorMarkerData(int colorMarkerData) {
        this.colorMarkerData = colorMarkerData;
    }

    public void setDrawableMarkerData(Drawable drawableMarkerData) {
        this.drawableMarkerData = drawableMarkerData;
    }

    public int getColorMarkerData() {
        return colorMarkerData;
    }
}
