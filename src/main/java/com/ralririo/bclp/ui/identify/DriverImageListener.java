/*
 * Callback handed to the driver fragment; each onImageEvent call replaces the activity's pending
 * imageEvent, so only the latest request receives the returned picture.
 */
package com.ralririo.bclp.ui.identify;

import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.listener.ImageEventListener;

class DriverImageListener implements ImageEventListener {
    final DriverIdentifyActivity activity;

    DriverImageListener(DriverIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageEvent(ImageEvent imageEvent) {
        activity.imageEvent = imageEvent;
    }
}
