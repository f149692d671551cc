/*
 * Binds the nested rows of one tender. Each JjTenderItemModelsBean row shows its own parent order
 * number, product name, and start and end points. The pick number, business module name and
 * business time come from the parent tender through setHeaderInfo, so they are the same on every
 * row.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ImageTextBinding3;

public class JingJiaListSubAdapter extends BaseMultiItemAdapter {
    /**
     * Header values shared by all rows. If setHeaderInfo is never called they stay null, and the
     * three labels are given null text.
     */
    private String pickNo;
    private String businessModuleName;
    private String businessTime;
    public JingJiaListSubAdapter(Context context) {
        super(context);
        // Registers jing_jia_list_sub_item under type 1, separate from the parent list's type 0.
        registerItemLayout(1, R.layout.jing_jia_list_sub_item);
    }

    public void setHeaderInfo(String pickNo, String businessModuleName, String businessTime) {
        this.pickNo = pickNo;
        this.businessModuleName = businessModuleName;
        this.businessTime = businessTime;
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem multiItem) {
        // Any other item type is skipped without binding.
        if (multiItem instanceof JingJiaResult.JingJiaList.JingJiaInfo.JjTenderItemModelsBean) {
            ImageTextBinding3 binding = (ImageTextBinding3) holder.binding;
            JingJiaResult.JingJiaList.JingJiaInfo.JjTenderItemModelsBean data = (JingJiaResult.JingJiaList.JingJiaInfo.JjTenderItemModelsBean) multiItem;
            //源单号
            binding.tvParentOrderNo.setText(data.getParentOrderNo());
            //产品名称
            binding.tvProductName.setText(data.getProductName());
            //起点
            binding.tvStartPoint.setText(data.getStartPoint());
            //终点
            binding.tvEndPoint.setText(data.getEndPoint());
            //提货单号
            binding.tvPickNo.setText(pickNo);
            binding.tvBusinessTime.setText(businessTime);
            binding.tvBusinessModuleName.setText(businessModuleName);
        }
    }

}
