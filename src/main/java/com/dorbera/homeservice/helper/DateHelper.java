/*
 * Turns a day-month-year date string into the day, the short month name in the default locale, and
 * the year. One variant reads slash-separated input and the other reads hyphen-separated input,
 * and both return an empty string when parsing fails.
 */
package com.dorbera.homeservice.helper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateHelper {
    public static String getDayMonthYearSlash(String dateTime) {
        try {
            String dateSplit[] = dateTime.split("\\/");
            String date = dateSplit[0];
            String month = dateSplit[1];
            String year = dateSplit[2];
            DateFormat monthDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
            GregorianCalendar cal = new GregorianCalendar();
            // The day is set to 1 before the month so that, on a date such as the 31st, moving to
            // a shorter month cannot roll into the next one. For example, "05/03/2021" gives month
            // index 2 and prints "05 Mar, 2021" in an English locale.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            date = date + " " + monthDateFormat.format(cal.getTime()) + ", " + year;
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    public static String getDayMonthYearHipen(String dateTime) {
        try {
            String dateSplit[] = dateTime.split("\\-");
            String date = dateSplit[0];
            String month = dateSplit[1];
            String year = dateSplit[2];
            DateFormat monthDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
            GregorianCalendar cal = new GregorianCalendar();
            // Same steps as the slash variant, with the parts in day, month, year order;
            // "05-03-2021" becomes "05 Mar, 2021".
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            date = date + " " + monthDateFormat.format(cal.getTime()) + ", " + year;
            return date;
        } catch (Exception ex) {
            return "";
        }
    }
}
