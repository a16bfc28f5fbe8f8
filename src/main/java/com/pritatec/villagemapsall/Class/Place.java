package com.pritatec.villagemapsall.Class;

/**
 * One district of a state, by name and code.
 */
public class Place {

    private String disName;
    private String disCode;

    public Place(String disName, String disCode) {
        this.disName = disName;
        this.disCode = disCode;
    }
}
