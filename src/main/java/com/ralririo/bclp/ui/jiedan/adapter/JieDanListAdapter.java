/*
 * Binds JieDanInfo items into list rows whose buttons depend on the plan's status string, and runs
 * the dialogs and requests those buttons lead to. Dialogs and the check-in FourTextBinding are
 * kept in fields, so the small listener and callback classes of this package can read or dismiss
 * them later. Check-in runs through a distance search. onDistanceSearched sends driverCheckIn with
 * the planNo, companyId and vehicleNo fields only when the first result is within 10000. Pick
 * numbers go through showConfirmDialog and then submitPlan. Arrival times go through
 * showArrivalTimePicker and a TimeSlots list.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.ui.jiedan.bean.PlanModel;
import com.ralririo.bclp.ui.jiedan.bean.PlanModels;
import com.ralririo.bclp.ui.jiedan.bean.SupplyModel;
import com.ralririo.bclp.ui.jiedan.timeslot.TimeSlots;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.utils.ViewAnimUtil;
import com.ralririo.bclp.widget.CenterDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.JieDanItemBinding;
import com.cy.ganggang.bclp.binding.FourTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JieDanListAdapter extends BaseMultiItemAdapter implements DistanceSearch.OnDistanceSearchListener {
    /**
     * Set by showCheckInDialog and replaced on each call.
     */
    Dialog checkInDialog;
    /**
     * Set only by showCheckInDialog and null until then; getBinding and readVehicleInputs depend
     * on it.
     */
    FourTextBinding binding;
    /**
     * Values sent with the check-in request as they stand when the distance result arrives.
     * vehicleNo and driverName also pre-fill the check-in dialog and are refreshed by
     * readVehicleInputs.
     */
    String planNo="",companyId="",vehicleNo="",driverName="";
    /**
     * Holds only the most recent dialog from showConfirmDialog; CancelClickListener and
     * PlanSubmitCallback dismiss it through this field.
     */
    Dialog confirmDialog;
    public JieDanListAdapter(Context c) {
        super(c);
        // Only view type 0 is registered, so every row uses the main item layout.
        registerItemLayout(0, R.layout.jie_dan_list_main_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        // Items of any other type are left unbound.
        if(item instanceof JieDanResult.JieDan.JieDanInfo) {
            // This local row binding shadows the FourTextBinding field of the same name inside
            // convert.
            JieDanItemBinding binding = (JieDanItemBinding) holder.binding;
            final JieDanResult.JieDan.JieDanInfo info=(JieDanResult.JieDan.JieDanInfo)item;
            binding.planNoText.setText("调度单号："+info.getPlanNo());
            binding.createDateText.setText("创建时间："+info.getCreateDate());
            binding.fourText.extraText.setText(info.getStartPointName());
            binding.fourText.valueText.setText(info.getEndPointName());
            // A null carrier name shows "-"; other null getters are concatenated as they are.
            binding.fourText.carrierText.setText("车队："+(info.getCarrierCompanyName()==null?"-":info.getCarrierCompanyName()));
            binding.fourText.vehicleNoText.setText("车牌号："+info.getVehicleNo());
            binding.fourText.deliveryTimeText.setText("要求送达时间："+info.getTomorrowDateTime());
            binding.fourText.weightText.setText("重量："+ StringUtils.formatThreeDecimalsOrDefault(info.getPlanWeight())+"t");
            binding.fourText.quantityText.setText("件数："+info.getPlanQuantity());
            binding.fourText.productNameText.setText("品名："+info.getProdnames());
            binding.fourText.remarkText.setText("备注："+info.getRemark());
            binding.planStatusText.setText(info.getPlanStatusName());
            binding.scheduledTimeText.setText("预计进厂时间："+info.getScheduledTime());
            // Every status-dependent view is hidden first, so each status starts from the same
            // blank state and only its own views are shown again below.
            binding.pickNoButton.setVisibility(View.GONE);
            binding.rejectButton.setVisibility(View.GONE);
            binding.detailButton.setVisibility(View.GONE);
            binding.selectPlanButton.setVisibility(View.GONE);
            binding.planActionButton.setVisibility(View.GONE);
            binding.countDownText.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.GONE);
            binding.infoButton.setVisibility(View.GONE);
            binding.fourText.pickNoText.setVisibility(View.GONE);
            // For isChengDu plans the pick-number line is always shown, with just its label when
            // the pick number is empty.
            if(info.isChengDu()) {
                binding.fourText.pickNoText.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(info.getPickNo()))
                    binding.fourText.pickNoText.setText("发货通知单号："+info.getPickNo());
                else {
                    binding.fourText.pickNoText.setText("发货通知单号：");
                }
            }
            // The listener is attached on every row, but the button is visible only in the DDZT20
            // and DDZT50 branches for isChengDu plans without a pick number.
            binding.infoButton.setOnClickListener(new InfoClickListener(this, info));
            // Switching on a null String throws NullPointerException; statuses other than the
            // three cases keep all action views hidden.
            switch (info.getPlanStatus()) {
                case "DDZT10":
                    // DDZT10 shows the countdown plus the detail and reject buttons.
                    binding.countDownText.setVisibility(View.VISIBLE);
                    binding.countDownText.setText("结束倒计时："+TimeUtils.formatDuration(info.getCountDownTime()));
                    binding.detailButton.setVisibility(View.VISIBLE);
                    binding.detailButton.setOnClickListener(new OpenDetailClickListener(this,info));
                    binding.rejectButton.setVisibility(View.VISIBLE);
                    binding.rejectButton.setOnClickListener(new RejectClickListener(this, info));
                    break;
                case "DDZT20":
                    // DDZT20 for isChengDu plans hides select-plan and shows info only while the
                    // pick number is empty; other plans get select-plan instead. The animated plan
                    // action button is shown in both cases.
                    if(info.isChengDu()) {
                        if(TextUtils.isEmpty(info.getPickNo()))
                            binding.infoButton.setVisibility(View.VISIBLE);
                        binding.selectPlanButton.setVisibility(View.GONE);
                    }else
                        binding.selectPlanButton.setVisibility(View.VISIBLE);
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    binding.planActionButton.setVisibility(View.VISIBLE);
                    ViewAnimUtil.startAnim(binding.planActionButton);
                    binding.planActionButton.setOnClickListener(new PlanActionClickListener(this,info));
                    binding.selectPlanButton.setOnClickListener(new SelectPlanClickListener(this,info));
                    break;
                case "DDZT50":
                    // DDZT50 shows the pick-number button, plus the info button for isChengDu
                    // plans that still lack a pick number.
                    if(info.isChengDu()){
                        if(TextUtils.isEmpty(info.getPickNo()))
                            binding.infoButton.setVisibility(View.VISIBLE);
                    }
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    binding.pickNoButton.setVisibility(View.VISIBLE);
                    binding.pickNoButton.setOnClickListener(new QrCodeClickListener(this,info));
                    break;
            }

        }
    }

    void showArrivalTimePicker(JieDanResult.JieDan.JieDanInfo info){
        // An empty creation date stops here with a toast, because slots are built from it.
        if(TextUtils.isEmpty(info.getCreateDate())){
            ToastUtil.showToast(context,"创建时间为空!");
            return;
        }
        String[] slots=TimeSlots.buildSlots(info.getCreateDate());
        // null means the creation date could not be parsed. An empty array, when every slot is
        // already past, still passes this check.
        if(slots==null){
            ToastUtil.showToast(context,"数据出错，请稍后重新登录");
            return;
        }
        // The same slots array goes to the picker and to the listener, so an index from the picker
        // maps back to the right string.
        DialogUtil.showOptionPickerForResult("选择预计到厂时间",(Activity)context,slots,new ArrivalTimePickerListener(this,info,slots));
    }
    /**
     * Each call inflates a new dialog and overwrites confirmDialog. Both buttons act on this row's
     * info through listeners built here.
     */
    void showConfirmDialog(final JieDanResult.JieDan.JieDanInfo info){
        View dialogView=View.inflate(context, R.layout.dialog_confirm_order,null);
        final EditText input=dialogView.findViewById(R.id.input);
        dialogView.findViewById(R.id.confirm).setOnClickListener(new ConfirmOrderClickListener(this, input, info));
        dialogView.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this));
        confirmDialog =new CenterDialog(context,dialogView,false,false);
        confirmDialog.show();
    }
    // 计算两点距离
    void calculateDistance(double lat, double lng) {
        // A new DistanceSearch is created per call with this adapter as its listener. The result
        // arrives later in onDistanceSearched.
        DistanceSearch distanceSearch = new DistanceSearch(context);
        distanceSearch.setDistanceSearchListener(this);
        LatLonPoint destinationLatLonPoint = new LatLonPoint(lat,lng);
        // The stored value is read as "latitude,longitude". If it is empty the method returns
        // before any loading dialog is shown.
        String org=SharedPreferenceManager.getInstance().getString("locationLineUp");
        if(TextUtils.isEmpty(org))
            return;
        String[] flat=org.split(",");
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(flat[0]),Double.parseDouble(flat[1]));
        List<LatLonPoint> latLonPoints = new ArrayList<LatLonPoint>();
        latLonPoints.add(latLonPoint);
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        query.setOrigins(latLonPoints);
        query.setDestination(destinationLatLonPoint);
        query.setType(0);
        // The loading dialog is closed at the start of onDistanceSearched, whatever the outcome.
        DialogUtil.showLoading(context,"定位中。。。");
        // 异步计算距离
        distanceSearch.calculateRouteDistanceAsyn(query);
    }
    //计算距离结果的回调
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        DialogUtil.cancelLoading();
        // Any result code other than 1000 only closes the loading dialog, with no message.
        if(i==1000) {
            // Only the first result is read, matching the single origin added to the query. A
            // distance of 10000 or less sends the check-in; anything greater shows the notice
            // instead.
            if(distanceResult.getDistanceResults().get(0).getDistance()<=10000){
                Map<String,Object> param = new HashMap<>();
                param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
                param.put("companyId",companyId);
                param.put("planNo",planNo);
                param.put("vehicleNo",vehicleNo);
                RequestApi.driverCheckIn(context, param,new CheckInCallback(this,context,new GsonParser()));
            }else{
                DialogUtil.showConfirmDialog(context,"提示","","","您尚未到达装点十公里范围内，请到达后再签到",new DialogCloseClickListener(this));
            }
        }
    }

    public FourTextBinding getBinding() {
        // Returns null until showCheckInDialog has run.
        return binding;
    }
    public void readVehicleInputs(){
        // Must run only after showCheckInDialog, since it reads that dialog's two text views;
        // otherwise getBinding is null.
        vehicleNo= getBinding().extraText.getText().toString();
        driverName=getBinding().valueText.getText().toString();
    }
    /**
     * Builds the check-in dialog, binds it into the binding field and stores it in checkInDialog.
     */
    final void showCheckInDialog(final double longitude, final double latitude){
        View root=View.inflate(context, R.layout.dialog_ensure_msg,null);
        binding= DataBindingUtil.bind(root);
        // The listener receives (latitude, longitude), the reverse of this method's parameter
        // order, so keep both aligned when editing.
        binding.subtitleText.setOnClickListener(new ConfirmDispatchClickListener(this,latitude,longitude));
        binding.titleText.setOnClickListener(new DismissDialogClickListener(this));
        binding.extraText.setOnClickListener(new OpenCarManagerClickListener(this));
        // Pre-fills the last values captured by readVehicleInputs, so the previous entries
        // reappear the next time the dialog opens.
        binding.extraText.setText(vehicleNo);
        binding.valueText.setText(driverName);
        checkInDialog=new CenterDialog(context,root,false,false);
        checkInDialog.show();
    }
    void submitPlan(JieDanResult.JieDan.JieDanInfo info,String pickNo){
        // Anything other than exactly eight characters is rejected with a toast before any request
        // is built.
        if(pickNo.length()!=8){
            ToastUtil.showToast(context,"请确认单号是否为八位");
            return;
        }
        Map<String,Object> param=new HashMap<>();
        ArrayList<PlanModel> planModelss=new ArrayList<>();
        // One PlanModel per plan item, each carrying the same pick number; an info with three
        // items yields three models sharing it.
        for(int i=0;i<info.getPlanItems().size();i++){
            planModelss.add(new PlanModel(
                    info.getPlanItems().get(i).getCompanyId(),
                    info.getPlanItems().get(i).getPlanNo(),
                    info.getPlanItems().get(i).getOrderNo(),
                    pickNo,
                    info.getPlanItems().get(i).getParentCompanyId()));
        }
        PlanModels planModels = new PlanModels(planModelss);
        SupplyModel model = new SupplyModel(UserSession.getInstance().getUser().getCompanyId(),UserSession.getInstance().getUser().getCompanyName(),UserSession.getInstance().getUser().getUserId(), UserSession.getInstance().getUser().getUserCompanyType(),UserSession.getInstance().getUser().getSegmentId(), planModelss);
        param.put("planModels", com.alibaba.fastjson.JSON.toJSONString(planModels));
        param.put("requestCompanyId",UserSession.getInstance().getUser().getCompanyId());
        param.put("requestCompanyName",UserSession.getInstance().getUser().getCompanyName());
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requestCompanyType", UserSession.getInstance().getUser().getUserCompanyType());
        param.put("requestUserSegmentId", UserSession.getInstance().getUser().getSegmentId());
        // The request sends the SupplyModel, which wraps the session user's company and user ids
        // with the plan models built above.
        RequestApi.updatePickNo(context, model,new PlanSubmitCallback(this,context,new GsonParser()));
    }
    /**
     * Opens a full dialog showing the bitmap under a title and returns it so the caller can keep a
     * handle. Touches outside do not close it; the dismiss button does, through
     * DismissNotifyClickListener.
     */
    Dialog showPhotoDialog(Bitmap bitmap, String title){
        Dialog dialog =new Dialog(context,R.style.PopupWindowStyle);
        dialog.setContentView(R.layout.dialog_photo);
        // Sets the content width to 11/13 of the screen width.
        setDialogWidth(context,dialog,11,13);
        ((ImageView)dialog.findViewById(R.id.image)).setImageBitmap(bitmap);
        TextView titleText= dialog.findViewById(R.id.title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        dialog.findViewById(R.id.dismiss).setOnClickListener(new DismissNotifyClickListener(this,dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
    /**
     * Returns without change when the layout has no input_bg; context must be an Activity because
     * of the cast.
     */
    private void  setDialogWidth(Context context, Dialog dialog, int w, int h){
        LinearLayout bg= (LinearLayout)dialog.findViewById(R.id.input_bg);
        if(bg==null)
            return;
        // Multiplying before dividing keeps the ratio. On a 1080-pixel screen, 1080*11 = 11880,
        // and 11880/13 = 913 with integer division. Dividing 11/13 first would give 0.
        ViewGroup.LayoutParams lp =new LinearLayout.LayoutParams( ActivityUtils.getScreenWidth((Activity) context)*w/h, ViewGroup.LayoutParams.WRAP_CONTENT);
        bg.setLayoutParams(lp);
    }

}
