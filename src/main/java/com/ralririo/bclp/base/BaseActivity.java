/*
 * Base activity that ties each screen into the app-wide activity list, the EventBus and keyboard
 * handling. onCreate adds the activity to BaseApplication and registers it with EventBus.
 * onDestroy passes it to RequestApi.cancelRequests and then unregisters it. Posted events drive
 * the shared behaviour: ExitAppEvent either reopens the login screen or ends the process, and
 * ErrorEvent reaches onFailure only when it names this activity. NotifyDialogEvent shows an alert
 * only while the activity is resumed, and CloseActivityEvent goes through onBackPressed. isVisible
 * is the state that the lifecycle callbacks and the dialog handler share.
 */
package com.ralririo.bclp.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.cy.ganggang.bclp.R;
import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.event.CloseActivityEvent;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.event.ExitAppEvent;
import com.ralririo.bclp.event.NotifyDialogEvent;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.ToastUtil;
import com.megabox.android.slide.SlideBackActivity;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

/**
 * Activity基类
 */
public abstract class BaseActivity extends SlideBackActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate and used for EventBus registration, request cancelling, toasts and
     * intents, so it is null only before onCreate.
     */
    public Activity activityContext;
    /**
     * True from onResume until onPause; the NotifyDialogEvent handler shows a dialog only while it
     * is true.
     */
    private boolean isVisible = false;

    /**
     * Builds a plain alert with the given title and message and a single confirm button; the only
     * caller passes texts already checked to be non-empty.
     */
    private void showSignSuccessDialog(String title, String content) {
        AlertDialog alertDialog = new AlertDialog.Builder(activityContext)
                .setTitle(title).setMessage(content)
                .setPositiveButton("确定", new DismissDialogListener(this)).create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Removes this activity from BaseApplication's list and turns off the transition
        // animation; CloseActivityEvent reuses this path.
        BaseApplication.getInstance().removeActivty(this);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before registerEventBus, which skips registration while activityContext
        // is null.
        this.activityContext = this;
        registerEventBus();
        DebugLog.verbose("pageName", getClass().getSimpleName());

        BaseApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        RequestApi.cancelRequests(activityContext);
        unRegisterEventBus();
        super.onDestroy();
    }
    /** eventbus -- 处理退出应用事件 */
    public void onEventMainThread(ExitAppEvent event) {
        // With both exit and login flags set, the login screen is started with CLEAR_TOP and this
        // activity finishes. With only the exit flag, the activity unregisters, finishes and kills
        // its own process, so nothing after that call runs.
        if (event.isExit() && event.isLogin()) {
            ActivityUtils.startActivityWithIntent(this.activityContext, new Intent(
                    activityContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else if (event.isExit()) {
            unRegisterEventBus();
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
    /**
     * Toasts the error text, then for request ids 150 and 110 starts the login screen with
     * CLEAR_TOP and finishes this activity; any other id only gets the toast unless a subclass
     * overrides this.
     */
    protected void onFailure(int requestId, String returnCode) {
        // 显示错误信息
        ToastUtil.showToast(activityContext, returnCode);

        if (requestId == 150
                || requestId == 110) {
            ActivityUtils.startActivityWithIntent(this.activityContext, new Intent(
                    activityContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }
    @Override
    protected void onPause() {
        // The soft keyboard is hidden whenever the activity leaves the foreground.
        ActivityUtils.hideKeyboard(activityContext);
        isVisible = false;
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumes hide the soft keyboard before the default handling runs.
        ActivityUtils.hideKeyboard(activityContext);
        return super.onTouchEvent(event);
    }

    protected void registerEventBus() {
        if (activityContext != null) {
            // A failed registration is printed and ignored, so onCreate still completes.
            try {
                EventBus.getDefault().register(activityContext);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * data must implement Serializable or the cast throws ClassCastException; it is sent under the
     * extra key "data", and a null data starts the activity with no extra.
     */
    public void startActivity(Class c, Object data){
        Intent intent = new Intent(this, c);
        if (data != null) {
            intent.putExtra("data", (Serializable) data);
        }
        startActivity(intent);
    }

    protected void unRegisterEventBus() {
        EventBus.getDefault().unregister(activityContext);
    }

    public void onEventMainThread(ErrorEvent event) {
        int request = event.getStatus();//requestId
        String code = event.getMsg();//错误信息
        // Every registered activity receives each ErrorEvent, so only the one whose context equals
        // this activity handles it.
        if (event.getContext().equals(activityContext)) {
            DebugLog.infoLong("error_status:" + event.getStatus());
            DebugLog.infoLong("error_msg:" + event.getMsg());
            onFailure(request, code);
        }
    }

    public void onEventMainThread(NotifyDialogEvent event) {
        if(isVisible) {
            // Both title and content must be non-empty; otherwise the event is dropped without a
            // dialog.
            if(!TextUtils.isEmpty(event.getContent()) && !TextUtils.isEmpty(event.getTitle())){
                showSignSuccessDialog(event.getTitle(), event.getContent());
            }
        }
    }


    /** eventbus -- 关闭activity */
    public void onEventMainThread(CloseActivityEvent event) {
        onBackPressed();
    }


}
