package cn.qqtheme.framework.a;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's ConfirmPopup, written from the app's calls: header h() (取消, title,
 * 确定), centre f() and footer g() in one column. 确定 dismisses and calls i(), 取消 dismisses and
 * calls j().
 */
public abstract class ConfirmPopup extends a_2<View> {

    private TextView titleView;
    private String title = "";

    public ConfirmPopup(Activity activity) {
        super(activity);
    }

    /** Sets the title shown between the two header buttons. */
    public void a(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected View c() {
        LinearLayout root = new LinearLayout(a);
        root.setOrientation(LinearLayout.VERTICAL);
        View header = h();
        if (header != null) {
            root.addView(header);
        }
        root.addView(f());
        View footer = g();
        if (footer != null) {
            root.addView(footer);
        }
        return root;
    }

    protected View h() {
        LinearLayout bar = new LinearLayout(a);
        Button cancel = new Button(a);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            a();
            j();
        });
        titleView = new TextView(a);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button ok = new Button(a);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            a();
            i();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        bar.addView(ok);
        return bar;
    }

    protected abstract View f();

    protected View g() {
        return null;
    }

    /** Submit: hands the picked values to the listener. */
    public abstract void i();

    /** Cancel. */
    public void j() {
    }

    /** Puts names into a wheel and selects index sel; an empty list shows one blank row. */
    protected static void fill(NumberPicker picker, String[] names, int sel, int textSizeSp) {
        if (names.length == 0) {
            names = new String[]{""};
        }
        for (int k = 0; k < names.length; k++) {
            if (names[k] == null) {
                names[k] = "";
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.max(0, Math.min(sel, names.length - 1)));
        if (textSizeSp > 0) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    picker.getResources().getDisplayMetrics()));
        }
    }

    /** Start of the day {year, month, day}, in epoch millis. */
    protected static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }

    protected static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
