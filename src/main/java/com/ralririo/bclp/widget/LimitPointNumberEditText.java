package com.ralririo.bclp.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A number field that takes at most a given count of decimal places and of whole digits, e.g.
 * setPointNumberCount(2, 12) for a price: input that would break the limits is not taken.
 */
public class LimitPointNumberEditText extends CustomEditText {

    public LimitPointNumberEditText(Context context) {
        super(context);
    }

    public LimitPointNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitPointNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPointNumberCount(int decimals, int integers) {
        // other filters of the layout (such as maxLength) stay
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : getFilters()) {
            if (!(filter instanceof PointNumberFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new PointNumberFilter(decimals, integers));
        setFilters(filters.toArray(new InputFilter[0]));
    }

    static final class PointNumberFilter implements InputFilter {
        private final Pattern pattern;

        PointNumberFilter(int decimals, int integers) {
            pattern = Pattern.compile("^[0-9]{0," + integers + "}" + (decimals > 0 ? "(\\.[0-9]{0," + decimals + "})?$" : "$"));
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // "" refuses the change, null takes it
            return pattern.matcher(result).matches() ? null : "";
        }
    }
}
