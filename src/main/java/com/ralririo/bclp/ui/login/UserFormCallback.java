/*
 * Receives the user-form reply requested by loadUserInfo. Only code 100 moves on: it saves the
 * data to UserDataStore and then calls fetchEnterpriseInfo. Any other code, or a network failure,
 * stops the login chain without a message to the user.
 */
package com.ralririo.bclp.ui.login;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.utils.store.UserDataStore;

import okhttp3.Call;

class UserFormCallback extends ResultCallback<UserFormResult> {
    final LoginActivity activity;

    UserFormCallback(LoginActivity activity, Context context, b.d.a.a.b.f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserFormResult result, int id) {
        if (result.getCode() == 100) {
            UserDataStore.save(result.getData());
            activity.fetchEnterpriseInfo();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
