/*
 * Forwards a tap in the header's module grid to the index adapter's OnModuleClickListener. It
 * looks up the ModuleItem by position in the header bean's list, which is the list IndexAdapter
 * also hands to ModuleAdapter.setData, and it ignores the second argument.
 */
package com.ralririo.bclp.ui.main.adapter;

import com.ralririo.bclp.ui.main.bean.HeaderBean;
import com.ralririo.bclp.ui.main.bean.ModuleItem;
import com.jcodecraeer.xrecyclerview.listener.b_2;
import com.jcodecraeer.xrecyclerview.i;

class ModuleItemClickListener implements b_2 {

    private final IndexAdapter adapter;
    private final HeaderBean bean;

    ModuleItemClickListener(IndexAdapter adapter, HeaderBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void a(int id, i action) {
        ModuleItem item = (ModuleItem) bean.getModuleItems().get(id);
        if (adapter.moduleClickListener != null) {
            adapter.moduleClickListener.onModuleSelected(item);
        }
    }
}
