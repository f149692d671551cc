/*
 * Bridges the city loader's callbacks to DialogUtil.AddressCallback. A failed data load shows a
 * toast, and a selection becomes an AddressInfo. The "不限" entries that sit in the lists are mapped
 * to empty names, so callers see an empty city or county for "any" rather than the placeholder
 * text.
 */
package com.ralririo.bclp.utils;

import android.app.Activity;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.city.CityDataLoader;

final class AddressResultListener implements CityDataLoader.EmptyCallback {

    final Activity activity;
    final DialogUtil.AddressCallback callback;

    AddressResultListener(Activity activity, DialogUtil.AddressCallback addresscallback) {
        this.activity = activity;
        callback = addresscallback;
    }

    @Override
    public void onEmpty() {
        ToastUtil.showToast(activity, "数据初始化失败");
    }

    @Override
    public void onCitySelected(Province province, City city, County county) {
        // The province name passes through unchanged, since only city and county can be the
        // placeholder. Example: picking (P, 不限, 不限) yields provinceName P with empty cityName and
        // countyName.
        String cityName;
        if ("不限".equals(city.getAreaName())) {
            cityName = "";
        } else {
            cityName = city.getAreaName();
        }
        String countyName;
        if ("不限".equals(county.getAreaName())) {
            countyName = "";
        } else {
            countyName = county.getAreaName();
        }
        // With no callback, the selection is dropped silently.
        if (callback != null) {
            AddressInfo addressinfo = new AddressInfo();
            addressinfo.provinceName = province.getAreaName();
            addressinfo.cityName = cityName;
            addressinfo.countyName = countyName;
            callback.onAddressSelected(addressinfo);
        }
    }

}
