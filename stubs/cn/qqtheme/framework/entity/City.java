package cn.qqtheme.framework.entity;

import java.util.ArrayList;

/**
 * Stand-in for AndroidPicker's City, written from the app's calls: an Area with its province id and
 * counties.
 */
public class City extends Area {

    private String provinceId;
    private ArrayList<County> counties = new ArrayList<>();

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public ArrayList<County> getCounties() {
        return counties;
    }

    public void setCounties(ArrayList<County> counties) {
        this.counties = counties;
    }
}
