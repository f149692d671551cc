/*
 * Hosts a search box over two fragments that share one container, and keeps the
 * SearchBiddingCondition they work on. The condition arrives as an intent extra and is pushed into
 * BiddingSearchFragment. It is later replaced by conditions that BiddingSearchConditionActivity
 * posts on the event bus: either a full search condition or a reset wrapped in ConditionBackEvent.
 * The text of binding.textView doubles as state: 取消 closes the screen, and 清除 returns to the
 * search fragment.
 */
package com.ralririo.bclp.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.ConditionBackEvent;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;
import com.ralririo.bclp.ui.bidding.fragment.BiddingSearchFragment;
import com.ralririo.bclp.ui.bidding.fragment.BiddingSearchResultFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditTextFrameBinding;

/**
 * 竞价单搜索。用户在输入界面点击完成按钮进行搜索，竞价单显示结果会在本界面显示
 */
public class BiddingSearchActivity extends BaseTitleActivity {

    /**
     * Extra key read in initData; it is the same string as
     * BiddingSearchConditionActivity.ACTIVITY_START.
     */
    public static final String KEY_CONDITION = "condition";

    EditTextFrameBinding binding;
    SearchBiddingCondition condition;

    BiddingSearchFragment searchFragment;
    BiddingSearchResultFragment resultFragment;

    // 按列表类型重置为默认搜索条件
    final void clearCondition() {
        // With no condition there is nothing to reset. Each branch builds a fresh condition
        // holding only the session user's company id, a fixed type and status codes. Any listType
        // other than 2 or 3 gets the type-1 defaults, so an unknown type becomes 1. It matches
        // BiddingSearchConditionActivity.clearCondition branch for branch.
        if(condition!=null){
            SearchBiddingCondition newCondition = new SearchBiddingCondition();
            switch(condition.listType){
                case 1:
                    newCondition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.bidderCompanyType = "10";
                    newCondition.tenderStatus ="10,20,30,25";
                    newCondition.listType = 1;
                    break;
                case 2:
                    newCondition.robberCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.robbedType = "10";
                    newCondition.robbedStatus ="10,15,20";
                    newCondition.listType = 2;
                    break;
                case 3:
                    newCondition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.bidderCompanyType = "10";
                    newCondition.robberCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.robbedType = "10";
                    newCondition.tenderStatus ="40,50";
                    newCondition.robbedStatus ="40";
                    newCondition.listType = 3;
                    break;
                default:
                    newCondition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.bidderCompanyType = "10";
                    newCondition.tenderStatus ="10,20,30,25";
                    newCondition.listType = 1;
                    break;
            }
            condition = newCondition;
        }
    }

    public static void open(Activity activity,SearchBiddingCondition condition) {
        Intent intent = new Intent();
        intent.setClass(activity, BiddingSearchActivity.class);
        intent.putExtra(KEY_CONDITION, condition);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.bidding_search_activity;
    }

    @Override
    public void setBindingView(View root) {
        this.binding = DataBindingUtil.bind(root);
    }

    @Override
    protected void initData() {
        // The switch below dereferences condition, so callers must supply it, as open does; list
        // types other than 1 to 3 keep the layout's hint.
        condition = (SearchBiddingCondition) this.getIntent().getSerializableExtra(KEY_CONDITION);
        //设置搜索框提示
        switch (condition.listType){
            case 1:
                binding.editText.setHint("请输入竞价单号");
                break;
            case 2:
                binding.editText.setHint("请输入抢单号");
                break;
            case 3:
                binding.editText.setHint("请输入竞价单号或抢单单号");
                break;
        }


        // searchFragment is created in initView, so this needs initView to have run first.
        // showResultFragment then hides resultFragment, shows searchFragment and labels the button
        // 取消.
        searchFragment.setSearchCondition(condition);
        showResultFragment();
    }

    @Override
    protected void initListener() {
        this.binding.textView.setOnClickListener(this);
        this.binding.editText.setOnEditorActionListener(new BiddingSearchEditorActionListener(this));
    }

    @Override
    protected void initView(Bundle paramBundle) {
        hideTitleBar();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        searchFragment = new BiddingSearchFragment();
        resultFragment = new BiddingSearchResultFragment();

        // Both fragments share frame_container. The fields keep these two instances so that
        // later transactions act on them.
        fragmentTransaction.add(R.id.frame_container, searchFragment);
        fragmentTransaction.add(R.id.frame_container, resultFragment);

        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_text:
                // The label set by the last state change picks the action: 取消 closes the activity,
                // and anything else, such as 清除 from resetSearchButton, switches back to the
                // search fragment.
                if ("取消".equals(binding.textView.getText().toString())) {
                    onBackPressed();
                } else {
                    showResultFragment();
                    //加载搜索框的内容
                    searchFragment.setSearchCondition(condition);
                }
                break;
        }
    }

    /**
     * Receives the condition posted by BiddingSearchConditionActivity's search button, stores it,
     * empties the search box and switches the button to 清除.
     */
    public void onEventMainThread(SearchBiddingCondition condition) {
        this.condition = condition;
        //清空search Title
        binding.editText.setText("");
        //显示清除按钮
        resetSearchButton();
    }

    final void resetSearchButton() {
        // Handler.post queues the runnable on this thread's looper, so it runs after this call
        // returns rather than inside it.
        new Handler().post(new BiddingSearchFragmentRunnable(this));
        binding.textView.setText("清除");
    }

    private void showResultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(resultFragment);
        transaction.show(searchFragment);
        transaction.commit();
        binding.textView.setText("取消");
    }

    /**
     * Arrives from BiddingSearchConditionActivity.baseGoEnsure with a reset condition, which is
     * stored and handed to the search fragment at once.
     */
    public void onEventMainThread(ConditionBackEvent event) {
        condition = event.condition;
        searchFragment.setSearchCondition(condition);
    }
}
