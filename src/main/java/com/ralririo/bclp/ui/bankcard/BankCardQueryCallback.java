/*
 * Fills BankCardListActivity.cards from the bank-list query and hands the list to the adapter.
 * Every outcome appends exactly one AddBank entry last: success with data, success with null data,
 * an error code, or a transport failure. That keeps the last row as the add-card row that the
 * click listener expects.
 */
package com.ralririo.bclp.ui.bankcard;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bankcard.bean.AddBank;
import com.ralririo.bclp.ui.bankcard.bean.BankCardResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class BankCardQueryCallback extends ResultCallback<BankCardResult> {
    final BankCardListActivity activity;

    BankCardQueryCallback(BankCardListActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BankCardResult response, int id) {

        if (response.getCode() == 100) {
            if (response.getData() != null) {
                // For example, with two cards returned, cards becomes [card, card, AddBank] and
                // has size 3, so the click listener treats position 2 as the add row.
                activity.cards.addAll(response.getData());
                activity.cards.add(new AddBank());
                activity.adapter.setData(activity.cards);
            } else {
                activity.cards.add(new AddBank());
                activity.adapter.setData(activity.cards);
            }
        } else {
            // Error codes still get the AddBank row, so the user can add a card even when the
            // query is rejected.
            activity.cards.add(new AddBank());
            activity.adapter.setData(activity.cards);
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        activity.cards.add(new AddBank());
        activity.adapter.setData(activity.cards);
    }
}
