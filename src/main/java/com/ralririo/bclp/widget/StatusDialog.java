package com.ralririo.bclp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A notice dialog (push status and the like) showing the given view in the given style.
 */
public class StatusDialog extends Dialog {

    public StatusDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
