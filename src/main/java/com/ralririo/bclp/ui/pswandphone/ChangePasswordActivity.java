/*
 * Shell screen for changing the password. The static open helper starts it with a transition, and
 * initView sets the title and shows the left title view. getContentResId supplies the layout id,
 * and the data and listener hooks are left empty.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 * 修改密码Activiy
 */
public class ChangePasswordActivity extends BaseTitleActivity {

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, ChangePasswordActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("修改密码");
        getLeftTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentResId() {
        // A raw numeric resource id is returned in place of an R constant.
        return 2131427431;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
