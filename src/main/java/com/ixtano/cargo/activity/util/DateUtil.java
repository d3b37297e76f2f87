package com.ixtano.cargo.activity.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * The date moved by the given number of days; a negative number goes back.
     */
    public static Date getBeforeAfterDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_YEAR carries across month and year ends. The time of day is kept.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public static String toPattern(Date date, String pattern) {
        // This uses the default locale and time zone. A new formatter is made on each call because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern).format(date);
    }
}
