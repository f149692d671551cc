package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;

import cn.qqtheme.framework.a.ConfirmPopup;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's DatePicker (obfuscated picker.i), written from the app's calls: an
 * Android DatePicker in a ConfirmPopup. d(y,m,d)/c(y,m,d) set the range, e(y,m,d) the selection,
 * o()/n()/k() read year/month/day (two-digit month and day).
 */
public class i extends ConfirmPopup {

    private int padding;
    private int[] start;
    private int[] end;
    private int year;
    private int month;
    private int day;
    private d pickListener;
    private c_2 wheelListener;

    public i(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        e(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /** Padding around the picker, in px. */
    public void a(int padding) {
        this.padding = padding;
    }

    /** Range end. */
    public void c(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    /** Range start. */
    public void d(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    /** Selection. */
    public void e(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void a(d listener) {
        pickListener = listener;
    }

    public void a(c_2 listener) {
        wheelListener = listener;
    }

    public String o() {
        return String.valueOf(year);
    }

    public String n() {
        return pad(month);
    }

    public String k() {
        return pad(day);
    }

    @Override
    protected View f() {
        DatePicker picker = new DatePicker(a);
        picker.setPadding(padding, padding, padding, padding);
        if (start != null) {
            picker.setMinDate(millis(start));
        }
        if (end != null) {
            picker.setMaxDate(millis(end));
        }
        picker.init(year, month - 1, day, (view, y, m, dd) -> {
            boolean yearChanged = y != year;
            boolean monthChanged = m + 1 != month;
            boolean dayChanged = dd != day;
            e(y, m + 1, dd);
            if (wheelListener != null) {
                if (yearChanged) {
                    wheelListener.c(start == null ? 0 : y - start[0], o());
                }
                if (monthChanged) {
                    wheelListener.b(m, n());
                }
                if (dayChanged) {
                    wheelListener.a(dd - 1, k());
                }
            }
        });
        return picker;
    }

    @Override
    public void i() {
        if (pickListener != null) {
            pickListener.a(o(), n(), k());
        }
    }


    /** Called with the picked date on submit. */
    public interface d {
        void a(String year, String month, String day);
    }

    /** Called as each wheel changes: a day, b month, c year, with the wheel index and its text. */
    public interface c_2 {
        void a(int index, String day);

        void b(int index, String month);

        void c(int index, String year);
    }
}
