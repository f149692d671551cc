/*
 * Shows a vehicle's location and a waybill's track as two pages of a ViewPager, switched by a
 * radio group through TrackTabListener. onCreate binds the layout, builds the fragments and picks
 * the starting page, and only then attaches listeners. Waybill status "30" or "40" opens the track
 * page with the tabs hidden and a title shown. Any other value, including a missing one, opens the
 * location page with the tabs visible.
 */
package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.ralririo.bclp.base.BaseActivity;
import com.ralririo.bclp.ui.waybill.fragment.CarLocationFragment;
import com.ralririo.bclp.ui.waybill.fragment.CarTrackFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.TrackBinding;

import java.util.ArrayList;

public class TrackActivity extends BaseActivity {

    public static final String KEY_VEHICLENO = "vehicleNo";
    public static final String KEY_DRIVER_CODE = "driverCode";
    public static final String KEY_DESTINATION_NAME = "destinationName";
    public static final String KEY_WAYBILL_NO = "waybillNo";
    public static final String KEY_WAYBILL_STATUS = "status";
    TrackBinding binding;
    /**
     * List order fixes the pager indices: 0 is the location page and 1 is the track page, and the
     * setCurrentItem calls below rely on this.
     */
    private ArrayList<Fragment> fragments;

    private CarLocationFragment locationFragment;
    private CarTrackFragment trackFragment;

    private TrackPagerAdapter pagerAdapter;

    public static void open(Activity context, String driverCode, String vehicleNo, String destinationName, String waybillNo, String status) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra(KEY_VEHICLENO, vehicleNo);
        intent.putExtra(KEY_DESTINATION_NAME, destinationName);
        intent.putExtra(KEY_DRIVER_CODE, driverCode);
        intent.putExtra(KEY_WAYBILL_NO, waybillNo);
        intent.putExtra(KEY_WAYBILL_STATUS, status);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.car_track_act);

        initFragments();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);

        binding.radioGroup.setOnCheckedChangeListener(new TrackTabListener(this));
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        locationFragment = new CarLocationFragment();
        //车辆定位数据碎片
        Bundle bundle = new Bundle();
        // Copies the vehicle, destination and driver extras that open() stored in the launching
        // Intent under the same keys.
        bundle.putString(KEY_VEHICLENO, getIntent().getStringExtra(KEY_VEHICLENO));
        bundle.putString(KEY_DESTINATION_NAME, getIntent().getStringExtra(KEY_DESTINATION_NAME));
        bundle.putString(KEY_DRIVER_CODE, getIntent().getStringExtra(KEY_DRIVER_CODE));
        locationFragment.setArguments(bundle);

        trackFragment = new CarTrackFragment();
        //运单追踪数据碎片
        bundle.putString(KEY_WAYBILL_NO, getIntent().getStringExtra(KEY_WAYBILL_NO));
        trackFragment.setArguments(bundle);

        fragments.add(locationFragment);
        fragments.add(trackFragment);

        // The adapter reads the fragments list, so the list must be filled before the adapter is
        // set.
        pagerAdapter = new TrackPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);


        // 状态 30、40 时默认显示运单追踪
        if ("30".equals(getIntent().getStringExtra(KEY_WAYBILL_STATUS)) ||
                "40".equals(getIntent().getStringExtra(KEY_WAYBILL_STATUS))) {
            binding.rbTrack.setChecked(true);
            binding.viewPager.setCurrentItem(1);
            binding.radioGroup.setVisibility(View.GONE);
            binding.trackTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rbLocation.setChecked(true);
            binding.viewPager.setCurrentItem(0);
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.trackTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds to an existing root view instead of inflating one; onCreate does its own binding
     * through setContentView.
     */
    public void setBindingView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    class TrackPagerAdapter extends FragmentPagerAdapter {

        public TrackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come straight from the list built in initFragments rather than being created
            // on demand.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the default position handling, so existing pages are not recreated on
            // notifyDataSetChanged.
            return super.getItemPosition(object);
        }
    }
}
