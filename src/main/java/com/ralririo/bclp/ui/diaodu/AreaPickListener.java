/*
 * Applies a choice from the region picker to CarDispatchActivity. It writes the chosen entry's
 * code and name into the fields for the level this AreaCallback was built with, and updates the
 * matching text view. Picking a higher level resets every level below it, so the stored province,
 * city and district always come from one chain of picks.
 */
package com.ralririo.bclp.ui.diaodu;

import com.ralririo.bclp.ui.diaodu.bean.AreaRep;

/**
 * 描述：CarDispatchActivity
 */
class AreaPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final AreaCallback outer;
    final AreaRep rep;

    AreaPickListener(AreaCallback outer, AreaRep rep) {
        this.outer = outer;
        this.rep = rep;
    }

    @Override
    public void b(int index, String selectedText) {
        switch (outer.level) {
            case 0:
                outer.activity.provinceCode = rep.getData().get(index).getCode();
                outer.activity.provinceName = rep.getData().get(index).getName();
                outer.activity.binding.provinceText.setText(selectedText);
                // 省份变化后清空市、区
                outer.activity.cityName = null;
                outer.activity.cityCode = null;
                outer.activity.districtName = null;
                outer.activity.districtCode = null;

                outer.activity.binding.cityText.setText("请选择");
                outer.activity.binding.districtText.setText("请选择");
                break;
            case 1:
                outer.activity.cityCode = rep.getData().get(index).getCode();
                outer.activity.cityName = rep.getData().get(index).getName();
                outer.activity.binding.cityText.setText(selectedText);
                // 城市变化后清空区
                outer.activity.districtName = null;
                outer.activity.districtCode = null;
                outer.activity.binding.districtText.setText("请选择");
                break;
            case 2:
                outer.activity.districtCode = rep.getData().get(index).getCode();
                outer.activity.districtName = rep.getData().get(index).getName();
                outer.activity.binding.districtText.setText(selectedText);
                break;
            // Any level other than 0, 1 or 2 changes nothing.
            default:
        }
    }
}
