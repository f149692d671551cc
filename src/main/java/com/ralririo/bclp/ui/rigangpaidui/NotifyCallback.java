/*
 * Handles the notification poll for RiGangPaiDuiDetailActivity. With code 100 and a list, each
 * entry is shown through showNotifyDialog. It is also stored in PushMessageStore unless an entry
 * with the same body and title already exists, so repeated polls don't duplicate the message list.
 * In any other case the activity falls back to queryTaskDetail. A failed call only prints the
 * trace.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangNotifyResult;
import com.ralririo.bclp.ui.rigangpaidui.service.PushMessageStore;

import b.d.a.a.b.f;
import okhttp3.Call;

class NotifyCallback extends ResultCallback<RiGangNotifyResult> {
    final RiGangPaiDuiDetailActivity activity;

    NotifyCallback(RiGangPaiDuiDetailActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;

    }

    @Override
    public void onSuccess(RiGangNotifyResult data, int id) {
        if (data.getCode() == 100 && data.getData() != null){
            for (RiGangNotifyResult.RiGangNotifyInfo notifyInfo : data.getData()){
                activity.showNotifyDialog(notifyInfo);
                if (!PushMessageStore.containsPush(notifyInfo.getBody(), notifyInfo.getTitle()))
                    PushMessageStore.addPushWithTitle(notifyInfo.getBody(), notifyInfo.getTitle());
            }
        }else {
            activity.queryTaskDetail();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();

    }
}
