/*
 * Serves as the queue home screen: it shows a set of entry views and, on a click, opens the
 * matching queue screen or the support phone dialog. Each resume makes the entry layout visible
 * again and hides the notice layout.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.LineUpBinding;

public class LineUpActivity extends BaseTitleActivity {
    private LineUpBinding binding;

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, LineUpActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.line_up_main_act;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // This activity is the click listener for all five entries, so every tap goes through
        // onClick below.
        binding.pickUpEntry.setOnClickListener(this);
        binding.deliveryEntry.setOnClickListener(this);
        binding.carBindingEntry.setOnClickListener(this);
        binding.historyEntry.setOnClickListener(this);
        binding.kefuEntry.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("示例工厂排队");
        getLeftTextView().setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // A click caught by the fast-click filter returns before super.onClick, so neither the
        // base class nor the switch sees it.
        if(ClickFilter.isFastClick()){
            return;
        }
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_pick_up_receive:
                PickUpActivity.open(activityContext);
                break;
            case R.id.tv_line_up_record:
                LineUpHistoryActivity.open(activityContext);
                break;
            case R.id.tv_line_up_kefu:
                // The support number comes from the shared preference "lineUpKefuPhone", which
                // LineUpDetailActivity also reads. If it is null or empty, only a toast is shown;
                // otherwise the number becomes the message of a confirm dialog.
                String kefuTel = SharedPreferenceManager.getInstance().getString("lineUpKefuPhone");
                if(!TextUtils.isEmpty(kefuTel)){
                    DialogUtil.showConfirmDialog(activityContext,"联系电话","", "", kefuTel,new DialogDismissClickListener(this));
                }else {
                    ToastUtil.showToast(activityContext,"暂无联系电话");
                }

                break;
            case R.id.tv_car_binding:
                CarBindingActivity.open(activityContext);
                break;
            case R.id.tv_delivery_select:
                DeliveryActivity.open(activityContext);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so the notice layout's state from before leaving the screen is
        // not kept.
        binding.entryLayout.setVisibility(View.VISIBLE);
        binding.noticeLayout.setVisibility(View.GONE);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

}
