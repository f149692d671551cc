/*
 * Shows the server's estimated waiting time in the detail screen's tvEstimatedTime and keeps the
 * smallest estimate seen in the "key_acquire_eastimated_time" preference. "0" and "-1" show
 * placeholders and are never stored. Any other value is shown and stored only when nothing is
 * stored yet or the new value is below the stored one.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.text.TextUtils;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.CommonParams;
import com.ralririo.bclp.ui.bankcard.bean.StringResult;

class EstimatedTimeCallback implements CommonParams.ResultListener<StringResult>{

    final CurrentDetailCallback owner;

    EstimatedTimeCallback(CurrentDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(StringResult data) {
        String timeLocal = SharedPreferenceManager.getInstance().getString("key_acquire_eastimated_time");
        try {
            if (data.getData().equals("0")){
                owner.activity.binding.tvEstimatedTime.setText("--分钟");
            }else if (data.getData().equals("-1")){
                owner.activity.binding.tvEstimatedTime.setText("--");
            }else if (!TextUtils.isEmpty(timeLocal) && !timeLocal.equals("0")){
                // only show a shorter estimate than the stored one
                if (Double.parseDouble(timeLocal) > Double.parseDouble(data.getData())) {
                    // Example: with "15" stored and "12" received, "12分钟" is shown and 12 is
                    // stored; with "18" received, nothing changes and the old text stays.
                    owner.activity.binding.tvEstimatedTime.setText(data.getData() + "分钟");
                    SharedPreferenceManager.getInstance().setString("key_acquire_eastimated_time", data.getData());
                }
            }else {
                owner.activity.binding.tvEstimatedTime.setText(data.getData() + "分钟");
                SharedPreferenceManager.getInstance().setString("key_acquire_eastimated_time", data.getData());
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String e) {

    }
}
