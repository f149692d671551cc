package com.ralririo.bclp.utils.camera;

import android.app.Activity;
import android.view.View;

/**
 * Opens the camera for the activity, which gets result 2001.
 */
public class CameraListener implements View.OnClickListener {

    private final Activity activity;

    public CameraListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraUtils.takePhoto(activity);
    }
}
