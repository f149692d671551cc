/*
 * Handles the product-name list response for one row. On success it dismisses the loading
 * indicator and turns each ProductNameBean into its getProdKindPriceOut text. It then opens an
 * option picker preselected on the first entry, with a ProductNamePickListener that reads this
 * callback's row position and TextView. A failure dismisses loading and toasts the exception
 * message.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.ProductNameBean;
import com.ralririo.bclp.ui.diaodu.bean.ProductNameRep;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class ProductNameCallback extends ResultCallback<ProductNameRep> {
    final DispatchItemAdapter owner;
    final TextView view;
    final int position;

    ProductNameCallback(DispatchItemAdapter owner, Context ctx, b.d.a.a.b.f req, int pos, TextView view) {
        super(ctx, req);
        this.owner = owner;
        this.position = pos;
        this.view = view;
    }

    @Override
    public void onSuccess(ProductNameRep data, int id) {
        DialogUtil.cancelLoading();
        // Returning on an empty list also keeps options[0] below from throwing. getData() must not
        // be null.
        if (data.getData().size() == 0) {
            ToastUtil.showToast(owner.context, "品名数量为0");
            return;
        }

        String[] options = new String[data.getData().size()];
        for (int i = 0; i < data.getData().size(); i++) {
            ProductNameBean item = (ProductNameBean) data.getData().get(i);
            options[i] = item.getProdKindPriceOut();
        }
        // owner.context must be an Activity for this cast to succeed.
        DialogUtil.showOptionPickerSelected((Activity) owner.context, options, new ProductNamePickListener(this), options[0]);
    }

    @Override
    public void onFailure(Call call, Exception ex, int id) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(owner.context, ex.getMessage());
    }
}
