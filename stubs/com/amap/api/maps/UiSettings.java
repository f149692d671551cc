package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings, written from the app's calls.
 */
public class UiSettings {

    /** The map draws nothing, so the scale control is not kept. */
    public void setScaleControlsEnabled(boolean enabled) {
    }
}
