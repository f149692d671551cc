/*
 * Applies the sub-kind the user picks on RiGangSongHuoActivity: it records the chosen code and
 * name from fgBeans, then fills in the entry gate and the parking lot. For both gate and park, the
 * EntryRuleLookup result for the sub-kind code wins and the deal info's value is the fallback. If
 * both are empty, the lookup's empty values are written anyway.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.text.TextUtils;

import com.ralririo.bclp.ui.rigangpaidui.service.EntryRuleLookup;

import java.util.ArrayList;

class SubKindPickListener extends cn.qqtheme.framework.picker.q.a_2 {

    final RiGangSongHuoActivity activity;

    SubKindPickListener(RiGangSongHuoActivity activity) {
        this.activity = activity;
    }

    /**
     * index points into activity.fgBeans, which DealInfoCallback fills; the item string is not
     * used.
     */
    @Override
    public void b(int index, String item) {
        activity.request.subKindCode = activity.fgBeans.get(index).getItemCode();
        activity.request.subKindName = activity.fgBeans.get(index).getItemCname();
        activity.binding.tagText.setText(activity.fgBeans.get(index).getItemCname());
        // 填充入厂门和停车场
        ArrayList<String> stringArrayList_gate = EntryRuleLookup.findEntryGate(activity.fgBeans.get(index).getItemCode());
        // Each lookup list is read as name at index 0 and code at index 1, so it must hold at
        // least two entries. Only the code decides the branch: a list of ["East gate", ""] still
        // falls through to the deal's gate.
        if (!TextUtils.isEmpty(stringArrayList_gate.get(1))) {
            // 如果辅助分类找到入厂门, 则采用辅助分类中的数据
            activity.request.gateCode = stringArrayList_gate.get(1);
            activity.binding.dateText.setText(stringArrayList_gate.get(0));
            activity.request.gateName = stringArrayList_gate.get(0);
        } else if (!TextUtils.isEmpty(activity.dealNoInfo.getToGate())) {
            // 如果辅助分类没有找到, 则采用上级物料返回的数据
            activity.binding.dateText.setText(activity.dealNoInfo.getToGateName());
            activity.request.gateCode = activity.dealNoInfo.getToGate();
            activity.request.gateName = activity.dealNoInfo.getToGateName();
        } else {
            activity.request.gateCode = stringArrayList_gate.get(1);
            activity.binding.dateText.setText(stringArrayList_gate.get(0));
            activity.request.gateName = stringArrayList_gate.get(0);
        }
        // Uses the same three-step choice as the gate, but the fallback is taken when the deal has
        // a park code rather than a gate code.
        ArrayList<String> stringArrayList_park = EntryRuleLookup.findEntryPark(activity.fgBeans.get(index).getItemCode());
        if (!TextUtils.isEmpty(stringArrayList_park.get(1))) {
            // 如果辅助分类找到停车场, 则采用辅助分类中的数据
            activity.request.parkCode = stringArrayList_park.get(1);
            activity.request.parkName = stringArrayList_park.get(0);
            activity.binding.typeText.setText(stringArrayList_park.get(0));
        } else if (!TextUtils.isEmpty(activity.dealNoInfo.getParkCode())) {
            // 如果辅助分类没有找到, 则采用物料返回的数据
            activity.request.parkCode = activity.dealNoInfo.getParkCode();
            activity.request.parkName = activity.dealNoInfo.getParkName();
            activity.binding.typeText.setText(activity.dealNoInfo.getParkName());
        } else {
            activity.request.parkCode = stringArrayList_park.get(1);
            activity.request.parkName = stringArrayList_park.get(0);
            activity.binding.typeText.setText(stringArrayList_park.get(0));
        }
    }
}
