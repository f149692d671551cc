package cn.qqtheme.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for AndroidPicker's DateUtils, written from the app's calls: a(String) parses
 * "yyyy-MM-dd" (with " HH:mm" if present), b(String) parses "yyyy年MM月dd日"; null when the text
 * does not parse.
 */
public class DateUtils {

    public static Date a(String text) {
        Date date = parse(text, "yyyy-MM-dd HH:mm");
        return date != null ? date : parse(text, "yyyy-MM-dd");
    }

    public static Date b(String text) {
        return parse(text, "yyyy年MM月dd日");
    }

    private static Date parse(String text, String pattern) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
