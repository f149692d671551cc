/*
 * Handles the answer to a deal-number lookup for RiGangSongHuoActivity, writing the deal's vendor,
 * kind and material into the activity's request and onto the screen. When the shared packing
 * data's material map has an entry for the deal's material code, the screen switches to a sub-kind
 * picker and gate and park are left for that choice. Otherwise gate and park come straight from
 * the deal. The dealNoInfo stored here is later read by SubKindPickListener as its fallback, so
 * this lookup must succeed before a sub-kind is picked.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangDealNoMes;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class DealInfoCallback extends ResultCallback<RiGangDealNoMes> {

    final RiGangSongHuoActivity activity;
    final String dealId;
    /**
     * When true, a sub-kind already chosen survives a repeated lookup; when false, it is cleared.
     */
    final boolean keepSubKind;

    DealInfoCallback(RiGangSongHuoActivity activity, Context context, b.d.a.a.b.f request, String dealId, boolean keepSubKind) {
        super(context, request);
        this.activity = activity;
        this.dealId = dealId;
        this.keepSubKind = keepSubKind;
    }

    @Override
    public void onSuccess(RiGangDealNoMes response, int id) {
        // Only code 100 counts as success; any other code shows the server message and blanks the
        // vendor, gate and tag fields.
        if (response.getCode() == 100) {
            activity.dealNoInfo = response.getData();
            activity.request.dealId = dealId;
            activity.binding.weightText.setText(activity.dealNoInfo.getSourceName());
            activity.request.vendor = activity.dealNoInfo.getSourceName();
            activity.request.vendorCode = activity.dealNoInfo.getSourceCode();
            activity.request.kindCode = activity.dealNoInfo.getKindCode();
            activity.request.kindName = activity.dealNoInfo.getKindName();
            activity.request.matCode = activity.dealNoInfo.getMatCode();
            activity.request.matName = activity.dealNoInfo.getMatName();
            activity.binding.timeText.setText(activity.dealNoInfo.getMatName());
            // Sub-kind mode needs both a non-null material map and a key equal to the deal's
            // material code. For example, a matCode missing from the map goes to the else branch
            // even if the map holds other entries.
            if (RiGangPaiDuiCommon.packingData.getMatKind() != null && RiGangPaiDuiCommon.packingData.getMatKind().containsKey(activity.dealNoInfo.getMatCode())) {
                // fgBeans is the list SubKindPickListener indexes into, so it is set before the
                // tag text is made clickable.
                activity.fgBeans = RiGangPaiDuiCommon.packingData.getMatKind().get(activity.dealNoInfo.getMatCode());
                activity.binding.photoImage.setVisibility(View.VISIBLE);
                activity.binding.tagText.setOnClickListener(activity);
                // 填充分类名称
                activity.binding.thirdRow.setVisibility(View.VISIBLE);
                activity.binding.tagText.setHint("请选择辅助分类");
                activity.binding.noteText.setText("辅助分类");
                if (!keepSubKind) {
                    // 清空已选的辅助分类
                    activity.request.subKindCode = "";
                    activity.request.subKindName = "";
                    activity.binding.tagText.setText("");
                    activity.binding.dateText.setText("");
                    activity.binding.typeText.setText("");
                }
            } else {
                // No sub-kinds exist for this material, so any earlier sub-kind is dropped and the
                // tag text shows the material name with its click handler removed.
                activity.request.subKindCode = "";
                activity.request.subKindName = "";
                activity.binding.tagText.setText(activity.dealNoInfo.getMatName());
                activity.binding.photoImage.setVisibility(View.INVISIBLE);
                activity.binding.tagText.setOnClickListener(null);
                activity.binding.dateText.setText(response.getData().getToGateName());
                activity.request.gateCode = response.getData().getToGate();
                activity.request.gateName = response.getData().getToGateName();
                activity.request.parkCode = response.getData().getParkCode();
                activity.request.parkName = response.getData().getParkName();
                activity.binding.typeText.setText(response.getData().getParkName());
                activity.binding.thirdRow.setVisibility(View.GONE);
                activity.binding.noteText.setText("品种");
                activity.binding.tagText.setHint("请选择品种");
            }
        } else {
            ToastUtil.showToast(activity.activityContext, response.getMsg());
            activity.binding.photoImage.setVisibility(View.INVISIBLE);
            activity.binding.tagText.setOnClickListener(null);
            activity.binding.dateText.setText("");
            activity.binding.tagText.setText("");
            activity.binding.weightText.setText("");
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A transport failure is only logged; the screen keeps whatever it showed before.
        e.printStackTrace();
    }
}
