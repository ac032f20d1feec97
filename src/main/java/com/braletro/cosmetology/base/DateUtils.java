/*
 * Date helpers. They reformat a string from the fixed yyyy-MM-dd HH:mm:ss pattern into another
 * pattern, parse with a given pattern, and count calendar days between two dates in the default
 * time zone.
 */
package com.braletro.cosmetology.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 把 yyyy-MM-dd HH:mm:ss 格式的日期转成 pattern 格式
     */
    public static String dateToString(String date, String pattern) throws ParseException {
        // Input must match DEFAULT_PATTERN, or ParseException is thrown. A fresh formatter per
        // call means no formatter state is shared between calls.
        return new SimpleDateFormat(pattern).format(parseDate(date, DEFAULT_PATTERN));
    }

    public static Date parseDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date);
    }

    /**
     * from 到 to 相差的自然天数
     */
    public static long differentDays(Date from, Date to) {
        // Both ends are cut to midnight first, so the time of day does not count. Dividing by a
        // day's milliseconds and rounding absorbs a daylight-saving hour: 23 hours gives 0.958,
        // which rounds to 1. The result is negative when to is before from.
        return Math.round((startOfDay(to) - startOfDay(from)) / (24 * 60 * 60 * 1000.0));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
