/*
 * Collects a business number, a plate and the gross and tare weights, works out the net weight as
 * they are typed, validates everything, and opens QrCodeDetailActivity with the values. Two text
 * watchers call fillNetWeight on every edit, and it writes the difference into thirdLabel.
 * checkInput and the confirm handler then read that label as the net weight. The plate's province
 * prefix comes from a picker on secondLabel. The screen finishes when a CloseActivityEvent
 * arrives, which the detail screen posts from exit.
 */
package com.ralririo.bclp.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.bean.QrCodeInfo;
import com.ralririo.bclp.event.CloseActivityEvent;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.MathUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.EditFormBinding4;
import com.cy.ganggang.bclp.R;

public class QrCodeInputActivity extends BaseTitleActivity {

    EditFormBinding4 binding;

    public static void open(Activity activity){
        Intent intent = new Intent(activity, QrCodeInputActivity.class);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    public void onEventMainThread(CloseActivityEvent event) {
        // Any non-null close event ends this screen.
        if(event!=null){
            finish();
        }
    }

    @Override
    protected void baseGoEnsure() {

    }

    @Override
    protected int getContentResId() {
        return 2131427614;
    }

    @Override
    protected void initData() {
        setBackImg();
        getTitleTextView().setText("信息输入");
    }

    @Override
    protected void initListener() {

    }

    /**
     * Checks in this order and stops at the first failure with a toast: business number, plate,
     * gross, tare, a trimmed plate length of at least 6, a non-empty net weight, then a
     * non-negative net weight. The weight fields are not trimmed.
     */
    public boolean checkInput(){
        if(TextUtils.isEmpty(binding.firstEdit.getText().toString().trim())){
            ToastUtil.showToast(this, "请输入业务号哦~");
            return false;
        }
        if(TextUtils.isEmpty(binding.secondEdit.getText().toString().trim()) ){
            ToastUtil.showToast(this, "请输入车牌号哦~");
            return false;
        }
        if(TextUtils.isEmpty(binding.thirdEdit.getText().toString())){
            ToastUtil.showToast(this, "请输入毛重哦~");
            return false;
        }
        if(TextUtils.isEmpty(binding.fourthEdit.getText().toString())){
            ToastUtil.showToast(this, "请输入皮重哦~");
            return false;
        }
        if(binding.secondEdit.getText().toString().trim().length() < 6){
            ToastUtil.showToast(this, "请输入正确的车牌号哦~");
            return false;
        }
        String netText = binding.thirdLabel.getText().toString();
        // An empty label means fillNetWeight could not compute a value, for example when a weight
        // field holds only ".".
        if(TextUtils.isEmpty(netText)){
            ToastUtil.showToast(this, "请输入正确的重量哦~");
            return false;
        }
        // Parsing depends on the label holding only what fillNetWeight wrote there: either empty
        // or a number.
        double netWeight = Double.parseDouble(netText);
        if(netWeight < 0){
            ToastUtil.showToast(this, "净重不能为负数哦~");
            return false;
        }
        return true;
    }

    /**
     * Ignores s and reads both fields again. A blank field or a parse error clears the label.
     */
    public void fillNetWeight(CharSequence s){
        try {
            if(TextUtils.isEmpty(binding.thirdEdit.getText().toString()) ||
                    TextUtils.isEmpty(binding.fourthEdit.getText().toString())){
                binding.thirdLabel.setText("");
            }else{
                String result = "" + MathUtils.subtract2(Double.parseDouble(binding.thirdEdit.getText().toString()),
                        Double.parseDouble(binding.fourthEdit.getText().toString()));
                String[]  derize = result.split("\\.");
                // A trailing ".0" is dropped, so a result text of "20.0" is shown as "20", while
                // "19.5" stays as it is.
                if(derize.length > 1 && derize[1].equals("0")){
                    result = derize[0];
                }
                binding.thirdLabel.setText(result);
            }
        }catch (Exception e){
            // Catches NumberFormatException from input such as ".", so the label is cleared
            // instead of the screen crashing.
            binding.thirdLabel.setText("");
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.confirmButton.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        // Both weight fields trigger the same recomputation.
        binding.thirdEdit.addTextChangedListener(new GrossWeightWatcher(this));
        binding.fourthEdit.addTextChangedListener(new TareWeightWatcher(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.confirm_button_3:
                if(!checkInput()){
                    return;
                }
                QrCodeInfo qrCodeInfo = new QrCodeInfo();
                qrCodeInfo.businessId = this.binding.firstEdit.getText().toString().trim();
                // The plate number is the province prefix from secondLabel followed by the trimmed
                // typed part.
                qrCodeInfo.plateNumber = this.binding.secondLabel.getText().toString() + this.binding.secondEdit.getText().toString().trim();
                qrCodeInfo.grossWeight = this.binding.thirdEdit.getText().toString();
                qrCodeInfo.tareWeight = this.binding.fourthEdit.getText().toString();
                // The net weight is taken from the computed label, not calculated again.
                qrCodeInfo.netWeight = binding.thirdLabel.getText().toString();
                QrCodeDetailActivity.open(this, qrCodeInfo);
                break;
            case R.id.second_label:
                // Province abbreviations offered as plate prefixes. The picker gets secondLabel,
                // which the confirm handler later reads as the prefix.
                String[] pros = new String[]{"京", "津", "冀", "鲁", "晋", "蒙",
                        "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "豫", "鄂", "湘", "粤", "桂",
                        "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "琼", "新", "港", "澳", "台", "宁"};
                DialogUtil.showOptionPicker(activityContext, binding.secondLabel ,pros);
                break;
        }
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }
}
