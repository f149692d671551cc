/*
 * Copies the three levels chosen in the region picker into the request's kind, material and
 * sub-kind name and code pairs, and shows the deepest non-empty name.
 */
package com.ralririo.bclp.ui.lineUp;

import android.text.TextUtils;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

class RegionPickListener implements cn.qqtheme.framework.picker.d.b_2 {

	final DeliveryActivity activity;

	RegionPickListener(DeliveryActivity deliveryActivity) {
		this.activity = deliveryActivity;
	}

	@Override
	public void a(Province province, City city, County county) {
		// The levels map in order: the first to kind, the second to material, the third to
		// sub-kind.
		activity.request.kindName = province.getAreaName();
		activity.request.kindCode = province.getAreaId();

		activity.request.matName = city.getAreaName();
		activity.request.matCode = city.getAreaId();

		activity.request.subKindName = county.getAreaName();
		activity.request.subKindCode = county.getAreaId();

		// With an empty third level and a second level of "X", the field shows "X"; the first
		// level is used only when both deeper names are empty.
		if(!TextUtils.isEmpty(county.getAreaName())){
			activity.binding.text7.setText(county.getAreaName());
		}else if(!TextUtils.isEmpty(city.getAreaName())){
			activity.binding.text7.setText(city.getAreaName());
		}else{
			activity.binding.text7.setText(province.getAreaName());
		}

	}

}
