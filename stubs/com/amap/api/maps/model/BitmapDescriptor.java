package com.amap.api.maps.model;

/**
 * Stand-in for AMap's BitmapDescriptor, written from the app's calls: a marker icon. The map draws
 * nothing, so the icon is not kept.
 */
public class BitmapDescriptor {
}
