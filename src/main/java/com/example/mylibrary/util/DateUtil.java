/*
 * Parses a date string with a caller-given pattern, using Locale.CHINA, into a Calendar.
 */
package com.example.mylibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {

    /**
     * 按格式把字符串转为Calendar，格式不对返回null
     */
    public static Calendar strToCal(String str, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(str));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
