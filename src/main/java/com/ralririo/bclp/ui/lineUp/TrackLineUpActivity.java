/*
 * Shows a vehicle's route on a map between a start time and an end time. open passes the vehicle
 * number and times as extras, and initData shows them and requests the location history with a
 * TrackLineUpCallback given this activity. showTrack takes the track records, parses the points,
 * draws a red line with start and end markers and fits the camera to them. The map view's
 * lifecycle is forwarded from the activity's own callbacks, and the compass view turns with the
 * map bearing through rotateCar.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.databinding.DataBindingUtil;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.lineUp.bean.CarTrackResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractMapDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 轨迹回放
 */
public class TrackLineUpActivity extends BaseTitleActivity {
    /**
     * Extra keys shared by open and initData; both must use the same names.
     */
    public static final String KEY_VEHICLENO = "vehicleNo";
    public static final String KEY_START_TIME = "startTime";
    public static final String KEY_END_TIME = "endTime";

    AbstractMapDetailBinding binding;

    private String vehicleNo;
    private String startTime;
    private String endTime;

    private UiSettings uiSettings;
    private RotateAnimation rotateAnimation;

    /**
     * Last rotation of the compass view, in degrees; each animation starts from it.
     */
    private float currentAngle = 0f;

    /**
     * Parsed points in record order; index i matches record i as long as parsing succeeds.
     */
    private ArrayList<LatLng> latLngs;
    private ArrayList<com.amap.api.trace.c_2> tracePoints;
    ArrayList<CarTrackResult.CarTrackInfo> trackInfos;

    public static void open(Activity activity, String vehicleNo, String startTime, String endTime) {
        Intent intent = new Intent(activity, TrackLineUpActivity.class);
        intent.putExtra(KEY_VEHICLENO, vehicleNo);
        // Null or empty times are sent as "", so the extras read in initData are never null.
        intent.putExtra(KEY_START_TIME, StringUtils.isNullOrEmpty(startTime) ? "" : startTime);
        intent.putExtra(KEY_END_TIME, StringUtils.isNullOrEmpty(endTime) ? "" : endTime);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.car_track_line_up_act;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();
        getTitleTextView().setText("车辆轨迹");
    }

    @Override
    protected void initData() {
        vehicleNo = getIntent().getStringExtra(KEY_VEHICLENO);
        startTime = getIntent().getStringExtra(KEY_START_TIME);
        endTime = getIntent().getStringExtra(KEY_END_TIME);
        binding.firstText.setText(vehicleNo);
        // An empty time from open appears as the label alone.
        binding.fourthText.setText("开始运输时间:" + startTime);
        binding.thirdText.setText("运输完成时间:" + endTime);
        binding.secondText.setText("");

        queryData();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    public void noLoactionData() {
        binding.noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs onCreate with the saved state. binding is read here, so it must
        // already be bound when super.onCreate returns.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This and the next three overrides forward each lifecycle step to the map view after the
        // activity's own handling.
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Requests the location history for the time window, with company and user ids taken from the
     * session; the loading dialog shown here is not closed in this method.
     */
    public void queryData() {
        HashMap<String,String> params = new HashMap<>();
        params.put("requestCompanyId",UserSession.getInstance().getUser().getCompanyId());
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("requestUserId",UserSession.getInstance().getUser().getUserId());
        DialogUtil.showLoading(activityContext,"数据加载中...");
        RequestApi.getAppSetLocationByUserId(activityContext,params,new TrackLineUpCallback(this, activityContext, new GsonParser()));
    }

    private void drawPolyline(List<LatLng> points) {
        // Draws all points as one red line of width 10, then adds the markers.
        binding.mapView.getMap().addPolyline(new PolylineOptions()
                .color(Color.parseColor("#E01A15"))
                .width(10)
                .addAll(points));

        addMarkers(points);
    }

    void showTrack(ArrayList<CarTrackResult.CarTrackInfo> trackInfos) {
        // The listeners and the scale control are set before the empty check, so they exist even
        // when no track is drawn.
        binding.compassView.setOnClickListener(new NorthUpClickListener(this));
        binding.mapView.setVisibility(View.VISIBLE);

        binding.mapView.getMap().setOnCameraChangeListener(new CameraBearingListener(this));

        uiSettings = binding.mapView.getMap().getUiSettings();

        uiSettings.setScaleControlsEnabled(true);

        // With no records, the no-data view is shown; the map view was already made visible above.
        if (trackInfos == null || trackInfos.size() == 0) {
            noLoactionData();
            return;
        }

        tracePoints = new ArrayList<>();
        latLngs = new ArrayList<>();
        // One bad coordinate ends the loop; the points parsed before it are kept and still drawn.
        try {
            //解析轨迹数据
            for (CarTrackResult.CarTrackInfo trackInfo : trackInfos) {
                com.amap.api.trace.c_2 tracePoint = new com.amap.api.trace.c_2();
                tracePoint.a(Double.parseDouble(trackInfo.getLatitude()));
                tracePoint.b(Double.parseDouble(trackInfo.getLongitude()));
                tracePoints.add(tracePoint);
                // The LatLng is built from the trace point's c() and d().
                LatLng latLng = new LatLng(tracePoint.c(), tracePoint.d());
                latLngs.add(latLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        drawPolyline(latLngs);

        // The camera is fitted to the bounds of every drawn point, with 100 pixels of padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < latLngs.size(); i++) {
            builder.include(latLngs.get(i));
        }
        binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    private void addMarkers(List<LatLng> points) {
        // Only the first and last points get markers; with a single point only the start marker is
        // added, because the first check wins.
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                binding.mapView.getMap().addMarker(new MarkerOptions().position(points.get(i))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                                R.drawable.yzc_start)))
                        .snippet(trackInfos.get(i).getCreateDate()));
            } else if (i == points.size() - 1) {
                binding.mapView.getMap().addMarker(new MarkerOptions().position(points.get(i))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                                R.drawable.yzc_end)))
                        .snippet(trackInfos.get(i).getCreateDate()));
            }
        }
    }

    void rotateCar(float angle) {
        // The bearing is mirrored: a map bearing of 90 turns the view to 270.
        double angle_d = 360.0f - angle;
        // Rotates about the view's center from the last angle; after bearings of 90 and then 0,
        // the animations run from 0 to 270, then from 270 to 360.
        rotateAnimation = new RotateAnimation(currentAngle, (float) angle_d, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeps the view at the end angle once the animation stops.
        rotateAnimation.setFillAfter(true);
        binding.compassView.startAnimation(rotateAnimation);
        currentAngle = (float) angle_d;
    }


}
