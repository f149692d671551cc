/*
 * Shows one waybill's details and receipt images in a list and lets the user upload or change a
 * receipt, recall the waybill or open its tracking screen. The Waybill arrives as an intent extra,
 * and initData puts it first in the receipts list. initData then picks which of the two buttons to
 * show from the waybill's status and receipt status, and fetches the waybill's item rows. Receipt
 * events posted elsewhere update the same Waybill object and then add or replace a Receipt at the
 * end of receipts before the adapter redraws.
 */
package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.UpdateReceiptEvent;
import com.ralririo.bclp.event.UploadReceiptEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.waybill.adapter.WaybillDetailAdapter;
import com.ralririo.bclp.ui.waybill.bean.Receipt;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ScreenUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonRecyclerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaybillDetailActivity extends BaseTitleActivity {

	ButtonRecyclerBinding binding;
	/**
	 * Raw list shared with the adapter: index 0 holds the Waybill itself and any later entries are
	 * Receipt objects, so the adapter must handle both types.
	 */
	List           receipts;
	WaybillResult.Waybill  waybill;
	WaybillDetailAdapter   adapter;
	public static final String WAYBILL = "waybill";
	/**
	 * Holds the recall confirmation dialog opened from onClick.
	 */
	Dialog dialog;

	/**
	 * 开启当前界面
	 */
	public static void open(Activity activity, WaybillResult.Waybill waybill)
	{
		// The Waybill must be Serializable, because initData reads it back with
		// getSerializableExtra under the same WAYBILL key.
		Intent intent = new Intent(activity, WaybillDetailActivity.class);
		intent.putExtra(WAYBILL, waybill);
		ActivityUtils.startActivityWithIntent(activity, intent);
	}

	/**
	 * Shows a loading dialog, then requests the item rows of this waybill with its id sent as
	 * "mainId". The reply goes to WaybillSubResultCallback, which is given this activity.
	 */
	private void queryData() {
		DialogUtil.showLoading(activityContext, "数据获取中...");
		Map<String, String> map = new HashMap<>();
		map.put("mainId", waybill.getId());
		RequestApi.getWaybillItemsByMainId(activityContext,map, new WaybillSubResultCallback(this, activityContext, new GsonParser()));
	}

	/**
	 * Opens TrackActivity with five fields of this waybill. waybill is read here without a null
	 * check, so initData must have stored it first.
	 */
	@Override
	protected void baseGoEnsure() {
		TrackActivity.open(this,
				waybill.getDriverCode(),
				waybill.getVehicleNo(),
				waybill.getDestinationName(),
				waybill.getWaybillNo(),
				waybill.getStatus());
	}

	@Override
	protected int getContentResId() {
		return R.layout.waybill_act_detail;
	}

	@Override
	protected void initData() {
		// Reads the Waybill passed by open. If there is none, the adapter gets null data and no
		// buttons or query are set up. This needs the adapter that initView creates.
		waybill = (WaybillResult.Waybill) getIntent().getSerializableExtra(WAYBILL);
		if (waybill == null)
		{
			adapter.setData((List) null);
			return;
		}
		// The waybill goes in as the first row so the adapter shows its details above any
		// receipts.
		receipts = new ArrayList();
		receipts.add(waybill);
		// Buttons follow the status. For example, status "20" with noReturnCount "0" and item
		// source "10" shows an enabled "上传回单" button plus a "撤回" button. With noReturnCount "2"
		// the upload button is shown disabled.
		if(waybill.getStatus().equals("40")){
			binding.cancelButton.setVisibility(View.GONE);
			getRightTextView().setVisibility(View.VISIBLE);
		}else if(waybill.getStatus().equals("30")){
				getRightTextView().setVisibility(View.VISIBLE);
				// Receipt status "20" and "30" both offer "修改回单"; every other value hides the
				// button.
				switch (waybill.getReceiptStatus()){
					case "10":
						//不显示按钮
						binding.cancelButton.setVisibility(View.GONE);
						break;
					case "20":
						//显示修改回单
						binding.cancelButton.setVisibility(View.VISIBLE);
						binding.cancelButton.setText("修改回单");
						break;
					case "30":
						//显示修改回单
						binding.cancelButton.setVisibility(View.VISIBLE);
						binding.cancelButton.setText("修改回单");
						break;
					case "40":
						//不显示按钮
						binding.cancelButton.setVisibility(View.GONE);
						break;
					default:
						binding.cancelButton.setVisibility(View.GONE);
				}
		}else if(waybill.getStatus().equals("20")){
			binding.cancelButton.setVisibility(View.VISIBLE);
			binding.cancelButton.setText("上传回单");
			// Upload is enabled only when noReturnCount is exactly the string "0"; a null count
			// disables it.
			binding.cancelButton.setEnabled("0".equals(waybill.getNoReturnCount()));
			if ("10".equals(waybill.getWaybillItemSource())) {
				binding.confirmButton.setVisibility(View.VISIBLE);
				binding.confirmButton.setText("撤回");
			}
		}else if (waybill.getStatus().equals("10") && "10".equals(waybill.getWaybillItemSource())) {
			binding.cancelButton.setVisibility(View.GONE);
			binding.confirmButton.setVisibility(View.VISIBLE);
			binding.confirmButton.setText("撤回");
			binding.confirmButton.setTextColor(0xffffffff);
			binding.confirmButton.setBackgroundResource(R.drawable.shape_oval_orange);
		}else {
			getRightTextView().setVisibility(View.VISIBLE);
			binding.cancelButton.setVisibility(View.GONE);
			binding.confirmButton.setVisibility(View.GONE);
		}
		// The list goes to the adapter before the fetch, so the waybill row is visible while the
		// item query runs.
		adapter.setData(receipts);
		queryData();
	}

	@Override
	protected void initListener() {
		binding.cancelButton.setOnClickListener(this);
		binding.confirmButton.setOnClickListener(this);
		// Both buttons are routed to onClick. Pull-to-refresh is turned off here, and load-more is
		// turned off in initView.
		binding.recyclerView.setPullRefreshEnabled(false);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setText("运单信息");
		getLeftTextView().setVisibility(View.VISIBLE);
		Drawable right = getResources().getDrawable(R.mipmap.track);
		// setCompoundDrawables draws nothing for a drawable without bounds, so the track icon is
		// sized to a 22dp square first.
		right.setBounds(0, 0, (int) ScreenUtils.dpToPx(22.0F), (int) ScreenUtils.dpToPx(22.0F));
		getRightTextView().setCompoundDrawables(null, null, right, null);
		binding.recyclerView.setLoadingMoreEnabled(false);
		MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
		binding.recyclerView.setLayoutManager(layoutManager);
		// The adapter is created here, so initView must run before initData, which calls
		// adapter.setData.
		adapter = new WaybillDetailAdapter(this);
		binding.recyclerView.setAdapter(adapter);
		// WaybillDetailEmptyListener is given this activity to handle the adapter's retry action.
		adapter.setRetryListener(new WaybillDetailEmptyListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.confirm_button_2:{
				// Only asks for confirmation; the recall request itself is built by recall.
				dialog = DialogUtil.showCancelableDialog(this, "提示", "取消", "确定", "确定撤回该运单吗?", new RecallDialogClickListener(this), false);
			}
			break;

			case R.id.cancel_button: {
				// Status "30" with receipt status "20" or "30" reopens ReceiptPicManagerActivity
				// with the existing images. receiptImage is split on commas, so "a.jpg,b.jpg"
				// becomes two entries. Receipt status "10" and status "20" open it with no images.
				if(waybill.getStatus().equals("30")){
					switch (waybill.getReceiptStatus()){
						case "10":
							ReceiptPicManagerActivity.open(this,waybill.getWaybillNo(),null);
							break;
						case "20":
							String[] urls=waybill.getReceiptImage().split(",");
							ArrayList<String> images=new ArrayList<>();
							images.addAll(Arrays.asList(urls));
							ReceiptPicManagerActivity.open(this,waybill.getWaybillNo(),images);
							break;
						case "30":
							String[] urls30=waybill.getReceiptImage().split(",");
							ArrayList<String> images30=new ArrayList<>();
							images30.addAll(Arrays.asList(urls30));
							ReceiptPicManagerActivity.open(this,waybill.getWaybillNo(),images30);
							break;
						default:
							break;
					}
				}else if(waybill.getStatus().equals("20")){
					ReceiptPicManagerActivity.open(this,waybill.getWaybillNo(),null);
				}
			}
			break;

			default:
				break;
		}
	}

	/**
	 * Handles an edited receipt: status and receipt status become "30", the verify opinion is
	 * cleared and the new image URLs are stored. If the last row is already a Receipt, its url is
	 * replaced. If the last row is still the Waybill, so receipts is [waybill], a new Receipt is
	 * appended, giving [waybill, receipt].
	 */
	public void onEventMainThread(UpdateReceiptEvent event)
	{
		try {
			waybill.setStatus("30");
			waybill.setReceiptStatus("30");
			waybill.setReceiptVerifyOpinion("");
			waybill.setReceiptImage(event.getReceiptImagesUrl());
			// Assumes receipts holds at least the Waybill; any exception in this block is caught
			// and dropped.
			Object last = receipts.get(receipts.size() - 1);
			if (last instanceof Receipt) {
				((Receipt) last).url = event.getReceiptImagesUrl();
			} else {
				Receipt temp = new Receipt();
				temp.url = event.getReceiptImagesUrl();
				receipts.add(temp);
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {

		}
	}

	/**
	 * Sends a recall for the given waybill's item numbers, with the user's company id as loginCode
	 * and the user code as updateId. RecallCallback receives the item along with this activity.
	 */
	public void recall(final WaybillResult.Waybill item) {
		DialogUtil.showLoading(this, "撤回中...");
		Map<String, Object> map = new HashMap();
		map.put("loginCode", UserSession.getInstance().getUser().getCompanyId());
		map.put("updateId", UserSession.getInstance().getUser().getUserCode());
		map.put("waybillItemNos", item.getWaybillItemNos());
		RequestApi.recallWaybill(this, map, new RecallCallback(this, this, new GsonParser(), item));
	}

	@Override
	public void setBindingView(View view) {
		// binding must be set here before initView and initData touch any bound view.
		binding = DataBindingUtil.bind(view);
	}
	/**
	 * Handles a first upload: status and receipt status become "30", the button switches to "修改回单"
	 * and recall is hidden. Unlike the update handler, this one always appends a new Receipt
	 * rather than replacing the last one.
	 */
	public void onEventMainThread(UploadReceiptEvent event)
	{
		waybill.setStatus("30");
		waybill.setReceiptStatus("30");
		binding.cancelButton.setText("修改回单");
		binding.confirmButton.setVisibility(View.GONE);
		try
		{
			Receipt temp = new Receipt();
			temp.url = event.getReceiptImagesUrl();
			receipts.add(temp);
			waybill.setReceiptImage(temp.url);
			adapter.notifyDataSetChanged();
		}
		catch (Exception e) {}
	}
}
