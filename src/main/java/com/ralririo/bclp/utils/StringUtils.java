package com.ralririo.bclp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * 字符串工具: number formatting for prices and weights, and format checks of mainland China
 * mobile numbers, plates, ID cards, credit codes and container numbers.
 */
public class StringUtils {

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    // letters of a plate's serial part: digits and letters without I and O
    private static final String SERIAL = "[A-HJ-NP-Z0-9]";
    private static final Pattern PLATE = Pattern.compile("^[" + PROVINCES + "][A-HJ-NP-Z]("
            + SERIAL + "{4}[A-HJ-NP-Z0-9挂学警港澳]"          // 普通车牌
            + "|[DABCEFGHJK]" + SERIAL + "[0-9]{4}"            // 小型新能源
            + "|[0-9]{5}[DABCEFGHJK])$");                      // 大型新能源
    private static final Pattern MOBILE = Pattern.compile("^1[3-9][0-9]{9}$");
    private static final Pattern LANDLINE = Pattern.compile("^0[0-9]{2,3}-?[1-9][0-9]{6,7}(-[0-9]{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern CREDIT_CODE = Pattern.compile("^[0-9A-HJ-NPQRTUWXY]{2}[0-9]{6}[0-9A-HJ-NPQRTUWXY]{10}$");
    private static final String CREDIT_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CREDIT_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** 11位手机号: 1 + [3-9] + 9 digits. */
    public static boolean isValidMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** 联系电话: a mobile number or a landline with area code (010-12345678, 0571-1234567). */
    public static boolean isValidPhone(String s) {
        return s != null && (MOBILE.matcher(s).matches() || LANDLINE.matcher(s).matches());
    }

    public static boolean isValidEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    /** 138****1234; other lengths are returned as they are. */
    public static String maskMobile(String s) {
        if (s == null || s.length() != 11) {
            return nullToEmpty(s);
        }
        return s.substring(0, 3) + "****" + s.substring(7);
    }

    /** 车牌号: province + issuing letter + 5 characters, or 6 for a new-energy plate. */
    public static boolean isValidPlateNumber(String s) {
        return s != null && PLATE.matcher(s).matches();
    }

    /**
     * 居民身份证号: 18 characters (area, birth date, sequence, ISO 7064 MOD 11-2 check digit)
     * or the old 15-digit form (area, yyMMdd, sequence).
     */
    public static boolean isValidIdCard(String s) {
        if (s == null) {
            return false;
        }
        if (s.matches("^[1-9][0-9]{14}$")) {
            return isDate("19" + s.substring(6, 12));
        }
        if (!s.matches("^[1-9][0-9]{16}[0-9Xx]$") || !isDate(s.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(s.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            return format.parse(yyyyMMdd).getTime() <= System.currentTimeMillis()
                    && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    /** 统一社会信用代码 (GB 32100-2015): 18 characters whose last is the mod-31 check character. */
    public static boolean isValidCreditCode(String s) {
        if (s == null || !CREDIT_CODE.matcher(s).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += CREDIT_CHARS.indexOf(s.charAt(i)) * CREDIT_WEIGHTS[i];
        }
        return s.charAt(17) == CREDIT_CHARS.charAt((31 - sum % 31) % 31);
    }

    /** 集装箱号 (ISO 6346): 4 letters + 6 digits + check digit. */
    public static boolean isValidCheckCode(String s) {
        if (s == null || !s.matches("^[A-Z]{4}[0-9]{7}$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            char c = s.charAt(i);
            int value;
            if (c >= '0' && c <= '9') {
                value = c - '0';
            } else {
                // A=10 upwards, skipping the multiples of 11
                value = c - 'A' + 10;
                value += (value - 1) / 10;
            }
            sum += value << i;
        }
        return sum % 11 % 10 == s.charAt(10) - '0';
    }

    private static String format(String s, int scale, String fallback) {
        try {
            return new BigDecimal(s.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String format(double d, int scale) {
        return BigDecimal.valueOf(d).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatOneDecimal(String s) {
        return format(s, 1, nullToEmpty(s));
    }

    /** "12.5" gives "12.50"; text that is no number gives "0.00". */
    public static String formatTwoDecimalsOrDefault(String s) {
        return format(s, 2, "0.00");
    }

    public static String formatThreeDecimals(String s) {
        return format(s, 3, nullToEmpty(s));
    }

    public static String formatThreeDecimals(double d) {
        return format(d, 3);
    }

    /** Text that is no number gives "0.000". */
    public static String formatThreeDecimalsOrDefault(String s) {
        return format(s, 3, "0.000");
    }

    public static String formatFourDecimals(String s) {
        return format(s, 4, nullToEmpty(s));
    }

    /** Text that is no number gives "0.0000". */
    public static String formatFourDecimalsOrDefault(String s) {
        return format(s, 4, "0.0000");
    }

    public static String formatMoney(double d) {
        return format(d, 2);
    }

    /** Rounded to a whole number: 12.6 gives "13". */
    public static String formatInteger(double d) {
        return format(d, 0);
    }

    /** "25.0" gives "25"; text that is no number gives "0". */
    public static String formatIntegerOrZero(String s) {
        return format(s, 0, "0");
    }

    /** "30.0" gives "30"; text that is no number is returned as it is. */
    public static String toIntegerString(String s) {
        return format(s, 0, nullToEmpty(s));
    }

    /** A weight without trailing zeros: 12.50 gives "12.5", 30.0 gives "30". */
    public static String formatWeight(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }
}
