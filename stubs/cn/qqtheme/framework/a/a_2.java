package cn.qqtheme.framework.a;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidPicker's BasicPopup (obfuscated a.a_2), written from the app's calls: shows
 * the view that c() makes in an Android Dialog. show()/e() show it, a() dismisses it.
 */
public abstract class a_2<V extends View> {

    public final Activity a;
    protected boolean canceledOnTouchOutside = true;
    private Dialog dialog;

    public a_2(Activity activity) {
        a = activity;
    }

    /** Makes the content view. */
    protected abstract V c();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(a);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(c());
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void e() {
        show();
    }

    public void a() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
