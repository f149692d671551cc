/*
 * Commits the division dialog's input to the order entry on confirm. Once validate() passes, the
 * typed count and weight become hasDivisionNo and hasDivisionWeight. The remainders against the
 * dialog totals, floored at zero, become the division number and weight. The entry is then marked
 * as divided, the optional callback runs and the dialog closes.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.View;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;

class DivisionConfirmListener implements View.OnClickListener {

    DispatchResult.DataBean.Order.OrderSub orderSub;
    DivisionDialog.DivisionConfirmCallback callback;
    DivisionDialog dialog;

    DivisionConfirmListener(DivisionDialog dialog, DispatchResult.DataBean.Order.OrderSub orderSub, DivisionDialog.DivisionConfirmCallback callback) {
        this.dialog = dialog;
        this.orderSub = orderSub;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        if (dialog.validate()) {
            orderSub.hasDivisionNo = Integer.parseInt(dialog.binding.inputEdit.getText().toString());
            try {
                // If the weight text does not parse, hasDivisionWeight keeps its previous value.
                orderSub.hasDivisionWeight = Float.parseFloat(dialog.binding.pointEdit.getText().toString());
            } catch (Exception e) {

            }

            // Example: a total of 10 with input 4 stores 6, and input 12 stores 0 rather than -2.
            orderSub.setDivisionNo(dialog.totalCount - orderSub.hasDivisionNo < 0 ? 0 : dialog.totalCount - orderSub.hasDivisionNo);
            orderSub.setDivisionWeight(dialog.totalWeight - orderSub.hasDivisionWeight < 0 ? 0 : dialog.totalWeight - orderSub.hasDivisionWeight);

            orderSub.isHasDivision = true;
            if (callback != null) {
                callback.onConfirm();
            }
            dialog.dialog.dismiss();
        }
    }
}
