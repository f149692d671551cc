/*
 * Shell screen titled for registration. The static open helper starts it with a transition, and
 * initView sets the title and shows the left title view. The data and listener hooks are empty.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 * 注册Activity
 */
public class RegistrationActivity extends BaseTitleActivity {

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, RegistrationActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("注册");
        getLeftTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentResId() {
        // A raw numeric resource id is returned in place of an R constant.
        return 2131427616;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
