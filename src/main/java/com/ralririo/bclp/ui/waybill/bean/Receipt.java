/*
 * A Receipt carries one public url and always reports item view type 2.
 */
package com.ralririo.bclp.ui.waybill.bean;

import com.ralririo.bclp.base.MultiItem;

public class Receipt extends MultiItem {

    public String url;

    @Override
    public int getItemViewType() {
        return 2;
    }
}
