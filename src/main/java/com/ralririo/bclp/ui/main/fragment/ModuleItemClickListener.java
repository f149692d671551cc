/*
 * Routes a module chosen in IndexAdapter to a Weex page: the module name is matched against three
 * fixed labels, and each match opens WeexPageManagerActivity from the fragment's activity with its
 * own JS file wrapped in WeexJSCallInfo.
 */
package com.ralririo.bclp.ui.main.fragment;

import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.ui.main.adapter.IndexAdapter;
import com.ralririo.bclp.ui.main.bean.ModuleItem;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

class ModuleItemClickListener implements IndexAdapter.OnModuleClickListener {
    final IndexFragment fragment;

    ModuleItemClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModuleSelected(ModuleItem selected) {
        // A String switch compares with equals, so a null module name throws NullPointerException,
        // and a name matching no case does nothing.
        switch (selected.getModuleName()) {
            case "到货确认":
                WeexPageManagerActivity.open(fragment.getActivity(), new WeexJSCallInfo("and_wayBillConfirm.js"));
                break;
            case "运单历史":
                WeexPageManagerActivity.open(fragment.getActivity(), new WeexJSCallInfo("and_wayBillList.js"));
                break;
            case "车辆管理":
                WeexPageManagerActivity.open(fragment.getActivity(), new WeexJSCallInfo("and_vehicleManger.js"));
                break;
        }
    }
}
