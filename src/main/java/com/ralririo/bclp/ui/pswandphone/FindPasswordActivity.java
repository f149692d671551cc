/*
 * Shell screen for recovering the password. The static open helper stores the given phone number
 * in the intent under the "phone" extra. FindPasswordFragment reads that same extra from its host
 * activity's intent to prefill the number field. initView sets the title and shows the left title
 * view.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 *  找回密码Activity
 */
public class FindPasswordActivity extends BaseTitleActivity {

    public static void open(Activity activity, String phone) {
        Intent intent = new Intent();
        // A null or empty phone is passed through as is, and the fragment that reads the extra
        // ignores both cases.
        intent.putExtra("phone", phone);
        intent.setClass(activity, FindPasswordActivity.class);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("找回密码");
        getLeftTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentResId() {
        return 2131427492;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
