/*
 * Lets the user search carriers by name and follow the ones they check. initView builds the list
 * with an adapter over the motocades list, and initListener then wires pull-to-refresh, the search
 * box and the adapter's select listener to that adapter, so it must run after initView. Every
 * reload goes through loadFleet, whose reply is handled by FollowMotorcade2DataCallback. follow()
 * reads the checked flags on the same motocades list and sends one request for all checked
 * carriers.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.my.adapter.MotocadeAdapter;
import com.ralririo.bclp.ui.my.bean.CompanyBean;
import com.ralririo.bclp.ui.my.bean.FollowReq;
import com.ralririo.bclp.ui.my.bean.MotocadeModel;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityFollowBaseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: (添加关注承运人界面) Lists the carriers found by name; the checked ones are followed
 * through the title view, and the screen closes on success.
 */
public class FollowMotorcade2Activity extends BaseTitleActivity {
	/**
	 * Set in setBindingView; initView and initListener reach the recycler view and the search box
	 * through it.
	 */
	ActivityFollowBaseBinding binding;
	/**
	 * The list given to the adapter in initView; follow() reads each entry's checked flag from it.
	 */
	List<MotocadeModel> motocades = new ArrayList<>();
	MotocadeAdapter adapter;

	public static void launch(Context context) {
		Intent intent = new Intent(context, FollowMotorcade2Activity.class);
		context.startActivity(intent);
	}

	@Override    protected int getContentResId() {
		return R.layout.activity_follow_motocade2;
	}

	@Override    public void setBindingView(View rootView) {
		binding = DataBindingUtil.bind(rootView);
		binding.setActivity(this);
	}

	@Override    protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setText("添加关注");
		getLeftTextView().setVisibility(View.VISIBLE);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Paging is switched off, so the list only grows or changes through pull-to-refresh or a
		// new search.
		binding.recyclerView.setLoadingMoreEnabled(false);
		binding.recyclerView.setPullRefreshEnabled(true);
		adapter = new MotocadeAdapter(this);
		adapter.setCheckable(false);
		binding.recyclerView.setAdapter(adapter);
		adapter.setData(motocades);
	}

	@Override    protected void initData() {
		// The first load sends an empty companyName filter.
		loadFleet("");
	}

	@Override    protected void initListener() {
		binding.recyclerView.setLoadingListener(new FollowMotorcade2LoadListener(this));
		binding.inputEdit.addTextChangedListener(new FollowMotorcade2SearchWatcher(this));
		adapter.setSelectListener(new FollowTextSetter(this));
	}

	/**
	 * Asks for all carriers (status "all") whose name contains companyName.
	 */
	final void loadFleet(String companyName) {
		Map<String, String> params = new HashMap<>();
		// Both ids come from the logged-in session user, so a user must be present before any
		// load.
		params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
		params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
		params.put("status", "all");
		params.put("companyName", companyName);
		RequestApi.appGetFleet(activityContext, params, new FollowMotorcade2DataCallback(this, activityContext, new GsonParser()));
	}

	/**
	 * Follows every checked carrier (status "insert"); FollowMotorcade2FinishCallback closes the
	 * screen on code 100.
	 */
	public void follow() {
		List<CompanyBean> companies = new ArrayList<>();
		if (motocades != null) {
			for (MotocadeModel model : motocades) {
				if (model.isChecked()) {
					// Only the company id of each checked carrier goes into the request.
					companies.add(new CompanyBean(model.getCompanyId()));
				}
			}
		}
		// With nothing checked, a toast is shown and neither the loading dialog nor a request is
		// started.
		if (companies.isEmpty()) {
			ToastUtil.showToast(activityContext, "请选择要关注的承运人");
			return;
		}
		DialogUtil.showLoading(activityContext, "请稍后");
		FollowReq request = new FollowReq(UserSession.getInstance().getUser().getCompanyId(), UserSession.getInstance().getUser().getUserId(), "insert", companies);
		RequestApi.appFollowFleet(activityContext, request, new FollowMotorcade2FinishCallback(this, activityContext, new GsonParser()));
	}
}
