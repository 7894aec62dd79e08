/*
 * Formats the current moment as text using one shared date pattern.
 */
package com.ixbera.foodplanner.data.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtils {

  /**
   * Creates a new SimpleDateFormat on each call because that class is not thread-safe. It uses the
   * default locale and time zone.
   */
  public static SimpleDateFormat getDefaultDateFormat() {
    return new SimpleDateFormat("dd/MM/yy HH:mm");
  }

  public static String getNowFormated() {
    SimpleDateFormat sdf = DataUtils.getDefaultDateFormat();
    return sdf.format(new Date());
  }
}
