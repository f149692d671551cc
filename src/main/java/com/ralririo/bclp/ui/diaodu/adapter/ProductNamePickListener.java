/*
 * Writes a picked product name back to the row that started the request, into both its
 * TOrderItemModelsBean and the TextView held by the callback.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import com.ralririo.bclp.ui.diaodu.bean.DispatchOrderReq;

class ProductNamePickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final ProductNameCallback owner;

    ProductNamePickListener(ProductNameCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(int index, String item) {
        // The row is the callback's position captured when the request was made, so items must
        // still hold a TOrderItemModelsBean at that index.
        DispatchOrderReq.TOrderItemModelsBean data = (DispatchOrderReq.TOrderItemModelsBean) owner.owner.items.get(owner.position);
        data.setProductName(item);
        owner.view.setText(item);
    }
}
