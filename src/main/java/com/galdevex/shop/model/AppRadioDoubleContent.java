/*
 * Holds two AppRadioContent items as a pair; either may be null.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class AppRadioDoubleContent implements Serializable {

    public AppRadioContent radio_1;
    public AppRadioContent radio_2;
}
