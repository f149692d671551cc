package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's CameraUpdateFactory, written from the app's calls. newLatLngBounds centres
 * on the box and picks the Web Mercator zoom (256 px tiles) that fits it in the map less the
 * padding; a box of one point, or a map not yet laid out, keeps the zoom.
 */
public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            double north = mercatorY(bounds.northeast.latitude);
            double south = mercatorY(bounds.southwest.latitude);
            LatLng centre = new LatLng(Math.toDegrees(2 * Math.atan(Math.exp((north + south) / 2)) - Math.PI / 2),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
            double spanY = (north - south) / (2 * Math.PI);
            float zoom = current.zoom;
            if (width > 2 * padding && height > 2 * padding && (spanX > 0 || spanY > 0)) {
                double scale = Math.min(spanX > 0 ? (width - 2 * padding) / (256 * spanX) : Double.MAX_VALUE,
                        spanY > 0 ? (height - 2 * padding) / (256 * spanY) : Double.MAX_VALUE);
                zoom = (float) Math.max(3, Math.min(20, Math.log(scale) / Math.log(2)));
            }
            return new CameraPosition(centre, zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
