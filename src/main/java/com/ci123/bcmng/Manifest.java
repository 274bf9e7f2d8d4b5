/*
 * Holds one custom permission name as a string constant inside a nested class.
 */
package com.ci123.bcmng;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.ci123.bcmng.permission.JPUSH_MESSAGE";
  }
}
