/*
 * Loads the companies the user can follow, each with its business segments, and sends back the
 * segments the user has checked. initData calls appGetFleet with status "source", and
 * FollowCompanyCallback handles the reply. follow is reached through the activity handed to the
 * layout binding. It walks companies and their segments, keeps the ids of checked segments, and
 * posts them with the session user's company, type and segment to appFollowFleet, whose reply goes
 * to FollowCompanyResultCallback.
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
import com.ralririo.bclp.ui.my.adapter.FollowCompanyAdapter;
import com.ralririo.bclp.ui.my.bean.followcompany.CompanyData;
import com.ralririo.bclp.ui.my.bean.followcompany.CompanyReqModel;
import com.ralririo.bclp.ui.my.bean.followcompany.FollowCompanyReq;
import com.ralririo.bclp.ui.my.bean.followcompany.SegmentModel;
import com.ralririo.bclp.ui.my.bean.followcompany.SegmentReqModel;
import com.ralririo.bclp.ui.user.bean.UserBean;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ConditionListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: (关注货源界面) The companies with their business segments; the follow view sends every
 * company with the segments now checked.
 */
public class FollowCompanyActivity extends BaseTitleActivity {
	ConditionListCallback binding;
	/**
	 * follow builds its request from whatever this list holds when it runs; while the list is
	 * empty, the request carries no companies.
	 */
	List<CompanyData> companies = new ArrayList<>();
	FollowCompanyAdapter adapter;

	public static void launch(Context context) {
		Intent intent = new Intent(context, FollowCompanyActivity.class);
		context.startActivity(intent);
	}

	@Override    protected int getContentResId() {
		return R.layout.activity_follow_company;
	}

	@Override    public void setBindingView(View rootView) {
		binding = DataBindingUtil.bind(rootView);
		// Hands this activity to the layout binding, which is how the follow view can call
		// follow().
		binding.setActivity(this);
	}

	@Override    protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setText("关注货源");
		getLeftTextView().setVisibility(View.VISIBLE);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Paging and pull-to-refresh are both off, so the list holds only what the single load in
		// initData returns.
		binding.recyclerView.setLoadingMoreEnabled(false);
		binding.recyclerView.setPullRefreshEnabled(false);
		adapter = new FollowCompanyAdapter(this);
		binding.recyclerView.setAdapter(adapter);
	}

	@Override    protected void initData() {
		// Status "source" asks for the companies with their segments and the user's follow flags.
		Map<String, String> params = new HashMap<>();
		params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
		params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
		params.put("status", "source");
		RequestApi.appGetFleet(activityContext, params, new FollowCompanyCallback(this, activityContext, new GsonParser()));
	}

	@Override    protected void initListener() {
	}

	public void follow() {
		List<CompanyReqModel> models = new ArrayList<>();
		// This check only guards the loop. With no companies, the request is still sent, with an
		// empty model list.
		if (companies != null) {
			for (CompanyData company : companies) {
				List<SegmentReqModel> segments = new ArrayList<>();
				if (company.getBusiSegmentModels() != null) {
					for (SegmentModel segment : company.getBusiSegmentModels()) {
						if (segment.isChecked()) {
							// Only checked segments are added, by id; unchecked ones are left out
							// rather than sent as false.
							segments.add(new SegmentReqModel(segment.getSegmentId()));
						}
					}
				}
				// Every company is sent, even one with nothing checked. For example, company A
				// with segments 1 and 2 checked and company B with none give A:[1,2] and B:[].
				models.add(new CompanyReqModel(company.getCompanyId(), segments));
			}
		}
		UserBean user = UserSession.getInstance().getUser();
		// The loading dialog goes up before the request is sent.
		DialogUtil.showLoading(activityContext, "请稍后");
		RequestApi.appFollowFleet(activityContext, new FollowCompanyReq(models, user.getCompanyId(), user.getCompanyName(),
				user.getUserId(), user.getUserCompanyType(), user.getSegmentId()), new FollowCompanyResultCallback(this, activityContext, new GsonParser()));
	}
}
