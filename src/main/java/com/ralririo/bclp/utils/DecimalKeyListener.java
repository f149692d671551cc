package com.ralririo.bclp.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned decimals with at most maxDecimals digits after the point.
 */
public class DecimalKeyListener extends DigitsKeyListener {
    // 保留小数位
    private int maxDecimals = 3;

    public DecimalKeyListener() {
        // 第一个boolean代表是否包含正负号,如果为true,输入的第一个字符就可以是+-号,否则不能为+-号
        // 第二个boolean代表是否包含小数点,如果为true,就可以输入小数点
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // 小数的位数检测
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source 第二次过滤
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }
        // A dot typed at the start becomes "0.", so typing ".5" gives "0.5".
        if (source.toString().equals(".") && dstart == 0 && dest.length() - dend <= maxDecimals) {
            return "0.";
        }
        // When the field holds exactly "0", only a dot is accepted, so "0" cannot become "05".
        if (source.toString().equals(".") || !dest.toString().equals("0")) {
            int dlen = dest.length(); // 源字符串的长度

            // Find the position of the decimal .
            for (int i = 0; i < dstart; i++) {
                if (dest.charAt(i) == '.') {
                    // being here means, that a number has
                    // been inserted after the dot
                    // check if the amount of digits is right
                    return (dlen - (i + 1) + len - (dend - dstart) > maxDecimals) ? ""
                            : new SpannableStringBuilder(source, start, end);
                }
            }

            // Inserting a dot counts the dest digits after dend plus the source digits after the
            // dot. E.g. putting "." after the first digit of "12345" leaves 4 and is rejected.
            for (int i = start; i < end; ++i) {
                if (source.charAt(i) == '.') {
                    // being here means, dot has been inserted
                    // check if the amount of digits is right
                    if ((dlen - dend) + (end - (i + 1)) > maxDecimals) {
                        return "";
                    }
                    break;
                }
            }
            return new SpannableStringBuilder(source, start, end);
        }
        return "";
    }
}
