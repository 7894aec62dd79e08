/*
 * Formats epoch-millisecond timestamps as text in the device's default locale: one method takes
 * the value as a decimal string and gives day/month/year, the other takes a long and also adds
 * hours and minutes.
 */
package com.ixbera.foodplanner.presentation.formatters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    private static final String LAST_SYNC_DATE_FORMAT = "dd/MM/yyyy HH:mm";
    private static final String APP_FORMAT = "dd/MM/yyyy";

    public String convertServerDateToAppDate(String timeInMillis) {
        String appDate = "";
        // A null input returns an empty string, while a string that is not a whole number makes
        // Long.parseLong throw NumberFormatException.
        if (timeInMillis != null) {
            Date d = new Date(Long.parseLong(timeInMillis));
            SimpleDateFormat appDateFormat =
                    new SimpleDateFormat(APP_FORMAT, Locale.getDefault());
            appDate = appDateFormat.format(d);
        }
        return appDate;
    }

    public String converTimeInMillisInLastSyncDate(long timeInMillis) {
        Date d = new Date(timeInMillis);
        SimpleDateFormat appDateFormat =
                new SimpleDateFormat(LAST_SYNC_DATE_FORMAT, Locale.getDefault());
        return appDateFormat.format(d);
    }
}
