package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import cn.qqtheme.framework.a.ConfirmPopup;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's DateTimePicker, written from the app's calls: an Android DatePicker
 * over a TimePicker in a ConfirmPopup; on 确定 the listener gets year, month, day, hour and minute
 * (two digits but the year), the time kept inside the c(h,m)..b(h,m) range.
 */
public class DateTimePicker extends ConfirmPopup {

    /** Mode 3 is the 24-hour clock. */
    private final int mode;
    private int[] startDate;
    private int[] endDate;
    private int startMinutes = 0;
    private int endMinutes = 23 * 60 + 59;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private e listener;

    public DateTimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        a(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    /** Date range start. */
    public void b(int year, int month, int day) {
        startDate = new int[]{year, month, day};
    }

    /** Date range end. */
    public void a(int year, int month, int day) {
        endDate = new int[]{year, month, day};
    }

    /** Time range start. */
    public void c(int hour, int minute) {
        startMinutes = hour * 60 + minute;
    }

    /** Time range end. */
    public void b(int hour, int minute) {
        endMinutes = hour * 60 + minute;
    }

    /** Selection. */
    public void a(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void a(e listener) {
        this.listener = listener;
    }

    @Override
    protected View f() {
        LinearLayout column = new LinearLayout(a);
        column.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(a);
        if (startDate != null) {
            datePicker.setMinDate(millis(startDate));
        }
        if (endDate != null) {
            datePicker.setMaxDate(millis(endDate));
        }
        datePicker.init(year, month - 1, day, (view, y, m, dd) -> {
            year = y;
            month = m + 1;
            day = dd;
        });
        TimePicker timePicker = new TimePicker(a);
        timePicker.setIs24HourView(mode != 4);
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        timePicker.setOnTimeChangedListener((view, h, mi) -> {
            hour = h;
            minute = mi;
        });
        column.addView(datePicker);
        column.addView(timePicker);
        return column;
    }

    @Override
    public void i() {
        int minutes = Math.max(startMinutes, Math.min(endMinutes, hour * 60 + minute));
        if (listener != null) {
            listener.a(String.valueOf(year), pad(month), pad(day), pad(minutes / 60), pad(minutes % 60));
        }
    }


    /** Called with the picked date and time on submit. */
    public interface e {
        void a(String year, String month, String day, String hour, String minute);
    }
}
