/*
 * Shows a pushed notice's title and text in its own activity and lets the user dismiss it or act
 * on it. open packs the PushInfo under KEY_PUSHINFO, and both onCreate and onNewIntent read it
 * back from there. Dismissing cancels the system notification; acting on it also posts a
 * CloseActivityEvent and a PageJumpEvent carrying the PushInfo for EventBus subscribers.
 */
package com.ralririo.bclp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.event.CloseActivityEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.PageJumpEvent;
import com.ralririo.bclp.push.PushNotificationHelper;
import com.ralririo.bclp.push.bean.PushInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.TextGroupBinding;

/**
 * 通知弹框
 */
public class CommonNoticeActivity extends Activity implements View.OnClickListener {
    public static final String KEY_PUSHINFO = "key_pushinfo";

    TextGroupBinding binding;
    PushInfo pushInfo;

    public static void open(Context context, PushInfo pushInfo) {
        Intent intent = new Intent(context, CommonNoticeActivity.class);
        intent.putExtra(KEY_PUSHINFO, pushInfo);
        // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK, and
        // open accepts any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        pushInfo = (PushInfo) getIntent().getSerializableExtra(KEY_PUSHINFO);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_common_act_notice);
        binding.textOne.setOnClickListener(this);
        binding.textThree.setOnClickListener(this);
        if (pushInfo != null) {
            binding.textFour.setText(pushInfo.title);
            binding.textTwo.setText(pushInfo.text);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the running instance receives a new intent, pushInfo is replaced, even by null, and
        // the texts are updated only when the new value is present.
        pushInfo = (PushInfo) intent.getSerializableExtra(KEY_PUSHINFO);
        if (pushInfo != null) {
            binding.textFour.setText(pushInfo.title);
            binding.textTwo.setText(pushInfo.text);
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismiss path: it finishes whether or not there is a notification to cancel.
            case R.id.textView1:
                // 取消推送通知
                if (pushInfo != null) {
                    PushNotificationHelper.cancelNotification(this, pushInfo.notifyId);
                }
                finish();
                break;
            // Posts CloseActivityEvent before PageJumpEvent and then finishes, all of which is
            // skipped when pushInfo is null.
            case R.id.cpts:
                // 取消推送通知
                if (pushInfo != null) {
                    PushNotificationHelper.cancelNotification(this, pushInfo.notifyId);
                    EventBusUtil.postEvent(new CloseActivityEvent());
                    EventBusUtil.postEvent(new PageJumpEvent(pushInfo));
                    finish();
                }
                break;
        }
    }
}
