package com.ralririo.bclp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog in the middle of the screen, 85% of the screen wide, showing the given view on a
 * transparent window (the view draws its own card).
 */
public class CenterDialog extends Dialog {

    public CenterDialog(Context context, View view, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 85 / 100,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
