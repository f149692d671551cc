/*
 * Builds its content in code rather than from a layout: a vertical box with a rounded, mostly
 * opaque black background holds a spinning ProgressBar and a white TextView. The one-argument
 * constructor passes a default message to the two-argument one, which does all the work. Back and
 * outside-tap cancelling are switched off last, so a caller can turn them back on after
 * construction.
 */
package com.ralririo.bclp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinner and a message, shown while a request runs. Not cancelable
 * unless the caller says so.
 */
public class LoadingDialog extends Dialog {

    /**
     * Kept only so that getMessage can read back the text shown.
     */
    private final TextView messageView;

    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, because Android refuses a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is about 80% opacity over black.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, dp(context, 10), 0, 0);
        messageView.setText(message);
        box.addView(messageView);
        setContentView(box);
        if (getWindow() != null) {
            // Replaces the default dialog frame, so only the rounded box is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With both flags off, neither the back key nor a tap outside closes the dialog; only code
        // can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public String getMessage() {
        return messageView.getText().toString();
    }

    static int dp(Context context, float dp) {
        // The cast truncates. For example, 10 dp at density 1.33 is 13.3 px, which becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
