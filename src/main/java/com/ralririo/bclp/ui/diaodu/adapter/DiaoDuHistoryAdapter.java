/*
 * Binds dispatch-history rows into a DetailItemBinding layout and can show a dialog with a bitmap
 * and a voucher number. convert fills each label with a Chinese prefix and the row's field. A
 * switch on the plan status code then sets which of the driver block, scheduled-time line, QR,
 * cancel and open-dispatch buttons are visible. Each bind attaches new click listeners that hold
 * this adapter and the row. showPhotoDialog builds and shows the dialog, and fitDialogWidth sizes
 * it to a fraction of the screen width.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuHistoryResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DetailItemBinding;

public class DiaoDuHistoryAdapter extends BaseMultiItemAdapter {
    /**
     * Only view type 0 is mapped to a layout, and convert binds only that type.
     */
    public DiaoDuHistoryAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.diao_du_list_history_item);
    }

    @Override
    public void convert(final BindingViewHolder holder, MultiItem item) {
        // Both the type and the class are checked, and any other item passes through without
        // touching the views.
        if (item.getItemViewType() == 0 && item instanceof DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo) {
            DetailItemBinding binding = (DetailItemBinding) holder.binding;
            final DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo it = (DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo) item;
            // The pick-number row appears only for isChengDu items. TextUtils.isEmpty catches both
            // null and "", so an absent number shows just the label and not the text "null".
            if(it.isChengDu()){
                binding.llPickNo.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(it.getPickNo())){
                    binding.tvPickNo.setText("发货通知单号：");
                }else{
                    binding.tvPickNo.setText("发货通知单号："+it.getPickNo());
                }
            }else{
                binding.llPickNo.setVisibility(View.GONE);
            }
            // String concatenation turns a null getter result into the text "null". Only the pick
            // number and the quantity are checked for emptiness first.
            binding.tvPlanNo.setText("调度单号："+it.getPlanNo());
            binding.tvOrderSource.setText(it.getOrderSourceName());
            binding.tvPlanStatus.setText("调度状态：" + it.getPlanStatusName());
            binding.tvCreateTime.setText("创建时间：" + it.getDepartureTime());
            binding.tvConsignor.setText("托运人：" + it.getConsignorCompanyName());

            binding.tvStatusName.setText(it.getPlanStatusName());//状态名称
            binding.tvRemark.setText("备注：" + it.getRemark());
            binding.tvRequireTime.setText("业务执行时间：" + it.getRequireTime());
            binding.tvScheduledTime.setText("预计到厂时间：" + it.getScheduledTime());
            binding.tvStartPoint.setText("装点：" + it.getStartPointName());
            binding.tvEndPoint.setText("卸点：" + it.getEndPointName());
            binding.tvProdName.setText("品名：" + it.getProdName());
            binding.tvSpec.setText("规格：" + it.getSpecDesc());
            // The weight goes through StringUtils.formatThreeDecimalsOrDefault before the tonne
            // unit is appended.
            binding.tvPlanWeight.setText("分配重量：" + StringUtils.formatThreeDecimalsOrDefault(it.getPlanWeight()) + "t");
            // An empty quantity leaves just the label. Otherwise the unit is appended, so "12"
            // shows as the label followed by 12件.
            binding.tvPlanQuantity.setText("分派件数：" + (TextUtils.isEmpty(it.getPlanQuantity()) ? "" : it.getPlanQuantity() + "件"));
            binding.tvDriver.setText("司机：" + it.getDriver());
            binding.tvMobile.setText("联系方式：" + it.getMobile());
            binding.tvVehicleNo.setText("车牌号：" + it.getVehicleNo());
            binding.tvTruckWeight.setText("载重：" + it.getTruckWeight() + "t");

            // A switch on a String throws NullPointerException when getPlanStatus() returns null.
            // Every branch sets all six views because row views are recycled, and a view hidden
            // for one status must be shown again for another. llOperate is visible in every
            // branch.
            switch (it.getPlanStatus()) {
                // Neither the driver block nor the scheduled time is shown, and only the cancel
                // button is offered.
                case "DDZT10":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.GONE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnOpenDispatch.setVisibility(View.GONE);
                    break;
                // The driver block and scheduled time are shown, and cancel is still offered.
                case "DDZT20":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.VISIBLE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnOpenDispatch.setVisibility(View.GONE);
                    break;
                // Same as the previous case, but without cancel.
                case "DDZT30":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.VISIBLE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnOpenDispatch.setVisibility(View.GONE);
                    break;
                // Only the open-dispatch button is shown, and DDZT60 sets exactly the same views.
                case "DDZT40":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.GONE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnOpenDispatch.setVisibility(View.VISIBLE);
                    break;
                // This is the only case that shows the QR button, together with the driver info,
                // scheduled time and cancel.
                case "DDZT50":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.VISIBLE);
                    binding.btnQrCode.setVisibility(View.VISIBLE);
                    binding.tvScheduledTime.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnOpenDispatch.setVisibility(View.GONE);
                    break;
                case "DDZT60":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.GONE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnOpenDispatch.setVisibility(View.VISIBLE);
                    break;
                // This case, DDZT80 and the default all hide the four toggled views.
                case "DDZT70":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.GONE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnOpenDispatch.setVisibility(View.GONE);
                    break;
                case "DDZT80":
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.GONE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnOpenDispatch.setVisibility(View.GONE);
                    break;
                default:
                    binding.llOperate.setVisibility(View.VISIBLE);
                    binding.llDriverInfo.setVisibility(View.GONE);
                    binding.btnQrCode.setVisibility(View.GONE);
                    binding.tvScheduledTime.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnOpenDispatch.setVisibility(View.GONE);
                    break;
            }

            // Listeners are replaced on every bind so that a recycled row's buttons act on the
            // current item. They are set even on buttons hidden for this status.
            binding.btnQrCode.setOnClickListener(new QrCodeClickListener(this, it));
            binding.btnCancel.setOnClickListener(new CancelTaskClickListener(this, it));
            // The open-dispatch listener receives item, which is the same object as it.
            binding.btnOpenDispatch.setOnClickListener(new OpenDispatchClickListener(this, item));
        }
    }

    /**
     * Builds a new dialog on every call, shows it and returns it to the caller. Tapping outside
     * does not close it, and the close icon gets a DismissDialogClickListener holding this dialog.
     */
    Dialog showPhotoDialog(Bitmap bitmap, String voucherNo) {
        final Dialog dialog = new Dialog(context, R.style.RoundCornerDialog);
        dialog.setContentView(R.layout.view_dialog);
        // The width is 11/13 of the screen width, so a 1080 px screen gives 1080*11/13 = 913 px.
        fitDialogWidth(context, dialog, 11, 13);
        ImageView qrView = (ImageView) dialog.findViewById(R.id.imgView);
        qrView.setImageBitmap(bitmap);
        TextView voucherView = (TextView) dialog.findViewById(R.id.voucherNoView);
        voucherView.setVisibility(View.VISIBLE);
        voucherView.setText(voucherNo);
        View imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Does nothing if the layout has no rootView. ctx is cast to Activity, so it must be one or a
     * ClassCastException is thrown.
     */
    private void fitDialogWidth(Context ctx, Dialog dialog, int numerator, int denominator) {
        LinearLayout rootView = (LinearLayout) dialog.findViewById(R.id.rootView);
        if (rootView == null)
            return;
        // Multiplying before dividing keeps precision in integer math: for 720 px, 720*11/13 =
        // 609, while 720/13*11 would give 605. The height of -2 is LayoutParams.WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ActivityUtils.getScreenWidth((Activity) ctx) * numerator / denominator, -2);
        rootView.setLayoutParams(layoutParams);
    }
}
