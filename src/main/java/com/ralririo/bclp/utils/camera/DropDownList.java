/*
 * Keeps at most one bottom sheet open at a time, using a static dialog field that both methods
 * share. show closes any earlier sheet before it builds and shows a new one, and dismiss closes
 * the current sheet and forgets it.
 */
package com.ralririo.bclp.utils.camera;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows a view as a sheet at the bottom of the screen; one sheet at a time.
 */
public class DropDownList {

    /**
     * The sheet now open, or null when there is none.
     */
    private static Dialog dialog;

    public static Dialog show(Activity activity, View view) {
        // Closing first means an earlier sheet is never left on screen with nothing holding it to
        // close it later.
        dismiss();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so a second dismiss does nothing.
        dialog = null;
    }
}
