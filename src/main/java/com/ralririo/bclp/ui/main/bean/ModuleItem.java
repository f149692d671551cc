/*
 * Holds a module name and an icon int for a list row of view type 1.
 */
package com.ralririo.bclp.ui.main.bean;

import com.ralririo.bclp.base.MultiItem;

/**
 * Describe: ⟪模块Item对应实体类⟫
 */
public class ModuleItem extends MultiItem {



    private int moduleIcon;
    private String moduleName;

    /**
     * Arguments come name first and icon second, the reverse of the field order. Because the two
     * types differ, a swapped call fails to compile.
     */
    public ModuleItem( String moduleName,int moduleIcon) {
        this.moduleIcon = moduleIcon;
        this.moduleName = moduleName;
    }

    public int getModuleIcon() {
        return moduleIcon;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleIcon(int moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

}
