package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings, written from the app's calls.
 */
public class UiSettings {

    private boolean scaleControlsEnabled;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }
}
