/*
 * Builds and runs a dialog for splitting an order entry's pieces and weight; it is created through
 * create() and opened with show(). show() builds the window only while no dialog is held, and the
 * dismiss listener clears that reference so the next call builds afresh. The totals fixed at build
 * time are the limits validate() checks against. Two watchers call refreshLabels() to show the
 * remainder as the user types, and the confirm listener runs validate() before writing back to the
 * entry. The helper listeners share this object's fields through package access.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DispatchDialogEditBindingBase;

/**
 * 编辑已拆分的分配量
 */
public class DivisionDialog {

    AlertDialog dialog;
    DispatchDialogEditBindingBase binding;
    Context context;
    /**
     * These hold the last parsed count and weight from the two inputs. Empty text counts as zero,
     * and text that fails to parse leaves the previous value.
     */
    int inputCount;
    float inputWeight;
    DispatchResult.DataBean.Order.OrderSub orderSub;
    /**
     * Each total is the assigned amount plus the pending amount, fixed when show() builds the
     * dialog. The remaining amount is this total minus the input.
     */
    int totalCount;
    float totalWeight;

    private DivisionDialog() {

    }

    public static DivisionDialog create(Context context) {
        DivisionDialog divisionDialog = new DivisionDialog();
        divisionDialog.context = context;
        return divisionDialog;
    }

    /**
     * Re-reads both inputs and shows total minus input, floored at zero, for both count and
     * weight. Example: a total weight of 5.5 with input 2 passes 3.5 to the four-decimal
     * formatter, and input 7 shows 0.
     */
    public void refreshLabels() {
        if (TextUtils.isEmpty(binding.inputEdit.getText().toString())) {
            inputCount = 0;
        } else {
            try {
                inputCount = Integer.parseInt(binding.inputEdit.getText().toString());
            } catch (Exception e) {

            }
        }

        if (TextUtils.isEmpty(binding.pointEdit.getText().toString())) {
            inputWeight = 0;
        } else {
            try {
                inputWeight = Float.parseFloat(binding.pointEdit.getText().toString());
            } catch (Exception e) {

            }
        }

        binding.titleView.setText("待派件数:" + (totalCount - inputCount < 0 ? 0 : totalCount - inputCount) + "件");
        binding.hintView.setText("待派重量:" + StringUtils.formatFourDecimalsOrDefault(String.valueOf((totalWeight - inputWeight < 0 ? 0 : totalWeight - inputWeight))) + "t");

    }

    /**
     * The orderSub field is set on every call, but the window and the listeners that capture
     * orderSub and callback are built only while no dialog is held.
     */
    public void show(DispatchResult.DataBean.Order.OrderSub orderSub, DivisionConfirmCallback callback) {
        this.orderSub = orderSub;

        if(dialog == null) {
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            dialog.setTitle(null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DivisionDialogDismissListener(this));

            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(context).inflate(R.layout.dispatch_dialog_edit, null);
            window.setContentView(view);
            binding = DataBindingUtil.bind(view);

            binding.titleView.setText("待派件数:" + orderSub.getDivisionNo() + "件");
            binding.hintView.setText("待派重量:" + StringUtils.formatFourDecimalsOrDefault(orderSub.getDivisionWeight() + "") + "t");
            binding.inputEdit.setText(String.valueOf(orderSub.hasDivisionNo));
            binding.pointEdit.setPointNumberCount(4, 12);
            StringBuilder showWeight = new StringBuilder();
            showWeight.append(StringUtils.formatFourDecimalsOrDefault(orderSub.hasDivisionWeight + ""));
            binding.pointEdit.setText(showWeight.toString());
            binding.pointEdit.setSelection(showWeight.length());

            // An entry not yet divided takes its assigned amounts as the whole total. Once it has
            // been divided, the pending remainder is added back. Example: 4 assigned and 6 pending
            // gives a total count of 10.
            if (!orderSub.isHasDivision) {
                totalCount = orderSub.hasDivisionNo;
                totalWeight = orderSub.hasDivisionWeight;

            } else {
                totalCount = orderSub.getDivisionNo() + orderSub.hasDivisionNo;
                totalWeight = orderSub.getDivisionWeight() + orderSub.hasDivisionWeight;
            }


            binding.inputEdit.addTextChangedListener(new DivisionCountWatcher(this));
            binding.pointEdit.addTextChangedListener(new DivisionWeightWatcher(this));

            binding.confirmButton.setOnClickListener(new DivisionConfirmListener(this, orderSub, callback));
            binding.clearView.setOnClickListener(new DivisionCancelListener(this));

            // Clearing these flags lets the edit fields take focus and receive the soft keyboard,
            // which is asked to show when the dialog opens.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * Checks the weight before the count, and either one being empty fails. A value above its
     * total fails unless the entry's business source is "0200", and text that does not parse as a
     * number fails with its own toast. Example: with a total weight of 5, input 5 passes because
     * Float.compare returns 0, while 5.1 fails.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(binding.pointEdit.getText().toString())) {
            ToastUtil.showToast(context, "请输入分配重量");
            return false;

        } else if (TextUtils.isEmpty(binding.inputEdit.getText().toString())) {
            ToastUtil.showToast(context, "请输入分配件数");
            return false;

        }
        try {
            if (Float.compare(Float.parseFloat(binding.pointEdit.getText().toString()), totalWeight) > 0 && !"0200".equals(orderSub.getBusinessSource())) {
                ToastUtil.showToast(context, "输入的分配重量需小于" + totalWeight);
                return false;
            }


        } catch (Exception e) {
            ToastUtil.showToast(context, "待派重量数值出错");
            return false;
        }
        try {
            if (Double.parseDouble(binding.inputEdit.getText().toString()) > totalCount && !"0200".equals(orderSub.getBusinessSource())) {
                ToastUtil.showToast(context, "输入的分配件数需小于" + totalCount);
                return false;
            }

        } catch (Exception e) {
            ToastUtil.showToast(context, "待派件数数值出错");
            return false;
        }
        return true;
    }

    /**
     * DivisionConfirmListener calls this after it has updated the entry and before it closes the
     * dialog.
     */
    public interface DivisionConfirmCallback {
        void onConfirm();
    }
}
