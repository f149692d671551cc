/*
 * Lists the user's vehicles page by page and deletes one on request through a CarManagerPresenter.
 * queryData and deleteDriverVehicle(int) build requests from the page counter and the session user
 * and give them to the presenter. Outcomes come in through the view methods addCarInfoResult,
 * deleteDriverVehicle(String), showError and showContent. page and cars are shared by these
 * methods and must stay in step: page 1 means the list is rebuilt.
 */
package com.ralririo.bclp.ui.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseMVPActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.my.adapter.CarListAdapter;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.ui.my.bean.CarManagerContract;
import com.ralririo.bclp.ui.my.bean.DeleteCarRequest;
import com.ralririo.bclp.ui.my.presenter.CarManagerPresenter;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecyclerTextBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's vehicles through CarManagerPresenter: paged list, delete on long press, and the
 * for-result pick of CarManagerActivity.open(Activity, int).
 */
public class CarManagerMVPActivity extends BaseMVPActivity<CarManagerPresenter> implements CarManagerContract.ICarManagerView {
    RecyclerTextBinding2 binding;
    CarListAdapter carAdapter;
    /**
     * This list is refilled in place and never replaced; deleteDriverVehicle(int) looks up rows in
     * it by position.
     */
    List<CarInfoResult.DataBean.CarInfo> cars = new ArrayList<>();
    /**
     * Page numbers start at 1. addCarInfoResult clears the old rows only when this is 1.
     */
    int page = 1;
    int pageSize = 10;
    int requestCode;

    @Override
    protected CarManagerPresenter createPresenter() {
        return new CarManagerPresenter(this, this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.car_manager_activity;
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("车辆管理");
        getLeftTextView().setVisibility(View.VISIBLE);
        carAdapter = new CarListAdapter(activityContext);
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(activityContext));
        binding.recyclerView.setAdapter(carAdapter);
        carAdapter.setData(cars);
    }

    @Override
    protected void initData() {
        // The value is 0 when the caller sent no requestCode extra.
        requestCode = getIntent().getIntExtra("requestCode", 0);
        queryData();
    }

    @Override
    protected void initListener() {
        carAdapter.setItemClickListener2(new CarManagerMvpItemClickListener(this));
        carAdapter.setItemLongClickListener(new CarMvpItemLongClickListener(this));
        binding.recyclerView.setLoadingListener(new CarMvpLoadListener(this));
    }

    final void queryData() {
        Map<String, Object> map = new HashMap<>();
        // Expects UserSession to hold a logged-in user.
        map.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        map.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        // Page and length are sent as decimal strings, for example "3" and "10".
        map.put("page", page + "");
        map.put("length", pageSize + "");
        presenter.queryData(map);
    }

    final void deleteDriverVehicle(int position) {
        DeleteCarRequest request = new DeleteCarRequest();
        request.requestUserId = UserSession.getInstance().getUser().getUserId();
        request.tDriverVehicleModelsList = new ArrayList<>();
        DeleteCarRequest.DeleteCarItem item = new DeleteCarRequest.DeleteCarItem();
        // Only the chosen car's rowid is sent, inside a one-item list, so position must be a valid
        // index into cars.
        item.rowid = cars.get(position).getRowid();
        request.tDriverVehicleModelsList.add(item);
        presenter.deleteDriverVehicle(request);
    }

    /**
     * Page 1 replaces the list and later pages append; a page shorter than pageSize ends
     * load-more.
     */
    @Override
    public void addCarInfoResult(List<CarInfoResult.DataBean.CarInfo> carInfoList) {
        if (page == 1) {
            cars.clear();
        }
        cars.addAll(carInfoList);
        // With pageSize 10, a page of 10 rows keeps load-more on; a page of 7 rows, or an empty
        // page, turns it off.
        binding.recyclerView.setNoMore(carInfoList.size() < pageSize);
        carAdapter.setData(cars);
    }

    /**
     * A deleted vehicle reloads the list from page 1.
     */
    @Override
    public void deleteDriverVehicle(String rowid) {
        // Setting page to 1 before queryData makes the reload ask for the first page and makes
        // addCarInfoResult clear the old rows, so the deleted car disappears.
        page = 1;
        queryData();
    }

    @Override
    public void showError(String error) {
        binding.recyclerView.c();
        binding.recyclerView.b();
        ToastUtil.showToast(activityContext, error);
    }

    @Override
    public void showContent() {
        binding.recyclerView.c();
        binding.recyclerView.b();
    }
}
