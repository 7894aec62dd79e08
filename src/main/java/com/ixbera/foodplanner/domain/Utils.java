/*
 * Creates random string keys from version-4 UUIDs.
 */
package com.ixbera.foodplanner.domain;

import java.util.UUID;

public class Utils {

  public static String getRamdomKey() {
    return UUID.randomUUID().toString();
  }
}
