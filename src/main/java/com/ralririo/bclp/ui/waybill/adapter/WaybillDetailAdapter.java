/*
 * Binds a waybill detail screen made of three item kinds: type 0 is the waybill header, type 1 a
 * consignee sub-item, and type 2 a receipt image grid. convert picks the branch by view type and
 * also checks the item's class, so an item of the wrong class is skipped. Sub-items read the
 * header at data position 0 to hide the call icon for status "40" and to choose the layout for
 * business source "0200". Phone taps go to DriverPhoneClickListener and
 * ConsigneePhoneClickListener.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.waybill.bean.Receipt;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.ui.waybill.bean.WaybillSubResult;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ReceiptBinding;
import com.cy.ganggang.bclp.binding.WaybillBinding;
import com.cy.ganggang.bclp.binding.WaybillSubInfoBinding;

public class WaybillDetailAdapter extends BaseMultiItemAdapter {

    /**
     * Holds the same context given to the base constructor; it is used to build the receipt grid's
     * layout manager and ReceiptPicAdapter.
     */
    private Context context4;

    public WaybillDetailAdapter(Context context) {
        super(context);
        this.context4 = context;
        // These view-type numbers must match what each item's getItemViewType returns, because
        // convert switches on them.
        registerItemLayout(0, R.layout.waybill_detail_main_item);
        registerItemLayout(1, R.layout.waybill_detail_sub_item);
        registerItemLayout(2, R.layout.waybill_detail_receipts);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        switch (item.getItemViewType()) {
            case 0:
                if (item instanceof WaybillResult.Waybill) {
                    final WaybillBinding binding = (WaybillBinding) holder.binding;
                    final WaybillResult.Waybill waybill = (WaybillResult.Waybill) item;
                    binding.setWaybill(waybill);
                    binding.secondText.setText(waybill.getOriginName());
                    binding.firstText.setText(waybill.getDestinationName());
                    binding.seventhText.setText(waybill.getProductType());
                    binding.thirdText.setText(waybill.getBussinessCode());
                    // Status "10" shows no price and the dispatch time. "20" shows a reference
                    // total and the warehouse-out time, and every other status shows the total and
                    // the warehouse-out time.
                    if ("10".equals(waybill.getStatus())) {
                        binding.twelfthText.setText("");
                        binding.fifthText.setText("派单时间：" + waybill.getCreateDate());
                    } else if ("20".equals(waybill.getStatus())) {
                        binding.twelfthText.setText("参考总价：" + StringUtils.nullToEmpty(waybill.getTotalPriceTaxNo()));
                        binding.fifthText.setText("出库时间：" + waybill.getWarehouseOutTime());
                    } else {
                        binding.twelfthText.setText("总价：" + StringUtils.nullToEmpty(waybill.getTotalPriceTaxNo()));
                        binding.fifthText.setText("出库时间：" + waybill.getWarehouseOutTime());
                        // The verify-opinion row shows only for status "30" with receipt status
                        // "20". This branch sets its visibility both ways, but statuses "10" and
                        // "20" leave it unchanged.
                        if ("30".equals(waybill.getStatus()) && "20".equals(waybill.getReceiptStatus())) {
                            binding.firstLayout.setVisibility(View.VISIBLE);
                            binding.ninthText.setText(waybill.getReceiptVerifyOpinion());
                        } else {
                            binding.firstLayout.setVisibility(View.GONE);
                        }
                    }
                    binding.sixthText.setText(waybill.getDriverName() + "-" + waybill.getDriverPhone());
                    binding.fourthText.setText(waybill.getVehicleNo());
                    binding.eleventhText.setText(waybill.getStatusName());
                    // Color.parseColor throws for a missing or malformed colour string, so the
                    // status colour must be a valid string such as "#377ef7".
                    binding.eleventhText.setTextColor(Color.parseColor(waybill.getStatusColor()));
                    // Status "40" hides both layouts, including the driver-call row layoutA. Its
                    // click listener is still attached below.
                    if ("40".equals(waybill.getStatus())) {
                        binding.layoutA.setVisibility(View.GONE);
                        binding.layoutB.setVisibility(View.GONE);
                    } else {
                        binding.layoutA.setVisibility(View.VISIBLE);
                        binding.layoutB.setVisibility(View.VISIBLE);
                    }
                    binding.layoutA.setOnClickListener(new DriverPhoneClickListener(this, waybill));
                    // The logistics business number shows only for bulk cargo, but its text is set
                    // in every case.
                    binding.eighthText.setVisibility(waybill.isBulkCargoType() ? View.VISIBLE : View.GONE);
                    binding.eighthText.setText("物流业务号：" + waybill.getLogisticsBusiNo());
                }
                break;
            case 1:
                if (item instanceof WaybillSubResult.WaybillSubInfo) {
                    final WaybillSubInfoBinding binding = (WaybillSubInfoBinding) holder.binding;
                    final WaybillSubResult.WaybillSubInfo waybillSubInfo = (WaybillSubResult.WaybillSubInfo) item;
                    binding.setWaybillSubInfo(waybillSubInfo);
                    // The call icon is only ever set to GONE in this branch.
                    if (this.data.get(0) instanceof WaybillResult.Waybill) {
                        WaybillResult.Waybill w = (WaybillResult.Waybill) this.data.get(0);
                        if ("40".equals(w.getStatus())) {
                            //去除电话拨打图标
                            binding.statusIcon.setVisibility(View.GONE);
                        }
                    }
                    // The listener is attached even when the icon is hidden.
                    binding.statusIcon.setOnClickListener(new ConsigneePhoneClickListener(this, waybillSubInfo));

                    // The volume and count fields show the business code key and value, and the
                    // address/phone pair shows the product type under a fixed label.
                    binding.volumeText.setText(waybillSubInfo.getBusinessCodeKey());
                    binding.countText.setText(waybillSubInfo.getBusinessCode());
                    binding.addressText.setText("品种");
                    binding.phoneText.setText(waybillSubInfo.getProductType());
                    //0200船舶运单
                    if ("0200".equals(((WaybillResult.Waybill) this.data.get(0)).getBusinessSource())) {
                        // For this source, the sender/receiver pair shows a consignee-unit label
                        // with the consignee name, and the time/remark pair shows a vessel-info
                        // label with the ship info. Both extra layouts become visible.
                        binding.senderText.setText("收货单位");
                        binding.receiverText.setText(waybillSubInfo.getConsigneeName());
                        binding.detailLayout.setVisibility(View.VISIBLE);
                        binding.priceLayout.setVisibility(View.VISIBLE);
                        binding.timeText.setText("船只信息");
                        binding.remarkText.setText(waybillSubInfo.getShipInfoValue());
                    } else {
                        binding.detailLayout.setVisibility(View.GONE);
                        binding.priceLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                if (item instanceof Receipt) {
                    final ReceiptBinding binding = (ReceiptBinding) holder.binding;
                    // Each bind of the receipt item makes a new four-column grid manager and a new
                    // ReceiptPicAdapter, so the grid always shows the current Receipt's urls.
                    GridLayoutManager gm = new GridLayoutManager(context4, 4);
                    binding.receiptList.setLayoutManager(gm);
                    final Receipt r = (Receipt) item;
                    ReceiptPicAdapter adapter = new ReceiptPicAdapter(context4, r);
                    binding.receiptList.setAdapter(adapter);
                }
                break;
        }
    }
}
