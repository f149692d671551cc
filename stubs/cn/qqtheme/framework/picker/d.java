/*
 * Builds the province, city and county columns from Android NumberPickers, whereas AndroidPicker's
 * AddressPicker draws its columns with its own WheelView; a province change refills the city and
 * county columns at index 0, and a city change refills the counties at index 0.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.a.ConfirmPopup;
import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker (obfuscated picker.d), written from the app's calls:
 * three linked Android NumberPickers (province, city, county) in a ConfirmPopup; on 确定 the
 * listener gets the picked province, city and county.
 */
public class d extends ConfirmPopup {

    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private double[] weights = {1, 1, 1};
    private int textSize;
    private String[] selection = {"", "", ""};
    private b_2 listener;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker countyPicker;

    public d(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void f(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void e(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** Column weights, in column order. */
    public void a(double... weights) {
        this.weights = weights;
    }

    /** Text size in sp. */
    public void b(int textSize) {
        this.textSize = textSize;
    }

    /** Preselection by name or id. */
    public void a(String province, String city, String county) {
        selection = new String[]{province, city, county};
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    @Override
    protected View f() {
        LinearLayout row = new LinearLayout(a);
        provincePicker = new NumberPicker(a);
        cityPicker = new NumberPicker(a);
        countyPicker = new NumberPicker(a);
        NumberPicker[] columns = {provincePicker, cityPicker, countyPicker};
        int w = 0;
        for (int k = 0; k < columns.length; k++) {
            if ((k == 0 && hideProvince) || (k == 2 && hideCounty)) {
                continue;
            }
            float weight = (float) (w < weights.length ? weights[w] : 1);
            row.addView(columns[k], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
            w++;
        }
        fill(provincePicker, names(provinces), indexOf(provinces, selection[0]), textSize);
        fillCities(indexOf(cities(), selection[1]), selection[2]);
        provincePicker.setOnValueChangedListener((p, old, now) -> fillCities(0, null));
        cityPicker.setOnValueChangedListener((p, old, now) -> fillCounties(0));
        return row;
    }

    private void fillCities(int sel, String county) {
        fill(cityPicker, names(cities()), sel, textSize);
        fillCounties(indexOf(counties(), county));
    }

    private void fillCounties(int sel) {
        fill(countyPicker, names(counties()), sel, textSize);
    }

    private List<City> cities() {
        Province province = pick(provinces, provincePicker);
        return province == null ? new ArrayList<>() : province.getCities();
    }

    private List<County> counties() {
        City city = pick(cities(), cityPicker);
        return city == null ? new ArrayList<>() : city.getCounties();
    }

    @Override
    public void i() {
        if (listener != null && pick(provinces, provincePicker) != null) {
            listener.a(pick(provinces, provincePicker), pick(cities(), cityPicker),
                    hideCounty ? null : pick(counties(), countyPicker));
        }
    }

    private static <T extends Area> T pick(List<T> list, NumberPicker picker) {
        return list == null || picker.getValue() >= list.size() ? null : list.get(picker.getValue());
    }

    private static String[] names(List<? extends Area> list) {
        String[] names = new String[list == null ? 0 : list.size()];
        for (int k = 0; k < names.length; k++) {
            names[k] = list.get(k).getAreaName();
        }
        return names;
    }

    private static int indexOf(List<? extends Area> list, String key) {
        for (int k = 0; list != null && key != null && k < list.size(); k++) {
            if (key.equals(list.get(k).getAreaName()) || key.equals(list.get(k).getAreaId())) {
                return k;
            }
        }
        return 0;
    }

    /**
     * Called with the picked province, city and county. The app overrides it under either name,
     * a or onCitySelected; each defaults to the other, so an implementation overrides one of them.
     */
    public interface b_2 {
        default void a(Province province, City city, County county) {
            onCitySelected(province, city, county);
        }

        default void onCitySelected(Province province, City city, County county) {
            a(province, city, county);
        }
    }
}
