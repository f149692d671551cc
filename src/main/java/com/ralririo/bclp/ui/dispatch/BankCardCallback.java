/*
 * Handles the reply to a bank-card lookup for DispatchingActivity and writes the result straight
 * into that activity's fields. A reply with code 100 and exactly one card copies the card's holder
 * name, number and bank name into dispatchRequest, sets isNormalBusiness to true and shows the
 * card on screen. A different card count, or an exception while reading the reply, clears those
 * three fields and both labels and sets isNormalBusiness to false. Any other code only shows the
 * server message, and a network failure only shows a fixed error toast, so earlier card state
 * stays in place in both cases.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.Context;
import android.text.Html;

import b.d.a.a.b.f;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.dispatch.bean.BackCardResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class BankCardCallback extends ResultCallback<BackCardResult> {
    DispatchingActivity activity;

    BankCardCallback(DispatchingActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BackCardResult response, int id) {
        if (response.getCode() == 100) {
            try {
                // An empty list and a list of two or more cards take the same clearing branch.
                if (response.getData().getData().size() == 1) {
                    activity.isNormalBusiness = true;
                    activity.dispatchRequest.carrierBankCardName = response.getData().getData().get(0).getBankCardName();
                    activity.dispatchRequest.carrierBankCardNo = response.getData().getData().get(0).getBankCardNo();
                    activity.dispatchRequest.carrierBankName = response.getData().getData().get(0).getBankName();
                    // The card number and the bank name get two different font colours and are
                    // separated by three spaces. Html.fromHtml turns the markup into styled text
                    // for the label.
                    String bankInfo = "<font color=\"#377ef7\">" + response.getData().getData().get(0).getBankCardNo() + "</font>" +
                            "<font color=\"#c1c1c1\">" + "   " + response.getData().getData().get(0).getBankName() + "</font>";
                    activity.binding.tvBankCard.setText(Html.fromHtml(bankInfo));

                    activity.binding.tvBankCardName.setText(response.getData().getData().get(0).getBankCardName());
                } else {
                    activity.isNormalBusiness = false;
                    activity.dispatchRequest.carrierBankCardName = "";
                    activity.dispatchRequest.carrierBankCardNo = "";
                    activity.dispatchRequest.carrierBankName = "";
                    activity.binding.tvBankCard.setText("");
                    activity.binding.tvBankCardName.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.isNormalBusiness = false;
                activity.dispatchRequest.carrierBankCardName = "";
                activity.dispatchRequest.carrierBankCardNo = "";
                activity.dispatchRequest.carrierBankName = "";
                activity.binding.tvBankCard.setText("");
                activity.binding.tvBankCardName.setText("");
            }
        } else {
            ToastUtil.showToast(activity, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity, "网络连接错误，请稍后再试");
    }
}
