/*
 * Dialog for splitting one order item: the user enters a piece count and a weight, and two labels
 * show how much of the item's totals is still unassigned. create only stores the context, and show
 * builds the window, binds the views, prefills both fields from the item's current split and wires
 * the watchers and buttons. CountWatcher and WeightWatcher call refreshRemaining on every edit.
 * ConfirmClickListener runs validate and writes the values back into the item, and DismissListener
 * clears the dialog field so the next show builds a new one.
 */
package com.ralririo.bclp.ui.diaodu.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.input.DecimalInputWatcher;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DispatchDialogEditBindingBase;

public class AssignDialog {
    /**
     * Null until show binds the layout. refreshRemaining and validate dereference it, so they must
     * not run before show.
     */
    DispatchDialogEditBindingBase binding;
    Context context;
    /**
     * Non-null only while a dialog is open, and show uses it to avoid opening a second dialog.
     */
    AlertDialog dialog;

    DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item;
    /**
     * Holds the last successfully parsed field values, so a field that fails to parse keeps the
     * previous value.
     */
    int enteredCount;
    double enteredWeight;
    /**
     * Item totals read in show, against which every remaining amount and limit check is measured.
     */
    int totalCount;
    double totalWeight;

    /**
     * Called by the confirm button after the item has been updated and before the dialog closes.
     */
    public interface AssignCallback {
        void onAssigned();
    }

    /**
     * Instances come only from create.
     */
    private AssignDialog() {
    }

    public static AssignDialog create(Context context) {
        AssignDialog dialog = new AssignDialog();
        dialog.context = context;
        return dialog;
    }

    /**
     * Reads both fields each time, so an edit to either one refreshes both labels. Empty counts as
     * 0, and remaining values are clamped at 0. For example, totalCount 10 with 12 entered shows
     * 0, and totalWeight 5.0 with 1.25 entered shows 3.75 through StringUtils.formatThreeDecimals.
     */
    public void refreshRemaining() {
        if (TextUtils.isEmpty(binding.inputEdit.getText().toString()))
            enteredCount = 0;
        else
            try {
                enteredCount = Integer.parseInt(binding.inputEdit.getText().toString());
            } catch (Exception ignored) {}
        if (TextUtils.isEmpty(binding.pointEdit.getText().toString()))
            enteredWeight = 0.0;
        else {
            try {
                enteredWeight = Double.parseDouble(binding.pointEdit.getText().toString());
            } catch (Exception ignored) {
            }
        }
        binding.titleView.setText("待派件数:" + (totalCount - enteredCount < 0 ? 0 : totalCount - enteredCount) + "件");
        Double remaining = totalWeight - enteredWeight < 0 ? 0 : totalWeight - enteredWeight;
        binding.hintView.setText("待派重量:" + StringUtils.formatThreeDecimals(remaining) + "t");
    }

    public void show(DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item, final AssignCallback callback) {
        this.item = item;
        // A call while a dialog is already open returns here without building new views.
        if (dialog != null)
            return;
        //--自定义对话框样式--
        dialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before the window is customized. An AlertDialog installs its own
        // content when first shown and would replace a content view set earlier.
        dialog.show();
        dialog.setTitle(null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DismissListener(this));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置自定义布局
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dispatch_dialog_edit, null);
        window.setContentView(contentView);
        binding = DataBindingUtil.bind(contentView);

        // Both totals are parsed from the item's strings, so a null or non-numeric value throws
        // here. The count passes through StringUtils.formatInteger and back to int, so that call
        // must yield a plain integer string.
        totalWeight = Double.parseDouble(item.getTotalWeightItem());
        totalCount = Integer.parseInt(StringUtils.formatInteger(Double.parseDouble(item.getTotalSheetItem())));

        //--界面处理--
        binding.titleView.setText("待派件数:" + StringUtils.formatInteger(totalCount - item.hasDivisionNo) + "件");
        binding.hintView.setText("待派重量:" + StringUtils.formatThreeDecimals(totalWeight - item.hasDivisionWeight) + "t");
        binding.inputEdit.setText("" + item.hasDivisionNo);
        // The DecimalInputWatcher is attached before the prefill, so it receives the prefilled
        // weight.
        binding.pointEdit.addTextChangedListener(new DecimalInputWatcher(binding.pointEdit, 3, 4));
        String formatWeight = StringUtils.formatThreeDecimals(item.hasDivisionWeight);
        binding.pointEdit.setText(formatWeight);
        binding.pointEdit.setSelection(formatWeight.length());
        // CountWatcher and WeightWatcher are attached only after both fields are prefilled. The
        // prefill therefore does not call refreshRemaining, and the labels keep the values set
        // above.
        binding.inputEdit.addTextChangedListener(new CountWatcher(this));
        binding.pointEdit.addTextChangedListener(new WeightWatcher(this));
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, item, callback));
        binding.clearView.setOnClickListener(new CancelClickListener(this));

        //让对话框中的输入框可以弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: weight empty, count empty,
     * weight above totalWeight, count above totalCount. The limits are the item's full totals, not
     * the remaining amounts, and an equal value passes, so with totalWeight 5.0 an entry of 5.0 is
     * accepted and 5.001 is refused. A number that fails to parse gets its own toast.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(binding.pointEdit.getText().toString())) {
            ToastUtil.showToast(context, "请输入分配重量");
            return false;
        }
        if (TextUtils.isEmpty(binding.inputEdit.getText().toString())) {
            ToastUtil.showToast(context, "请输入分配件数");
            return false;
        }
        try {
            if (Double.compare(Double.parseDouble(binding.pointEdit.getText().toString()), totalWeight) > 0) {
                ToastUtil.showToast(context, "输入的分配重量需小于" + totalWeight);
                return false;
            }
        } catch (Exception e) {
            ToastUtil.showToast(context, "待派重量数值出错");
            return false;
        }
        try {
            // The count is parsed as a double for this comparison.
            if (Double.parseDouble(binding.inputEdit.getText().toString()) > totalCount) {
                ToastUtil.showToast(context, "输入的分配件数需小于" + totalCount);
                return false;
            }
        } catch (Exception e) {
            ToastUtil.showToast(context, "待派件数数值出错");
            return false;
        }
        return true;
    }
}
