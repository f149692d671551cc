/*
 * List adapter that registers jie_dan_list_sub_item as view type 0 but binds no data in convert,
 * so its rows show only what the layout itself holds.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.cy.ganggang.bclp.R;

public class JieDanListSubAdapter extends BaseMultiItemAdapter {
    public JieDanListSubAdapter(Context c) {
        super(c);
        registerItemLayout(0, R.layout.jie_dan_list_sub_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
    }


}
