/*
 * Ties the activity's rotation to the map camera: each camera change passes the new bearing to
 * activity.rotateCar. The finished-change event does nothing.
 */
package com.ralririo.bclp.ui.lineUp;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

class CameraBearingListener implements AMap.OnCameraChangeListener {
    final TrackLineUpActivity activity;

    CameraBearingListener(TrackLineUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        activity.rotateCar(cameraPosition.bearing);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }
}
