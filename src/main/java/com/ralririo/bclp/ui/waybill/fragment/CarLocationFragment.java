/*
 * Shows where one vehicle was last reported on a map. Arguments give the vehicle number, driver
 * code and destination; missing ones become empty strings. The fragment then asks the server for
 * the nearest location, with a loading dialog shown. showLocation either moves the map to the
 * reported point and replaces the single vehicle marker, or shows a no-location message stamped
 * with the current time. Tapping the image view asks again, and the fragment passes its lifecycle
 * calls on to the embedded map view, which it owns through the data binding.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.ralririo.bclp.amap.AMapUtil;
import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.waybill.bean.VehicleLoactionResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.TimeUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.MapBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class CarLocationFragment extends BaseFragment {

    private MapBinding binding;

    /**
     * Marker state kept between refreshes: the options list is rebuilt and the old markers are
     * taken off the map before each new marker is added, so only one vehicle marker is shown at a
     * time.
     */
    private MarkerOptions markerOptions;
    private ArrayList<MarkerOptions> markerList = new ArrayList<>();
    private ArrayList<Marker> markers = new ArrayList<>();
    private UiSettings mapSettings;
    /**
     * Last point shown on the map, parsed from the server's latitude and longitude strings.
     */
    private LatLng location;

    private String vehicleNo;
    private String destinationName;
    private String driverCode;

    @Override
    protected int getLayoutId() {
        return R.layout.waybill_car_location_act;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.imageView.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {

        // getArguments() must be non-null here, so the fragment has to be created with a Bundle.
        vehicleNo = getArguments().getString("vehicleNo");
        destinationName = getArguments().getString("destinationName");
        driverCode = getArguments().getString("driverCode");

        // Null arguments are replaced with "" so the request map and the title never hold null.
        vehicleNo = vehicleNo == null ? "" : vehicleNo;
        driverCode = driverCode == null ? "" : driverCode;
        destinationName = destinationName == null ? "" : destinationName;

        binding.textView1.setText(vehicleNo);

        requestLocation();
    }

    /**
     * Shows the red no-location message with the current time and reveals the message layout.
     */
    public void showNoLocation(){
        binding.textView2.setText("暂无车辆位置信息");
        binding.textView2.setTextColor(Color.parseColor("#E11f1f"));
        binding.textView3.setText(TimeUtils.formatNow("yyyy-MM-dd HH:mm"));
        binding.layout.setVisibility(View.VISIBLE);
    }

    /**
     * Server parameters: companyCode carries the driver code, loginCode is the signed-in user's
     * code, and vehicleNo is the vehicle. UserSession must hold a user, or getUser() would fail.
     * The loading dialog is opened before the request starts, and the request's reply goes to
     * CarLocationCallback, which keeps a reference to this fragment.
     */
    public void requestLocation(){
        HashMap<String, String> map = new HashMap<>();
        map.put("companyCode",driverCode);
        map.put("loginCode", UserSession.getInstance().getUser().getUserCode());
        map.put("vehicleNo",vehicleNo);
        DialogUtil.showLoading(activity,"数据加载中...");
        RequestApi.getNearestVehicleLocation(activity,map,new CarLocationCallback(this,activity,new GsonParser()));
    }

    /**
     * Called with one location record. The map is made visible in both branches, but only a record
     * with non-empty latitude and longitude places a marker.
     */
    void showLocation(VehicleLoactionResult.VehicleLoaction vehicleLoactionInfo) {

        binding.mapView.setVisibility(View.VISIBLE);
        mapSettings = binding.mapView.getMap().getUiSettings();
        mapSettings.setScaleControlsEnabled(true);

        if (!TextUtils.isEmpty(vehicleLoactionInfo.getLatitude()) && !TextUtils.isEmpty(vehicleLoactionInfo.getLongitude())) {

            binding.textView2.setText(vehicleLoactionInfo.getLocationName());
            binding.textView2.setTextColor(Color.parseColor("#333333"));
            binding.textView3.setText(TimeUtils.formatToMinute(vehicleLoactionInfo.getCreateDate()));

            // 车辆定位
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // Sets the map's my-location style to use the same icon as the vehicle marker.
            myLocationStyle.myLocationType(1);
            myLocationStyle.showMyLocation(true);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_nearby_location));
            binding.mapView.getMap().setMyLocationStyle(myLocationStyle);

            // Both strings must be numeric; only the camera move below is inside the try.
            location = new LatLng(Double.parseDouble(vehicleLoactionInfo.getLatitude()), Double.parseDouble(vehicleLoactionInfo.getLongitude()));
            try {
                // Zoom level 14 around the vehicle; a failure here is only logged, and the marker
                // is still drawn.
                AMapUtil.moveCamera(binding.mapView.getMap(), location, 14F);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Old markers are removed from the map before the new one is added; the markers field
            // is then replaced by what addMarkers returns, so the next refresh removes this marker
            // in turn.
            markerList.clear();
            for (Marker marker : markers) {
                marker.remove();
            }
            markerOptions = new MarkerOptions();
            markerOptions.position(location);
            markerOptions.title(vehicleNo);
            markerOptions.snippet(vehicleLoactionInfo.getLocationName());
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_nearby_location)));
            markerOptions.autoOverturnInfoWindow(true);
            markerList.add(markerOptions);
            markers = binding.mapView.getMap().addMarkers(markerList, true);

        } else {
            binding.textView2.setText("暂无车辆位置信息");
            binding.textView2.setTextColor(Color.parseColor("#E11f1f"));
            binding.textView3.setText(TimeUtils.formatNow("yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The image view is the refresh button: each tap sends a new request and opens a new
        // loading dialog.
        if (v.getId() == R.id.imageView) {
            requestLocation();
        }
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
        // MapView must receive onCreate with the saved state before it draws anything; the map
        // calls in this fragment rely on that.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map view is torn down with the fragment's view, matching the onCreate call in
        // onViewCreated.
        binding.mapView.onDestroy();
    }
}
