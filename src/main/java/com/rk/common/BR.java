/*
 * The same two data-binding ids for this package: _all is 0 and pr is 1.
 */
package com.rk.common;

public class BR {
  public static final int _all = 0;
  public static final int pr = 1;
}
