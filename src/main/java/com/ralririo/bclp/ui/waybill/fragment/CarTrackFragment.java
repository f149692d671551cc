/*
 * Draws a vehicle's travel path for one waybill on a map. requestTrack sends two requests: one for
 * the waybill's time range and destination, keyed by waybill number, and one for the vehicle's
 * location path. showTrack turns the path records into points, draws a red polyline with start and
 * end markers, and fits the camera to all points, or shows the no-track layout when there are
 * none. A compass image counter-rotates with the map bearing, keeping its last angle in rotation.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.databinding.DataBindingUtil;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.TraceLocation;
import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.waybill.bean.CarTrackResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.MapInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarTrackFragment extends BaseFragment {

    MapInfoBinding binding;

    private String driverCode;

    private String vehicleNo;

    private String waybillNo;

    /**
     * Built in parallel by showTrack: each parsed record adds one TraceLocation and one LatLng, so
     * both lists always have the same length.
     */
    private ArrayList<TraceLocation> tracePoints;
    private ArrayList<LatLng> latLngs;

    /**
     * Path records whose indexes must line up with the drawn points, since drawMarkers reads each
     * marker's title and snippet at the same index.
     */
    ArrayList<CarTrackResult.CarTrackInfo> trackInfos;

    private UiSettings mapSettings;

    /**
     * Angle, in degrees, where the compass animation last ended; the next animation starts from
     * here.
     */
    private float rotation = 0;
    private RotateAnimation rotateAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.waybill_car_track_act;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {

        // getArguments() must be non-null, and null values are replaced with "" before being sent
        // to the server.
        vehicleNo = getArguments().getString("vehicleNo");
        driverCode = getArguments().getString("driverCode");
        waybillNo = getArguments().getString("waybillNo");

        waybillNo = waybillNo == null ? "" : waybillNo;
        vehicleNo = vehicleNo == null ? "" : vehicleNo;
        driverCode = driverCode == null ? "" : driverCode;

        binding.nameView.setText(vehicleNo);

        requestTrack();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {

    }

    public void showNoTrack(){
        binding.layout.setVisibility(View.VISIBLE);
    }

    /**
     * The first request sends only waybillNo. The same map then gains companyCode, set to the
     * driver code, and vehicleNo, so the path request gets all three keys. Only the path request
     * opens the loading dialog.
     */
    public void requestTrack() {
        HashMap<String, String> map = new HashMap<>();
        map.put("waybillNo", waybillNo);
        RequestApi.getWaybillStartTimeEndTimeDestinationAddress(activity, map, new CarTrackInfoCallback(this, activity, new GsonParser()));

        map.put("companyCode", driverCode);
        map.put("vehicleNo", vehicleNo);
        DialogUtil.showLoading(activity, "数据加载中...");
        RequestApi.getVehicleLocationPath(activity, map, new CarTrackCallback(this, activity, new GsonParser()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed here, in onDestroy, rather than when the view is destroyed.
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
    }

    /**
     * Listeners are attached before the empty check, so the compass and camera callbacks are set
     * up even when there is no track.
     */
    void showTrack(ArrayList<CarTrackResult.CarTrackInfo> carTrackInfos) {

        binding.imageView.setOnClickListener(new ResetBearingClickListener(this));

        binding.mapView.setVisibility(View.VISIBLE);
        binding.mapView.getMap().setOnCameraChangeListener(new CameraBearingListener(this));
        mapSettings = binding.mapView.getMap().getUiSettings();
        mapSettings.setScaleControlsEnabled(true);

        if (carTrackInfos == null || carTrackInfos.size() == 0) {
            showNoTrack();
        } else {
            tracePoints = new ArrayList<>();
            latLngs = new ArrayList<>();

            // A record that fails to parse ends the loop, because the try wraps the whole loop.
            // Points parsed before it are kept: with 5 records and a bad third one, only the first
            // 2 points are drawn.
            try {

                for (CarTrackResult.CarTrackInfo trackInfo : carTrackInfos) {
                    TraceLocation tracePoint = new TraceLocation();
                    tracePoint.setLatitude(Double.parseDouble(trackInfo.getLatitude()));
                    tracePoint.setLongitude(Double.parseDouble(trackInfo.getLongitude()));
                    tracePoints.add(tracePoint);
                    LatLng latLng = new LatLng(tracePoint.getLatitude(), tracePoint.getLongitude());
                    latLngs.add(latLng);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            drawPolyline(latLngs);

            // Fits the camera to every drawn point with 100 px of padding. A single point gives
            // bounds that cover only that point.
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (int i = 0; i < latLngs.size(); i++) {
                b.include(latLngs.get(i));
            }
            binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));

        }
    }

    private void drawPolyline(List<LatLng> trace) {

        binding.mapView.getMap().addPolyline(new PolylineOptions()
                .color(Color.parseColor("#E01A15")).width(10f).addAll(trace));

        drawMarkers(trace);
    }

    /**
     * Only the first and last points get markers, each with a start or end icon and the location
     * name and send date of the record at the same index. A one-point trace gets only the start
     * marker.
     */
    private void drawMarkers(List<LatLng> trace) {
        for (int i = 0; i < trace.size(); i++) {
            if (i == 0) {
                binding.mapView.getMap().addMarker(new MarkerOptions().position(trace.get(i))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_track_start))).title(trackInfos.get(i).getLocationName()).snippet(trackInfos.get(i).getSendDate()));
            } else if (i == trace.size() - 1) {
                binding.mapView.getMap().addMarker(new MarkerOptions().position(trace.get(i))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_track_end))).title(trackInfos.get(i).getLocationName()).snippet(trackInfos.get(i).getSendDate()));
            }
        }
    }

    // Turns the compass view against the map bearing, starting from its last angle
    void rotateMap(float bearing) {
        // Negating the map bearing makes the compass turn the other way. Starting from 0, a
        // bearing of 90 animates 0 to 270 about the image centre; setFillAfter keeps the image at
        // 270 until the next animation starts there.
        bearing = 360 - bearing;
        rotateAnimation = new RotateAnimation(rotation, bearing, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        binding.imageView.startAnimation(rotateAnimation);
        rotation = bearing;
    }

}
