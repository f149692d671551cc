package com.ralririo.bclp.utils;

/**
 * Short name for the price formatting of {@link StringUtils}.
 */
public class U {

    public static String formatTwoDecimalsOrDefault(String s) {
        return StringUtils.formatTwoDecimalsOrDefault(s);
    }
}
