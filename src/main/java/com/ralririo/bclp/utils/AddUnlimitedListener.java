/*
 * Rewrites the province tree in place so each city list and each county list starts with a "不限"
 * entry, and returns the same list it was given. Provinces are walked first. Each province's city
 * list is swapped for a new one that holds the placeholder followed by the old cities. That new
 * list is then walked to do the same for counties.
 */
package com.ralririo.bclp.utils;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.ralririo.bclp.utils.city.CityDataLoader;

import java.util.ArrayList;

// 在每个省的城市列表和每个城市的区县列表前插入"不限"选项
final class AddUnlimitedListener implements CityDataLoader.DataFilter {

    AddUnlimitedListener() {
        super();
    }

    @Override
    public ArrayList<Province> filter(ArrayList<Province> provinces) {
        int i = 0;
        do {
            if (i >= provinces.size()) {
                return provinces;
            }
            Province province = provinces.get(i);
            // The inner loop walks this new list, so the inserted placeholder city also gets a
            // placeholder county. Example: cities [A, B] become [不限, A, B], and A's counties [x]
            // become [不限, x]. Running the filter twice would insert a second placeholder.
            ArrayList cities = new ArrayList();
            City city = new City();
            city.setAreaName("不限");
            cities.add(city);
            cities.addAll(province.getCities());
            province.setCities(cities);
            int j = 0;
            do {
                if (j >= province.getCities().size()) {
                    break;
                }
                city = (City) province.getCities().get(j);
                ArrayList counties = new ArrayList();
                County county = new County();
                county.setAreaName("不限");
                counties.add(county);
                counties.addAll(city.getCounties());
                city.setCounties(counties);
                j++;
            } while (true);
            i++;
        } while (true);
    }

}
