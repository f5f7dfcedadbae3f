/*
 * Binding variable ids; the only one, _all, has id 0.
 */
package com.example.newphotorecoveryfevery;

public class BR {
  public static final int _all = 0;
}
