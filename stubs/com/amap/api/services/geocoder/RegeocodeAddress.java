/*
 * Holds six address parts fixed by the constructor; the library class carries more, such as
 * township and street number, which this stub lacks.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Stand-in for AMap's RegeocodeAddress, written from the app's calls: the address found for a
 * point.
 */
public class RegeocodeAddress {

    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;
    private final String building;
    private final List<PoiItem> pois;

    public RegeocodeAddress(String province, String city, String district, String formatAddress,
                            String building, List<PoiItem> pois) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
        this.building = building;
        this.pois = pois;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getBuilding() {
        return building;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
