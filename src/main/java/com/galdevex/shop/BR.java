/*
 * Holds five fixed int constants, each name mapped to a distinct value from 0 to 4.
 */
package com.galdevex.shop;

public class BR {
  public static final int _all = 0;

  public static final int activity = 3;

  public static final int dialog = 1;

  public static final int fragment = 2;

  public static final int handlers = 4;
}
