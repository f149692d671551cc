/*
 * Rotates CarTrackFragment's view to follow the map: each camera change passes the camera's
 * bearing to rotateMap, and the finish callback is empty.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

class CameraBearingListener implements AMap.OnCameraChangeListener {
    //地图监听方法

    @Override
    public void onCameraChange(CameraPosition position) {
        // Read on every intermediate camera change, so rotateMap is called repeatedly while a
        // gesture or animation is still running.
        float su = position.bearing;
        fragment.rotateMap(su);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
    }


    /** -------------------------------------- Inner Constructor ----------------------- */
    final CarTrackFragment fragment;
    /**
     * The fragment must be set here, before the listener is registered, because onCameraChange
     * uses it without a null check.
     */
    CameraBearingListener(CarTrackFragment f) {
        this.fragment = f;
    }
}
