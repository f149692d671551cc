/*
 * Loads province data in the background from the "city.json" asset, parses it into Province
 * objects and passes the list to a new d on the UI thread. Optional codes given to execute pick
 * the starting province, city and district. An optional DataFilter may change the parsed list in
 * place before it leaves the worker thread. When the list comes back empty, the EmptyCallback is
 * told instead.
 */
package com.ralririo.bclp.utils.city;

import android.app.Activity;
import android.os.AsyncTask;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.d;

import com.ralririo.bclp.utils.JsonUtil;

import java.util.ArrayList;

public class CityDataLoader extends AsyncTask<String, Void, ArrayList<Province>> {
    private Activity activity;
    /**
     * The codes default to empty strings, so levels that are not set are passed on as "" rather
     * than null.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private boolean showDistrict = false;
    private boolean simpleLayout = false;
    private DataFilter dataFilter;
    private EmptyCallback emptyCallback;

    public CityDataLoader(Activity activity) {
        this.activity = activity;
    }

    public void setEmptyCallback(EmptyCallback emptyCallback) {
        this.emptyCallback = emptyCallback;
    }

    public void setDataFilter(DataFilter dataFilter) {
        this.dataFilter = dataFilter;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        if (params != null) {
            // Parameters fill the codes from the top level down: one value sets only the province,
            // two add the city, and three add the district. Any other count, including zero,
            // leaves all three empty.
            switch (params.length) {
                case 1:
                    provinceCode = params[0];
                    break;
                case 2:
                    provinceCode = params[0];
                    cityCode = params[1];
                    break;
                case 3:
                    provinceCode = params[0];
                    cityCode = params[1];
                    districtCode = params[2];
                    break;
                default:
            }
        }
        ArrayList<Province> data = new ArrayList<>();
        try {
            // Any failure to open or parse the asset is caught below, so the method then returns
            // whatever was added so far, which is usually an empty list.
            String json = cn.qqtheme.framework.util.a_2.a(activity.getAssets().open("city.json"));
            data.addAll(JsonUtil.fromJsonList(json, Province.class));
            if (dataFilter != null) {
                // The filter's return value is not used, so only changes it makes to the passed
                // list take effect.
                dataFilter.filter(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> data) {
        // An empty list here covers both an unreadable asset and a filter that removed every
        // entry.
        if (data.size() > 0) {
            d picker = new d(activity, data);
            picker.f(showDistrict);
            picker.e(simpleLayout);
            if (simpleLayout) {
                // Two ratios are passed in the simple layout and three otherwise; each set sums to
                // one, for example 1/4 + 3/8 + 3/8 = 1.
                picker.a(1.0 / 3.0, 2.0 / 3.0);
            } else {
                picker.a(1.0 / 4.0, 3.0 / 8.0, 3.0 / 8.0);
            }
            picker.a(provinceCode, cityCode, districtCode);
            picker.a(emptyCallback);
            picker.e();
        } else {
            emptyCallback.onEmpty();
        }
    }

    public interface DataFilter {
        ArrayList<Province> filter(ArrayList<Province> data);
    }

    /**
     * Because it extends d.b_2, the same object can be handed to d and also used for the
     * empty-list branch.
     */
    public interface EmptyCallback extends d.b_2 {
        void onEmpty();
    }
}
