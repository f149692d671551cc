/*
 * Turns the map back to north-up when tapped. It animates the camera to bearing 0 and keeps the
 * current target, zoom and tilt from the map's camera position.
 */
package com.ralririo.bclp.ui.lineUp;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;

class NorthUpClickListener implements View.OnClickListener {
    final TrackLineUpActivity activity;

    NorthUpClickListener(TrackLineUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraPosition position = activity.binding.mapView.getMap().getCameraPosition();
        activity.binding.mapView.getMap().animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, 0)));

    }
}
