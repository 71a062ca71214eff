package com.zoho.assist.customer;

/**
 * Data-binding variable ids of the SDK's layouts (written by hand: no binding compiler runs here).
 */
public class BR {
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int emptyViewModel = 2;

  public static final int footerViewModel = 3;
}
