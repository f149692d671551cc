package com.ralririo.bclp.utils.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralririo.bclp.utils.TimeUtils;

/**
 * Counts down in a TextView once a second ("HH:mm:ss") and shows "已结束" at the end.
 */
public class CountdownTimer extends CountDownTimer {

    private final TextView textView;

    public CountdownTimer(long millisInFuture, TextView textView) {
        super(millisInFuture, 1000);
        this.textView = textView;
        textView.setText(TimeUtils.formatDuration(millisInFuture));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(TimeUtils.formatDuration(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        textView.setText("已结束");
    }
}
