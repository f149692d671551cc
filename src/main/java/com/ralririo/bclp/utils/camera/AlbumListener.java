package com.ralririo.bclp.utils.camera;

import android.app.Activity;
import android.view.View;

/**
 * Opens the album for the activity, which gets result 2002.
 */
public class AlbumListener implements View.OnClickListener {

    private final Activity activity;

    public AlbumListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraUtils.openAlbum(activity);
    }
}
