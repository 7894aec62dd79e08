/*
 * Exposes a single permission name as a string constant, grouped under a nested permission class.
 */
package com.ixbera.foodplanner;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ixbera.foodplanner.permission.C2D_MESSAGE";
  }
}
