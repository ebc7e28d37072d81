/*
 * Holds what is drawn for one shirt on the pitch view. Only the team is fixed at construction.
 * Every other value is set afterwards through setters, so the ints stay 0 and the references stay
 * null until filled.
 */
package com.zallario.fapi.vo.model.ui.lineups;

import androidx.annotation.NonNull;

import com.zallario.fapi.vo.utils.ShirtColor;

/**
 * A starter's shirt on the pitch: team 1 home or 2 away, rowPosition the formation line (0 the
 * goalkeeper), shirtUrl the shirt's image name (MatchInfo.shirt_name).
 */
public class ShirtUI {
    /**
     * Final, so a shirt never changes side. Only the constructor writes it and only getTeam reads
     * it.
     */
    private final byte team;
    private int position, shirtNumber, rowPosition;
    private String name, shirtUrl;
    /**
     * Null until setShirtColor is called. It carries the colour int that ShirtColor parsed once
     * from text.
     */
    private ShirtColor shirtColor;

    public ShirtUI(byte team) {
        this.team = team;
    }

    public byte getTeam() {
        return team;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getShirtNumber() {
        return shirtNumber;
    }

    public void setShirtNumber(int shirtNumber) {
        this.shirtNumber = shirtNumber;
    }

    public int getRowPosition() {
        return rowPosition;
    }

    public void setRowPosition(int rowPosition) {
        this.rowPosition = rowPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShirtUrl() {
        return shirtUrl;
    }

    public void setShirtUrl(String shirtUrl) {
        this.shirtUrl = shirtUrl;
    }

    public ShirtColor getShirtColor() {
        return shirtColor;
    }

    public void setShirtColor(ShirtColor shirtColor) {
        this.shirtColor = shirtColor;
    }

    @NonNull
    @Override
    public String toString() {
        // A debugging text. E.g. team 1, row 0, position 3, number 1 and name "Keeper" give
        // "Shirt: team=1; row=0; position=3; 1 Keeper"; an unset name prints as "null".
        return "Shirt: team=" + team + "; row=" + rowPosition + "; position=" + position + "; " + shirtNumber + " " + name;
    }
}
