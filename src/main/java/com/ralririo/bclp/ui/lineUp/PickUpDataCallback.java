/*
 * Loads the pick-up data for a selected company. On code 100 with data, it caches the data under
 * the given key, hands it to the delivery activity and binds it; otherwise it clears the form and
 * the chosen company.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCommon;
import com.ralririo.bclp.ui.lineUp.bean.PickUpDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class PickUpDataCallback extends ResultCallback<PickUpDataResult> {

	final DeliveryActivity activity;
	/**
	 * Cache key for this reply in LineUpCommon.pickUpDataHashMap.
	 */
	final String key;

	PickUpDataCallback(DeliveryActivity deliveryActivity, Context context, b.d.a.a.b.f httpRequest, String key) {
		super(context,httpRequest);
		this.activity = deliveryActivity;
		this.key = key;
	}

	@Override
	public void onSuccess(PickUpDataResult pickUpDataResult, int i) {
		if(pickUpDataResult.getCode() == 100 && pickUpDataResult.getData() != null){
			LineUpCommon.pickUpDataHashMap.put(key, pickUpDataResult.getData());
			// Read back from the map, so the activity holds the same object as the cache.
			activity.deliveryData =
					LineUpCommon.pickUpDataHashMap.get(key);
			activity.bindData();
		}else{
			activity.clearData();

			ToastUtil.showToast(activity.activityContext,"该公司暂不可用该功能，请选择别的公司");

			activity.binding.text3.setText("");
			// Cleared along with the text so the rejected company is not sent later.
			activity.request.enterpriseId = "";
		}
	}

	@Override
	public void onFailure(Call call, Exception e, int i) {
		// Unlike the rejected case, no toast is shown and the company stays selected.
		activity.clearData();
		e.printStackTrace();
	}

}
