/*
 * Identity-verification screen that switches between two form fragments through a radio group and
 * submits the one on show. Both fragments are created once in initView. IdentifyCheckedListener
 * updates certificateType and swaps the fragment in content_container, and onClick sends the
 * submit to the fragment that matches certificateType. A pending imageEvent gets its path in
 * onActivityResult and is posted through EventBusUtil, and an IdentifySubmittedEvent closes the
 * screen.
 */
package com.ralririo.bclp.ui.identify;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.IdentifySubmittedEvent;
import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.ui.identify.fragment.IdentifyHaveCertificateFragment;
import com.ralririo.bclp.ui.identify.fragment.IdentifyNoneCertificateFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.camera.CameraUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityOrderBindingBase;

/**
 * 身份认证
 */

public class IdentifyActivity extends BaseTitleActivity {

    /**
     * Pending image request; while it is null, camera and gallery results are dropped.
     */
    ImageEvent imageEvent;
    /**
     * Set by setBindingView through DataBindingUtil; initListener dereferences it, so
     * setBindingView has to run before initListener.
     */
    ActivityOrderBindingBase binding;
    /**
     * Both fragment instances live as long as the activity, so switching radio buttons shows the
     * same objects again rather than new ones.
     */
    IdentifyHaveCertificateFragment haveCertificateFragment;
    IdentifyNoneCertificateFragment noneCertificateFragment;

    enum CertificateType {
        HAVE_CERTIFICATE,//有证书
        NONE_CERTIFICATE,//无证书
    }

    /**
     * Starts as HAVE_CERTIFICATE to match the fragment that initView puts in place first; it must
     * stay in step with the fragment on show, because onClick submits according to this value.
     */
    CertificateType certificateType = CertificateType.HAVE_CERTIFICATE;

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithIntent(activity, new Intent(activity, IdentifyActivity.class));
    }

    @Override
    protected int getContentResId() {
        return 2131427507;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.submitButton.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(new IdentifyCheckedListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLeftTextView().setVisibility(View.VISIBLE);
        getTitleTextView().setText("身份认证");
        getLeftTextView().setVisibility(View.VISIBLE);
        haveCertificateFragment = IdentifyHaveCertificateFragment.newInstance();
        noneCertificateFragment = IdentifyNoneCertificateFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_container,haveCertificateFragment);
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
                    imageEvent.imagePath = CameraUtils.imagePath;
                    EventBusUtil.postEvent(imageEvent);
                }
            }
            // 相册选择返回
            if (requestCode == 2002) {
                if (data != null) {
                    if (data.getData() != null && imageEvent != null) {
                        imageEvent.imagePath = CameraUtils.getPathFromUri(this, data.getData());
                        EventBusUtil.postEvent(imageEvent);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // super.onClick runs for every click, but only a view with id action_button triggers a
        // submit.
        if (i == R.id.action_button) {
            // Example: after the second radio button is checked, certificateType is
            // NONE_CERTIFICATE and this click calls noneCertificateFragment.submit().
            switch (certificateType) {
                case HAVE_CERTIFICATE:
                    haveCertificateFragment.submit();
                    break;
                case NONE_CERTIFICATE:
                    noneCertificateFragment.submit();
                    break;
            }
        }
    }


    /**
     * 表单提交成功后返回
     */
    public void onEventMainThread(IdentifySubmittedEvent event) {
        onBackPressed();
    }

    public void openFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, fragment);
        // commitAllowingStateLoss lets the swap go through even after state was saved, at the cost
        // of that change not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setBindingView(View binding) {
        // Binds the inflated content view to the generated binding class so that initListener can
        // reach submitButton and radioGroup.
        this.binding = DataBindingUtil.bind(binding);
    }
}
