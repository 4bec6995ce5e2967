/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.galdevex.shop;

public class DataBindingInfo {
}
