/*
 * Integer ids used by data binding: _all is 0 and pr is 1.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;
  public static final int pr = 1;
}
