/*
 * Binds each waybill to a list row and runs the recall flow. convert first resets the parts every
 * row shares: the first button's blue style, its enabled state, and the hidden opinion layout.
 * Then a switch on the status code, and for "30" on the receipt status, sets which buttons, labels
 * and prices appear. Button and long-press listeners hold this adapter and the waybill. Recall
 * confirmations store their Dialog in the dialog field so the listeners can close it, and
 * cancelWaybill sends the recall request, with RecallCallback handling the reply.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.WaybillActionBinding;

import java.util.HashMap;
import java.util.Map;

public class WaybillListAdapter extends BaseMultiItemAdapter {

    /**
     * Holds the confirmation shown most recently; both ReceiptActionClickListener and
     * confirmCancel overwrite it, and CancelDialogClickListener closes it.
     */
    Dialog dialog;

    public WaybillListAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.waybill_list_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        final WaybillActionBinding binding = (WaybillActionBinding) holder.binding;
        // The first row hides firstLayout and every other row shows it. The position is read from
        // the holder at bind time.
        if (holder.getAdapterPosition() == 0) {
            binding.firstLayout.setVisibility(View.GONE);
        } else {
            binding.firstLayout.setVisibility(View.VISIBLE);
        }
        // Every item is cast to Waybill, so only waybill items may be in this adapter's data.
        final WaybillResult.Waybill result = (WaybillResult.Waybill) item;
        binding.setWaybill(result);
        binding.text1.setText(result.getOriginName());
        binding.text2.setText(result.getDestinationName());
        binding.text3.setText(result.getProductType());
        binding.text4.setText(result.getBussinessCode());
        binding.firstButton.setOnClickListener(new ReceiptActionClickListener(this, result));
        binding.secondButton.setOnClickListener(new TrackClickListener(this, result));
        binding.text5.setText(result.getDriverName() + "-" + result.getDriverPhone());
        binding.text6.setText(result.getVehicleNo());
        binding.text7.setText(result.getStatusName());
        binding.text7.setTextColor(Color.parseColor(result.getStatusColor()));
        binding.text8.setText("出库时间");
        binding.text9.setText(result.getWarehouseOutTime());
        // These defaults are set before the switch so that no earlier bind's red style, disabled
        // state or opinion layout stays on this row.
        binding.firstButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_stroke_button_blue));
        binding.firstButton.setTextColor(Color.parseColor("#377ef7"));
        binding.firstButton.setEnabled(true);
        binding.secondLayout.setVisibility(View.GONE);
        // The logistics number line is visible only for bulk cargo, but its text is always filled
        // in.
        binding.text11.setVisibility(result.isBulkCargoType() ? View.VISIBLE : View.GONE);
        binding.text11.setText("物流业务号：" + result.getLogisticsBusiNo());
        // A switch on a null String throws NullPointerException. A status not listed here leaves
        // only the defaults set above.
        switch (result.getStatus()) {
            case "10":
                // INVISIBLE rather than GONE keeps the price slot's space in the row.
                binding.text12.setVisibility(View.INVISIBLE);
                binding.firstButton.setVisibility(View.GONE);
                binding.text8.setText("派单时间");
                binding.text9.setText(result.getCreateDate());
                binding.secondButton.setVisibility(View.VISIBLE);
                break;
            case "20":
                binding.text12.setVisibility(View.VISIBLE);
                binding.text12.setText("参考总价：" + StringUtils.nullToEmpty(result.getTotalPriceTaxNo()));
                binding.firstButton.setVisibility(View.VISIBLE);
                binding.firstButton.setText("上传回单");
                binding.secondButton.setVisibility(View.VISIBLE);
                // Upload is enabled only when the no-return count is exactly the string "0". Any
                // other value, including null, greys out and disables the button.
                if ("0".equals(result.getNoReturnCount())) {
                    binding.firstButton.setEnabled(true);
                    binding.firstButton.setTextColor(Color.parseColor("#377ef7"));
                } else {
                    binding.firstButton.setEnabled(false);
                    binding.firstButton.setTextColor(Color.parseColor("#8d8d8d"));
                }
                break;
            case "30":
                // Status "30" starts with the first button hidden. Receipt statuses "20" and "30"
                // bring it back as a modify-receipt button, and "20" also turns it red and shows
                // the verify opinion.
                binding.secondButton.setVisibility(View.VISIBLE);
                binding.secondButton.setText("轨迹");
                binding.firstButton.setVisibility(View.GONE);
                String receiptStatus = result.getReceiptStatus();
                // Receipt statuses "10" and "40" only show the total, and unknown values change
                // nothing further.
                switch (receiptStatus) {
                    case "10":
                        binding.text12.setVisibility(View.VISIBLE);
                        binding.text12.setText("总价：" + StringUtils.nullToEmpty(result.getTotalPriceTaxNo()));
                        break;
                    case "20":
                        binding.text12.setVisibility(View.VISIBLE);
                        binding.text12.setText("总价：" + StringUtils.nullToEmpty(result.getTotalPriceTaxNo()));
                        binding.firstButton.setVisibility(View.VISIBLE);
                        binding.firstButton.setText("修改回单");
                        binding.firstButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_stroke_button_red));
                        binding.firstButton.setTextColor(Color.parseColor("#e74243"));
                        binding.secondLayout.setVisibility(View.VISIBLE);
                        binding.text10.setText(result.getReceiptVerifyOpinion());
                        break;
                    case "30":
                        binding.text12.setVisibility(View.VISIBLE);
                        binding.text12.setText("总价：" + StringUtils.nullToEmpty(result.getTotalPriceTaxNo()));
                        binding.firstButton.setVisibility(View.VISIBLE);
                        binding.firstButton.setText("修改回单");
                        break;
                    case "40":
                        binding.text12.setVisibility(View.VISIBLE);
                        binding.text12.setText("总价：" + StringUtils.nullToEmpty(result.getTotalPriceTaxNo()));
                        break;
                    default:
                        break;
                }
                break;
            // Status "40" has no first button; only the track button and the total remain.
            case "40":
                binding.text12.setVisibility(View.VISIBLE);
                binding.text12.setText("总价：" + StringUtils.nullToEmpty(result.getTotalPriceTaxNo()));
                binding.firstButton.setVisibility(View.GONE);
                binding.secondButton.setVisibility(View.VISIBLE);
                binding.secondButton.setText("轨迹");
                break;
        }
        // A long press on the row goes to WaybillLongClickListener with this adapter and waybill.
        holder.getView().setOnLongClickListener(new WaybillLongClickListener(this, result));
    }

    /**
     * Only statuses "10" and "20" open a recall confirmation, and any other status does nothing.
     * The dialog's buttons are handled by WaybillRecallClickListener.
     */
    public void confirmCancel(final WaybillResult.Waybill waybill) {
        switch (waybill.getStatus()) {
            case "10":
            case "20":
                dialog = DialogUtil.showCancelableDialog(context, "提示", "取消", "确定", "确定撤回该运单吗?", new WaybillRecallClickListener(this, waybill), false);
                break;
        }
    }

    /**
     * Shows a loading dialog, then sends the recall request. The company id goes as loginCode, the
     * user code as updateId, and the waybill's item numbers as waybillItemNos. RecallCallback gets
     * this adapter, the context, a new GsonParser and the waybill for handling the reply.
     */
    public void cancelWaybill(WaybillResult.Waybill waybill) {
        DialogUtil.showLoading(context, "撤回中...");
        Map<String, Object> params = new HashMap<>();
        params.put("loginCode", UserSession.getInstance().getUser().getCompanyId());
        params.put("updateId", UserSession.getInstance().getUser().getUserCode());
        params.put("waybillItemNos", waybill.getWaybillItemNos());
        RequestApi.recallWaybill(context, params, new RecallCallback(this, context, new GsonParser(), waybill));
    }
}
