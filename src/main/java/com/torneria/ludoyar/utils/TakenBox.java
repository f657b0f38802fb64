/*
 * Pairs a player id with a marker number as two Integer fields. Both are set in the constructor
 * and can be replaced through setters, and either may be null because neither is checked.
 */
package com.torneria.ludoyar.utils;

public class TakenBox {
    Integer playerIdInt;
    Integer markerNumberInt;

    public Integer getPlayerIdInt() {
        return playerIdInt;
    }

    public TakenBox(Integer playerIdInt, Integer markerNumberInt) {
        this.playerIdInt = playerIdInt;
        this.markerNumberInt = markerNumberInt;
    }

    public void setMarkerNumberInt(Integer markerNumberInt) {
        this.markerNumberInt = markerNumberInt;
    }

    public void setPlayerIdInt(Integer playerIdInt) {
        this.playerIdInt = playerIdInt;
    }

    public Integer getMarkerNumberInt() {
        return markerNumberInt;
    }
}
