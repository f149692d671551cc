/*
 * Handles the reply to the add-bank request sent from BankCardDetailActivity. A code of 100 shows
 * the data string from the reply and leaves the screen. Any other code shows the reply's message
 * instead. A transport failure prints the stack trace and shows a fixed add-failed toast.
 */
package com.ralririo.bclp.ui.bankcard;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bankcard.bean.StringResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class AddBankCallback extends ResultCallback<StringResult> {
    final BankCardDetailActivity activity;
    AddBankCallback(BankCardDetailActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringResult response, int id) {
        // Only code 100 is treated as success; the screen stays open for every other code, so the
        // user can correct the input and retry.
        if(response.getCode()==100){
            ToastUtil.showToast(activity.activityContext, response.getData());
            activity.onBackPressed();
        }else{
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext,"添加失败");
    }
}
