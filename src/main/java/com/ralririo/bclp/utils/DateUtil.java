/*
 * Static date helpers that parse strings to epoch milliseconds and compare, shift and format
 * dates, using Chinese-locale formats.
 */
package com.ralririo.bclp.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long parseTime(String date, String format) {
        // Returns 0 when parsing fails, the same value as the epoch instant. Any exception from
        // parse, including one for a null date, is caught here; an invalid pattern throws from the
        // constructor, before the try.
        long time = 0;
        DateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        try {
            time = df.parse(date).getTime();
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long parseTimeChecked(String date, String format) {
        // Unlike parseTime, this catches only ParseException, so a null date throws out of the
        // method.
        long time = 0;
        DateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        try {
            time = df.parse(date).getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static int compareDates(Date dt1, Date dt2) {
        try {
            if (dt1 != null && dt2 != null) {
                if (dt1.after(dt2)) {
                    return 1;
                } else if (dt1.before(dt2)) {
                    return -1;
                } else {
                    return 0;
                }
            }
        } catch (Exception exception) {
        }
        // A null on either side also gives 0, the same result as equal dates.
        return 0;
    }


    /**
     * 日期加几个月和几天
     */
    public static Date addMonthsAndDays(Date date, int months, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient by default, so overflow rolls into the next unit: adding 5 days to
        // December 30 gives day 35, which reads back as January 4 of the next year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + months);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
        return calendar.getTime();
    }

    public static String formatDate(Date date, String format) {
        DateFormat df = new SimpleDateFormat(format, Locale.PRC);
        return df.format(date);
    }
}
