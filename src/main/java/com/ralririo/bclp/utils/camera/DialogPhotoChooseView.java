/*
 * Builds the chooser's rows in code, in the order camera, album, cancel. Each row is a centred
 * 16sp text that fills the width and is 50dp tall. The camera and album rows do nothing on click
 * until setCameraListener or setAlbumListener is called. Each setter wraps the caller's listener
 * in ChoiceListener, and the cancel row gets a ChoiceListener with no listener, so it only
 * dismisses.
 */
package com.ralririo.bclp.utils.camera;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The photo source chooser: 拍照 (camera), 从相册选择 (album) and 取消. Each choice closes the
 * sheet it is shown in (DropDownList) before its listener runs.
 */
public class DialogPhotoChooseView extends LinearLayout {

    private final TextView cameraView;
    private final TextView albumView;

    public DialogPhotoChooseView(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        cameraView = addItem("拍照");
        albumView = addItem("从相册选择");
        addItem("取消").setOnClickListener(new ChoiceListener(null));
    }

    private TextView addItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        // 50dp is converted with this view's display metrics; at density 3.0 this is 150 px,
        // truncated by the int cast.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return item;
    }

    /**
     * Returns this so both setters can be chained; calling again replaces the earlier listener.
     */
    public DialogPhotoChooseView setCameraListener(View.OnClickListener listener) {
        cameraView.setOnClickListener(new ChoiceListener(listener));
        return this;
    }

    public DialogPhotoChooseView setAlbumListener(View.OnClickListener listener) {
        albumView.setOnClickListener(new ChoiceListener(listener));
        return this;
    }

    private static final class ChoiceListener implements View.OnClickListener {
        private final View.OnClickListener listener;

        ChoiceListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            DropDownList.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
