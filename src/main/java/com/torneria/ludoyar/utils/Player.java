/*
 * Holds one player's id, name, computer flag, color string, place, active flag and two four-slot
 * int arrays. Every field except the color string can be read and replaced through the accessors.
 * Callers share the arrays themselves, not copies.
 */
package com.torneria.ludoyar.utils;

public class Player {

    int playerIdInt;
    String playerNameStr;
    boolean isComputer;
    /**
     * Stays -1 until setPlayerPlaceData assigns a value.
     */
    int playerPlaceData = -1;
    /**
     * Has four slots, each starting at -1; a replacement array passed to the setter is not checked
     * for length.
     */
    int[] playerRockAryData = {-1, -1, -1, -1};
    /**
     * Has four zero-filled slots on creation.
     */
    int[] playerRockAryCountData = new int[4];
    /**
     * Set only by the constructor; there is no getter or setter for it.
     */
    String playerColorStr;
    /**
     * Every player starts inactive until setPlayerActive(true) is called.
     */
    boolean playerActive = false;

    public Player(int playerIdInt, String playerNameStr, boolean isComputer, String colorStr) {
        this.playerIdInt = playerIdInt;
        this.playerNameStr = playerNameStr;
        this.isComputer = isComputer;
        this.playerColorStr = colorStr;
    }

    public int getPlayerPlaceData() {
        return playerPlaceData;
    }

    public void setPlayerPlaceData(int playerPlaceData) {
        this.playerPlaceData = playerPlaceData;
    }

    public String getPlayerNameStr() {
        return playerNameStr;
    }

    /**
     * Returns the live array, so writes by the caller change this player's state directly.
     */
    public int[] getPlayerRockAryData() {
        return playerRockAryData;
    }

    /**
     * Keeps the reference that is passed in, so later changes the caller makes to that array show
     * through here.
     */
    public void setPlayerRockAryData(int[] playerRockAryData) {
        this.playerRockAryData = playerRockAryData;
    }

    public int[] getPlayerRockAryCountData() {
        return playerRockAryCountData;
    }

    public void setPlayerRockAryCountData(int[] playerRockAryCountData) {
        this.playerRockAryCountData = playerRockAryCountData;
    }

    public void setPlayerNameStr(String playerNameStr) {
        this.playerNameStr = playerNameStr;
    }

    public int getPlayerIdInt() {
        return playerIdInt;
    }

    public void setPlayerIdInt(int playerIdInt) {
        this.playerIdInt = playerIdInt;
    }

    public boolean isComputer() {
        return isComputer;
    }

    public void setComputer(boolean computer) {
        isComputer = computer;
    }

    public boolean isPlayerActive() {
        return playerActive;
    }

    public void setPlayerActive(boolean playerActive) {
        this.playerActive = playerActive;
    }
}
