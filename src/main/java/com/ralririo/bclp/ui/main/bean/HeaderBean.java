package com.ralririo.bclp.ui.main.bean;

import com.ralririo.bclp.base.MultiItem;

import java.util.List;

/**
 * The header row of the old index list (type 0): its shortcuts and the grid of common modules.
 */
public class HeaderBean extends MultiItem {
    private final List<ModuleItem> moduleItems;

    public HeaderBean(List<ModuleItem> moduleItems) {
        this.moduleItems = moduleItems;
    }

    public List<ModuleItem> getModuleItems() {
        return moduleItems;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
