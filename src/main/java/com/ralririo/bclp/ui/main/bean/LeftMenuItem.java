/*
 * Describes one side menu row: an icon int, a title, the Navs value that identifies the
 * destination, and flags for selection and identity pass. The fields are public and are also
 * exposed through getters and setters, so both paths change the same row.
 */
package com.ralririo.bclp.ui.main.bean;

import com.ralririo.bclp.base.MultiItem;

/**
 * Describe: ⟪侧边栏菜单布局Item对应实体类⟫
 */
public class LeftMenuItem extends MultiItem {

    /**
     * Declaration order fixes each constant's ordinal(), so reordering changes any ordinal that is
     * stored or compared elsewhere.
     */
    public enum Navs {
        NAV_INDEX, NAV_CURRENT, NAV_HISTORY, NAV_CERTIFICATE, NAV_UPDATE_CARD, NAV_UPDATE_PHONE, NAV_UPDATE_PWD, NAV_EXIT
    }

    public int icon;
    public String title;
    public Navs navs;
    public boolean selected;
    /**
     * This field has no getter or setter. It is false unless the five-argument constructor sets
     * it, and it can only be read or written through the public field.
     */
    public  boolean isIdentifyPassing;

    /**
     * Leaves selected and isIdentifyPassing at their default of false.
     */
    public LeftMenuItem(int icon, String title, Navs navs) {
        this.icon = icon;
        this.title = title;
        this.navs = navs;
    }

    public LeftMenuItem(int icon, String title, Navs navs, boolean selected) {
        this.icon = icon;
        this.title = title;
        this.navs = navs;
        this.selected = selected;
    }
    public LeftMenuItem(int icon, String title, Navs navs, boolean selected,boolean isIdentifyPassing) {
        this.icon = icon;
        this.title = title;
        this.navs = navs;
        this.selected = selected;
        this.isIdentifyPassing=isIdentifyPassing;
    }

    public int getIcon() {
        return icon;
    }

    public Navs getNavs() {
        return navs;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNavs(Navs navs) {
        this.navs = navs;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
