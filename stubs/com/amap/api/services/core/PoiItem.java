package com.amap.api.services.core;

/**
 * Stand-in for AMap's PoiItem, written from the app's calls: a named place near an address.
 */
public class PoiItem {

    private final String title;

    public PoiItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
