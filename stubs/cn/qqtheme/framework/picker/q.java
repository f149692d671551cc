package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import cn.qqtheme.framework.a.ConfirmPopup;

/**
 * Stand-in for AndroidPicker's OptionPicker (obfuscated picker.q), written from the app's calls: one
 * Android NumberPicker over the items in a ConfirmPopup; on 确定 the listener gets b(index, item).
 */
public class q extends ConfirmPopup {

    private final String[] items;
    private int selected;
    private boolean cycleDisable;
    private boolean lineVisible = true;
    private int textSize;
    private a_2 listener;
    private NumberPicker picker;

    public q(Activity activity, String[] items) {
        super(activity);
        this.items = items == null ? new String[0] : items;
    }

    /** Whether a touch outside cancels. */
    public void a(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Whether the wheel stops at its ends instead of wrapping round. */
    public void b(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** Whether the selection divider lines show. */
    public void c(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    /** Text size in sp. */
    public void b(int textSize) {
        this.textSize = textSize;
    }

    /** Selected index. */
    public void c(int index) {
        selected = index;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected View f() {
        picker = new NumberPicker(a);
        fill(picker, items.clone(), selected, textSize);
        picker.setWrapSelectorWheel(!cycleDisable);
        if (!lineVisible) {
            picker.setSelectionDividerHeight(0);
        }
        return picker;
    }

    @Override
    public void i() {
        selected = picker.getValue();
        if (listener != null && selected < items.length) {
            listener.b(selected, items[selected]);
        }
    }

    /** Called with the picked index and item. */
    public abstract static class a_2 {
        public abstract void b(int index, String item);
    }
}
