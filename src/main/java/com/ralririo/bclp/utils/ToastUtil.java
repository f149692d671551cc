/*
 * Shows a short toast, and does nothing when the context is null or the text is null or empty.
 */
package com.ralririo.bclp.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context == null) {
            return;
        }
        if (StringUtils.isNullOrEmpty(text)) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
