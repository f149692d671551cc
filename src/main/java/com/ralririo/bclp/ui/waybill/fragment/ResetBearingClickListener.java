/*
 * Turns the map back to north-up when clicked. It rebuilds the current camera position with
 * bearing 0 and animates the camera to it.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;

class ResetBearingClickListener implements View.OnClickListener{


    @Override
    public void onClick(View view) {
        CameraPosition cp = fragment.binding.mapView.getMap().getCameraPosition();
        // Only the bearing changes. For example, target T, zoom 15, tilt 30 and bearing 90 becomes
        // T, 15, 30 and 0.
        CameraPosition newCP = new CameraPosition(cp.target, cp.zoom, cp.tilt,0);
        // The change is animated rather than applied at once.
        fragment.binding.mapView.getMap().animateCamera(CameraUpdateFactory.newCameraPosition(newCP));
    }


    /** -------------------------------------- Inner Constructor ----------------------- */
    final CarTrackFragment fragment;
    ResetBearingClickListener(CarTrackFragment f) {
        this.fragment = f;
    }
}
