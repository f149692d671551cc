/*
 * Shows the account page, with user name, mobile number and a verification badge, and opens the
 * matching screen for each tapped row. initContentView binds the views before initView fills them
 * from the session user. A submitted-verification event can show the badge later without
 * rebuilding the view. A tap counter on iconOne leads to a debug screen.
 */
package com.ralririo.bclp.ui.my.fragment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.DebugActivity;
import com.ralririo.bclp.event.IdentifySubmittedEvent;
import com.ralririo.bclp.ui.bankcard.BankCardListActivity;
import com.ralririo.bclp.ui.identify.IdentifyActivity;
import com.ralririo.bclp.ui.identify.IdentifyDetailActivity;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.my.AccountSettingActivity;
import com.ralririo.bclp.ui.pswandphone.ChangePasswordActivity;
import com.ralririo.bclp.ui.pswandphone.VerificationPhoneActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityMyBaseBinding;

public class MyFragment extends BaseFragment {
    ActivityMyBaseBinding binding;
    /**
     * Counts taps on iconOne for the life of the fragment and is never reset, so from the tenth
     * tap on, every tap opens DebugActivity.
     */
    private int clickCount =0;

    @Override
    protected int getLayoutId() {
        return R.layout.my_frag_layout;
    }

    @Override
    protected void initView(View view) {
        binding.labelTwo.setText(UserSession.getInstance().getUser().getName());
        binding.labelThree.setText(UserSession.getInstance().getUser().getMobile());
        // The badge is only ever made visible, never hidden, so unverified users rely on the
        // layout's default state.
        if (UserSession.getInstance().getUser().isVerifyPassing()) {
            binding.iconFour.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initListener() {
        // Each view registered here routes to onClick, which switches on view ids; an id with no
        // matching case does nothing.
        binding.layoutTwo.setOnClickListener(this);
        binding.iconOne.setOnClickListener(this);
        binding.layoutOne.setOnClickListener(this);
        binding.layoutFour.setOnClickListener(this);
        binding.layoutFive.setOnClickListener(this);
        binding.layoutSix.setOnClickListener(this);
        binding.layoutThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.layout_one:
                // Company verification: its status once a verification was submitted, else the form.
                if (TextUtils.isEmpty(UserSession.getInstance().getUser().getVerifyStatus())) {
                    IdentifyActivity.open(activity);
                } else {
                    IdentifyDetailActivity.open(activity, UserSession.getInstance().getUser().isHaveBusiLicense);
                }
                break;
            case R.id.layout_six:
                VerificationPhoneActivity.open(activity);
                break;
            case R.id.layout_two:
                AccountSettingActivity.open(activity);
                break;
            case R.id.icon_one:
                // Opens the debug screen after ten taps
                clickCount ++;
                if (clickCount >= 10 ){
                    ActivityUtils.startActivityWithTransition(activity, DebugActivity.class);
                }

                break;
            case R.id.layout_five:
                LoginActivity.open(activity);
                break;
            case R.id.layout_three_2:
                BankCardListActivity.open(activity);

                break;
            case R.id.layout_four_2:
                ChangePasswordActivity.open(activity);
                break;
        }
    }


    /**
     * Adds nothing beyond the base class, so the header set in initView is not refreshed on
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * On IdentifySubmittedEvent, re-reads the session user and shows the badge once verification
     * passes, the same check initView makes.
     */
    public void onEventMainThread(IdentifySubmittedEvent event) {
        if (UserSession.getInstance().getUser().isVerifyPassing()) {
            binding.iconFour.setVisibility(View.VISIBLE);
        }
    }

}
