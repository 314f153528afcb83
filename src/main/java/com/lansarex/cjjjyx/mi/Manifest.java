/*
 * Holds the custom permission name declared under this application's package.
 */
package com.lansarex.cjjjyx.mi;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.lansarex.cjjjyx.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
