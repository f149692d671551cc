/*
 * Binds the sub-items of one rob order in the nested list, showing each item's order number,
 * product and route. The parent order's rob type, pick number and train counts are set once
 * through setRobInfo and shared by every row. The pick and train rows appear only for type
 * "QTLX30".
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ItemRobbedSubBinding;

public class QiangDanListSubAdapter extends BaseMultiItemAdapter {
    /**
     * Until setRobInfo runs, robbedType holds the text "robbedType", which is not "QTLX30", so
     * rows hide the pick and train fields.
     */
    private String robbedType = "robbedType";
    private String pickNo = "pickNo";
    private String totalTrainNo = "totalTrainNo";
    private String surplusTrainNo = "surplusTrainNo";

    public QiangDanListSubAdapter(Context mContext) {
        super(mContext);
        registerItemLayout(1, R.layout.qiang_dan_list_sub_item);
    }

    public void setRobInfo(String robbedType, String pickNo, String totalTrainNo, String surplusTrainNo) {
        this.robbedType = robbedType;
        this.pickNo = pickNo;
        this.totalTrainNo = totalTrainNo;
        this.surplusTrainNo = surplusTrainNo;
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        if (item instanceof QiangDanResult.QiangDan.QiangDanInfo.RobbedItemModelsBean) {
            ItemRobbedSubBinding binding = (ItemRobbedSubBinding) holder.binding;
            QiangDanResult.QiangDan.QiangDanInfo.RobbedItemModelsBean infoBean = (QiangDanResult.QiangDan.QiangDanInfo.RobbedItemModelsBean) item;

            binding.tvParentOrderNo.setText(infoBean.getParentOrderNo());
            binding.tvProductName.setText(infoBean.getProductName());
            binding.tvStartPoint.setText(infoBean.getStartPoint());
            binding.tvEndPoint.setText(infoBean.getEndPoint());
           // Both branches set visibility, so a recycled row never keeps the state of its previous
           // item.
           if (robbedType.equals("QTLX30")) {
                binding.llPickNo.setVisibility(View.VISIBLE);
                binding.llTrainNum.setVisibility(View.VISIBLE);

                binding.tvPickNo.setText(pickNo);
                // Shown as total over surplus: 10 total and 4 left gives "10/4".
                binding.tvTrainNum.setText(totalTrainNo + "/" + surplusTrainNo);
            }else{
               binding.llPickNo.setVisibility(View.GONE);
               binding.llTrainNum.setVisibility(View.GONE);

           }
        }
    }
}
