/*
 * Hosts a DriverIdentifyFragment and turns camera or gallery results into posted image events. The
 * fragment receives a DriverImageListener, which stores a pending ImageEvent in this activity's
 * imageEvent field. When a picture returns, onActivityResult writes the image path into that same
 * event and posts it through EventBusUtil. An event must therefore be handed over before the
 * picker is launched, or the result is ignored.
 */
package com.ralririo.bclp.ui.identify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.ui.identify.fragment.DriverIdentifyFragment;
import com.ralririo.bclp.ui.my.bean.FunctionItemBean;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.camera.CameraUtils;
import com.cy.ganggang.bclp.R;

/**
 * 司机个人信息
 */

public class DriverIdentifyActivity extends BaseTitleActivity {

    /**
     * Pending image request, written by DriverImageListener and read in onActivityResult; it is
     * null until the listener is first called.
     */
    ImageEvent imageEvent;

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, DriverIdentifyActivity.class);
    }

    @Override
    protected int getContentResId() {
        return 2131427510;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLeftTextView().setVisibility(View.VISIBLE);
        getTitleTextView().setText(FunctionItemBean.GE_REN_XIN_XI.getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, DriverIdentifyFragment.newInstance(new DriverImageListener(this)));
        transaction.commit();
    }


    /**
     * 从选择图片页面中返回选择的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 拍照返回
            if (requestCode == 2001) {
                if (imageEvent != null) {
                    // For a camera result the path comes from CameraUtils.imagePath, not from the
                    // returned Intent, so it is whatever path CameraUtils last recorded.
                    imageEvent.imagePath = CameraUtils.imagePath;
                    EventBusUtil.postEvent(imageEvent);
                }
            }
            // 相册选择返回
            if (requestCode == 2002) {
                if (data != null) {
                    if (data.getData() != null && imageEvent != null) {
                        // For a gallery result the returned content Uri is resolved to a path
                        // before the reused event is posted.
                        imageEvent.imagePath = CameraUtils.getPathFromUri(this, data.getData());
                        EventBusUtil.postEvent(imageEvent);
                    }
                }
            }
        }
    }

}
