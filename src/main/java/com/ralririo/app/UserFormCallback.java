/*
 * Saves the user form data through UserDataStore.saveUserForm when the response code is 100. Any
 * other code is ignored, and a failed call only prints its stack trace.
 */
package com.ralririo.app;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.utils.store.UserDataStore;

import okhttp3.Call;

class UserFormCallback extends ResultCallback<UserFormResult> {

    UserFormCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }

    final BaseApplication application;

    @Override
    public void onSuccess(UserFormResult result, int id) {
        if (result.getCode() == 100) {
            UserDataStore.saveUserForm(result.getData());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
