/*
 * Receives AMap geocode search results through the two GeocodeSearch.OnGeocodeSearchListener
 * methods. It turns a reverse-geocode result into a LocationEntity plus up to three optional
 * callbacks, which callers register through the setters; any callback left unset is skipped.
 * Forward geocode results are only logged.
 */
package com.ralririo.bclp.amap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.List;

public class AMapRegeocodeSearchUtil implements GeocodeSearch.OnGeocodeSearchListener {

    private Context context;
    private AddressCallback addressCallback;
    private PoiCallback poiCallback;
    private LocationCallback locationCallback;
    private LatLonPoint point;
    /**
     * A single entity is shared across results; onRegeocodeSearched overwrites its fields in
     * place, so the object handed to onLocation changes on the next result.
     */
    private LocationEntity locationEntity;

    public AMapRegeocodeSearchUtil(Context context) {
        this.context = context;
        point = new LatLonPoint(0, 0);
        locationEntity = new LocationEntity();
    }

    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
    }

    public void setPoiCallback(PoiCallback poiCallback) {
        this.poiCallback = poiCallback;
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Takes the first geocode address and only logs its building name.
        if (result == null || result.getGeocodeAddressList() == null
                || result.getGeocodeAddressList().isEmpty()) {
            return;
        }
        GeocodeAddress address = result.getGeocodeAddressList().get(0);
        String buildingName = address.getBuilding();
        Log.d("mylocAddr", buildingName);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Results are processed only when rCode equals 1000 and the result carries an address; any
        // other code or a null result produces no callbacks.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null) {
                RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                String province = regeocodeAddress.getProvince();
                String city = regeocodeAddress.getCity();
                String district = regeocodeAddress.getDistrict();
                // The formatted full address serves as the address value for both the entity and
                // onAddress.
                String street = regeocodeAddress.getFormatAddress();
                String buildingName = regeocodeAddress.getBuilding();
                locationEntity.setProvince(province);
                // An empty city falls back to the province; for example, province "X" with city ""
                // stores city "X".
                locationEntity.setCity(TextUtils.isEmpty(city) ? province : city);
                locationEntity.setDistrict(district);
                locationEntity.setAddress(street);
                //无法直接获取建筑名称时,使用最近的POI名称
                if (TextUtils.isEmpty(buildingName) && regeocodeAddress.getPois() != null &&
                        regeocodeAddress.getPois().size() > 0) {
                    buildingName = regeocodeAddress.getPois().get(0).getTitle();
                }

                // Set after the POI fallback, so the entity and onAddress both get the first POI
                // title when the building name was empty; both may still be empty if neither
                // exists.
                locationEntity.setBuilding(buildingName);
                //地址信息回调
                if (addressCallback != null) {
                    // Callbacks fire in a fixed order: address, then location, then POIs.
                    addressCallback.onAddress(buildingName, street);
                }
                //定位结果回调
                if (locationCallback != null) {
                    locationCallback.onLocation(locationEntity);
                }
                //有附近POI时回调
                if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
                    if (poiCallback != null) {
                        // Receives the raw city, not the province substitute stored in the entity.
                        poiCallback.onPois(regeocodeAddress.getPois(), province, city, district);
                    }
                }
            }
        }
    }

    public interface PoiCallback {
        void onPois(List<PoiItem> pois, String province, String city, String district);
    }

    public interface AddressCallback {
        void onAddress(String name, String address);
    }

    public interface LocationCallback {
        void onLocation(LocationEntity entity);
    }

}
