/*
 * Screen listing the fleets the user follows. Each time it resumes, loadFleet asks the server for
 * the fleets with the session user's company and user ids, and FollowMotorcadeListCallback handles
 * the reply. followOrUnfollow sends a follow change for chosen CompanyBean entries, with
 * FollowMotorcadeDeleteCallback taking the reply. The shared motorcades list is set on the adapter
 * in initView, and the refresh and long-click listeners added in initListener work on this
 * activity. Adding a fleet opens FollowMotorcade2Activity.
 */
package com.ralririo.bclp.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.adapter.MotocadeAdapter;
import com.ralririo.bclp.ui.my.bean.CompanyBean;
import com.ralririo.bclp.ui.my.bean.FollowReq;
import com.ralririo.bclp.ui.my.bean.MotocadeModel;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FollowMotorcadeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: (关注车队界面)
 */

public class FollowMotorcadeActivity extends BaseTitleActivity {
	FollowMotorcadeBinding binding;
	Dialog loadingDialog;
	/**
	 * This same list instance is given to the adapter in initView.
	 */
	List<MotocadeModel> motorcades = new ArrayList<>();//关注的车队
	MotocadeAdapter adapter;

	public static void launch(Context context) {
		Intent intent = new Intent(context, FollowMotorcadeActivity.class);
		context.startActivity(intent);
	}

	public void followMotorcade() {
		FollowMotorcade2Activity.launch(activityContext);
	}


	@Override    protected int getContentResId() {
		return R.layout.activity_follow_motocade;
	}


	@Override    protected void initData() {
	}


	@Override    protected void initListener() {
		// This reads adapter, so initView must have created it before initListener runs.
		binding.recyclerView.setLoadingListener(new FollowMotorcadeRefreshListener(this));
		adapter.setItemLongClickListener(new FollowMotorcadeLongClickListener(this));
	}


	@Override    protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setText("关注承运人");
		getLeftTextView().setVisibility(View.VISIBLE);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setLoadingMoreEnabled(false);//不开放加载更多
		binding.recyclerView.setPullRefreshEnabled(true);
		adapter = new MotocadeAdapter(this);
		binding.recyclerView.setAdapter(adapter);
		adapter.setData(motorcades);
	}


	@Override    public void setBindingView(View rootView) {
		binding = DataBindingUtil.bind(rootView);
		binding.setActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume refreshes the list after returning from
		// FollowMotorcade2Activity or any other screen.
		loadFleet();
	}

	/**
	 * @param isDelete false:删除车队
	 * @param cars	   被选中车队
	 */
	final void followOrUnfollow(boolean isDelete, final List<CompanyBean> cars) {
		DialogUtil.showLoading(activityContext, "请稍后");
		FollowReq request = new FollowReq(UserSession.getInstance().getUser().getCompanyId(), UserSession.getInstance().getUser().getUserId(), cars);
		// A true isDelete sends status insert and false sends delete; the request also carries the
		// session company id, user id and the chosen entries.
		if (isDelete) {
			request.setStatus("insert");
		} else {
			request.setStatus("delete");
		}
		RequestApi.appFollowFleet(activityContext, request, new FollowMotorcadeDeleteCallback(this, activityContext, new GsonParser()));
	}

	final void loadFleet() {
		// Each load builds a new parameter map with the session company and user ids and a fixed
		// status of fleet.
		Map<String, String> params = new HashMap<>();
		params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
		params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
		params.put("status", "fleet");
		RequestApi.appGetFleet(activityContext, params, new FollowMotorcadeListCallback(this, activityContext, new GsonParser()));
	}

}
