/*
 * Finishes a request to change the message-notify setting. Code 100 keeps the switch at the
 * requested value. Any other code, or a failure, sets the switch back to the opposite value and
 * shows the message.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class MessageNotifySwitchCallback extends ResultCallback<Result> {

    final MessageNotifyActivity activity;
    /**
     * The value the tap requested; a restore uses its opposite.
     */
    final boolean checked;

    MessageNotifySwitchCallback(MessageNotifyActivity activity, Context context, f request, boolean isChecked) {
        super(context, request);
        this.activity = activity;
        this.checked = isChecked;
    }

    @Override
    public void onSuccess(Result response, int id) {
        if (response.getCode() == 100) {
            // Code 100 applies it; on other codes, as on failures, the switch is put back.
            activity.binding.checkBox.setChecked(checked);
        } else {
            activity.binding.checkBox.setOnCheckedChangeListener(null);
            activity.binding.checkBox.setChecked(!checked);
            // A fresh listener is attached after the restore so later taps are sent as usual.
            activity.binding.checkBox.setOnCheckedChangeListener(new MessageNotifyCheckedListener(activity));
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // The tap already flipped the switch; it is put back without sending it again.
        activity.binding.checkBox.setOnCheckedChangeListener(null);
        activity.binding.checkBox.setChecked(!checked);
        activity.binding.checkBox.setOnCheckedChangeListener(new MessageNotifyCheckedListener(activity));
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
