/*
 * Shows the driver's plans in a two-page pager, with current plans on page 0 and history on page
 * 1, and TabCheckedListener switches pages from the radio group. It also passes vehicle picks
 * returned with request code 1234 into the current list's adapter. When a JieDanResultEvent
 * arrives after an accept succeeds, both lists are refreshed.
 */
package com.ralririo.bclp.ui.jiedan;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.JieDanResultEvent;
import com.ralririo.bclp.ui.jiedan.fragment.JieDanListHistoryFragment;
import com.ralririo.bclp.ui.jiedan.fragment.JieDanListNowFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.JieDanListBinding;

import java.util.ArrayList;

public class JieDanListActivity extends BaseTitleActivity {

    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, JieDanListActivity.class);
    }

    JieDanListBinding binding;
    /**
     * The order in this list sets the page order: index 0 is nowFragment and index 1 is
     * historyFragment, matching the tab index fields.
     */
    private ArrayList<Fragment> fragments;
    private FragmentAdapter pagerAdapter;

    private JieDanListNowFragment nowFragment;//当下
    private JieDanListHistoryFragment historyFragment;//历史

    private final int nowTabIndex = 0;//当下
    private final int historyTabIndex = 1;//历史

    /**
     * Written by TabCheckedListener when a radio button is checked.
     */
    int currentTab = 0;//0,当下 1,历史

    @Override
    protected int getContentResId() {
        return R.layout.jie_dan_list_activity;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        nowFragment = new JieDanListNowFragment();
        historyFragment = new JieDanListHistoryFragment();

        fragments.add(nowFragment);
        fragments.add(historyFragment);

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // The screen starts on the now button and page 0, matching currentTab's initial value of
        // 0.
        binding.rbNow.setChecked(true);
        binding.viewPager.setCurrentItem(nowTabIndex);
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("司机接单");
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightMes().setImageResource(R.drawable.icon_refresh);
        getRightMes().setVisibility(View.GONE);
    }

    class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        /**
         * Returns PagerAdapter's default, POSITION_UNCHANGED, so existing pages are kept when the
         * data set is reported as changed.
         */
        @Override
        public int getItemPosition(Object object) {
            int index = super.getItemPosition(object);

            return index;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent intent) {
        // Only request code 1234 with result 1000 is handled. The vehicle number and capacity are
        // written into the current list's adapter binding, and then readVehicleInputs is called on
        // that adapter.
        if (requestCode == 1234 && result == 1000) {

            // Any exception, for example from an adapter or binding that isn't there yet, is
            // printed and the result is dropped.
            try {
                nowFragment.adapter.getBinding().extraText.setText(intent.getStringExtra("vehicleNo"));
                nowFragment.adapter.getBinding().valueText.setText(intent.getStringExtra("carCapacity"));

                nowFragment.adapter.readVehicleInputs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Posted by SubmitCallback after a plan is accepted, so both tabs reload.
     */
    public void onEventMainThread(JieDanResultEvent event) {
        nowFragment.refresh();
        historyFragment.refresh();
    }

    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }
}
