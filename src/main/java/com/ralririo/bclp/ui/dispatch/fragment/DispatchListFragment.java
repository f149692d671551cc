/*
 * Two-tab container. A ViewPager holds a DispatchingFragment at position 0 and a
 * DispatchedFragment at position 1, and a radio group whose changes DispatchTabCheckListener
 * handles. Tapping the title opens DispatchSearchActivity with a fresh condition from whichever
 * tab is checked. A DispatchingNumberEvent rewrites the first tab's label with the pending count.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.DispatchingNumberEvent;
import com.ralririo.bclp.ui.dispatch.DispatchSearchActivity;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FragmentTabBaseBinding;

import java.util.ArrayList;

public class DispatchListFragment extends BaseFragment {
    FragmentTabBaseBinding binding;
    private DispatchPagerAdapter pagerAdapter;
    DispatchingFragment dispatchingFragment;
    DispatchedFragment dispatchedFragment;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.dispatch_list_fragment;
    }

    @Override
    protected void initContentView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.titleText.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(new DispatchTabCheckListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.tab_title_text:
                // The two checks are independent, so each builds a new condition from its own
                // fragment rather than reusing the list's current one.
                if (binding.radioFirst.isChecked()) {
                    DispatchSearchActivity.open(activity, dispatchingFragment.createCondition());
                }
                if (binding.radioSecond.isChecked()) {
                    DispatchSearchActivity.open(activity, dispatchedFragment.createCondition());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Touches views, so it must run on the main thread. Counts above 99 are capped: 120 shows
     * "待派单(99+)" and 5 shows "待派单(5)".
     */
    public void onEventMainThread(DispatchingNumberEvent event) {
        String total = event.total > 99 ? "99+" : (event.total + "");
        binding.radioFirst.setText("待派单" + "(" + total + ")");
    }

    @Override
    protected void initView(View view) {
        // The fragments are created once here. The pager reads this list by position, so list
        // order is tab order.
        fragments = new ArrayList<>();
        dispatchingFragment = new DispatchingFragment();
        dispatchedFragment = new DispatchedFragment();
        fragments.add(dispatchingFragment);
        fragments.add(dispatchedFragment);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new DispatchPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
    }

    class DispatchPagerAdapter extends FragmentPagerAdapter {
        public DispatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Defers to FragmentPagerAdapter's default, which reports pages as unchanged, so the pages
         * are not rebuilt on notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }
}
