/*
 * Lets the user add a bank card or edit an existing one, depending on the add extra. open packs
 * the card, the add flag and canUpdate into the intent. initData reads them, sets the title and
 * button text, and styles three toggle labels from the card's typeInvoice, typePayee and typePayer
 * values. onClick flips those values between "10" and "20". The confirm button validates the edit
 * texts, copies them into the card and sends it through RequestApi, with the reply going to
 * AddBankCallback or UpdateBankCallback.
 */
package com.ralririo.bclp.ui.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bankcard.bean.BankCardResult.BankCard;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BankCardBinding;

/**
 * 银行卡详情和新增页面
 */
public class BankCardDetailActivity extends BaseTitleActivity {

    /**
     * Set in setBindingView and dereferenced in initData and onClick, so it must be bound before
     * either of them runs.
     */
    private BankCardBinding binding;
    /**
     * The card being edited or created; onClick writes the typed text and the toggled type flags
     * into it before it is sent.
     */
    private BankCard bankCard;
    /**
     * 是否为添加银行卡
     */
    private boolean isAdd;

    /**
     * bankCard may be null, in which case initData substitutes an empty BankCard. canUpdate is not
     * kept in a field; it is read back from the intent on each toggle click.
     */
    public static void open(Activity activityContext, BankCard bankCard, boolean isAdd, boolean canUpdate) {
        Intent intent = new Intent();
        intent.setClass(activityContext, BankCardDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bankCard", bankCard);
        bundle.putBoolean("add", isAdd);
        bundle.putBoolean("canUpdate",canUpdate);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activityContext, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.bank_card_detail_activity;
    }

    @Override
    protected void initData() {
        bankCard = (BankCard) getIntent().getSerializableExtra("bankCard");
        // Falling back to a new BankCard means later getter and setter calls never work on a null
        // card.
        if (bankCard == null) {
            bankCard = new BankCard();
        }
        isAdd = getIntent().getBooleanExtra("add", false);



        // The card is bound to the layout only in edit mode, so its stored values appear there. In
        // add mode the card is not bound.
        if (!isAdd) {
            getTitleTextView().setText("修改银行卡");
            binding.setBankCard(bankCard);
            binding.confirmButton.setText("保存修改");
        }else{
            getTitleTextView().setText("添加银行卡");
            binding.confirmButton.setText("添加");
        }

        // Only the exact string "10" selects a label; "20", null or any other value shows the
        // unselected style. The mapping is card_name_text to typeInvoice, card_number_text to
        // typePayee and bank_name_text to typePayer.
        if ("10".equals(bankCard.getTypeInvoice())) {
            applySelectedStyle(binding.cardNameText);
        } else {
            applyUnselectedStyle(binding.cardNameText);
        }

        if ("10".equals(bankCard.getTypePayee())) {
            applySelectedStyle(binding.cardNumberText);
        } else {
            applyUnselectedStyle(binding.cardNumberText);
        }
        if ("10".equals(bankCard.getTypePayer())) {
            applySelectedStyle(binding.bankNameText);
        } else {
            applyUnselectedStyle(binding.bankNameText);
        }

    }

    @Override
    protected void initListener() {
        binding.cardNameText.setOnClickListener(this);
        binding.cardNumberText.setOnClickListener(this);
        binding.bankNameText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightTextView().setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_button:
                // checkInput returns true when the input is invalid, so nothing is copied or sent
                // after a failed check.
                if (checkInput()) return;

                bankCard.setBankCard(binding.cardNumberEdit.getText().toString());
                bankCard.setBankCardName(binding.cardNameEdit.getText().toString());
                bankCard.setBankName(binding.bankNameEdit.getText().toString());

                if(isAdd){
                    RequestApi.addCompanyBank(activityContext,bankCard,new AddBankCallback(this,activityContext, new GsonParser()));
                }else{
                    // Only updates record the session user's code as updateId. New cards arrive
                    // with createId already set by BankCardItemClickListener.
                    bankCard.setUpdateId(UserSession.getInstance().getUser().getUserCode());
                    RequestApi.updateCompanyBank(activityContext,bankCard,new UpdateBankCallback(this,activityContext, new GsonParser()));
                }

                break;
            case R.id.card_name_text:
                // A missing canUpdate extra counts as true; when it is false, clicks on the flag
                // labels change nothing. For example, when the list holds only the AddBank row,
                // false is passed, so a first card keeps all three flags at "10".
                if(!getIntent().getBooleanExtra("canUpdate",true)){
                    return;
                }
                // "10" becomes "20", and any other value, including null, becomes "10"; the label
                // style is changed to match.
                if ("10".equals(bankCard.getTypeInvoice())) {
                    bankCard.setTypeInvoice("20");
                    applyUnselectedStyle(binding.cardNameText);

                } else {
                    bankCard.setTypeInvoice("10");
                    applySelectedStyle(binding.cardNameText);
                }

                break;
            case R.id.card_number_text:
                if(!getIntent().getBooleanExtra("canUpdate",true)){
                    return;
                }
                if ("10".equals(bankCard.getTypePayee())) {
                    bankCard.setTypePayee("20");
                    applyUnselectedStyle(binding.cardNumberText);
                } else {
                    bankCard.setTypePayee("10");
                    applySelectedStyle(binding.cardNumberText);
                }
                break;
            case R.id.bank_name_text:
                if(!getIntent().getBooleanExtra("canUpdate",true)){
                    return;
                }
                if ("10".equals(bankCard.getTypePayer())) {
                    bankCard.setTypePayer("20");
                    applyUnselectedStyle(binding.bankNameText);
                } else {
                    bankCard.setTypePayer("10");
                    applySelectedStyle(binding.bankNameText);
                }
                break;
        }
    }

    /**
     * Checks the edit texts in order and stops at the first problem, with a toast: an empty card
     * number, a number shorter than 16 characters, an empty bank name, then an empty cardholder.
     * For example, a 15-character number passes the first check and fails the second, so the
     * method returns true.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(binding.cardNumberEdit.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入银行卡");
            return true;
        }
        if (binding.cardNumberEdit.getText().toString().length() < 16) {
            ToastUtil.showToast(activityContext, "银行卡号不能少于16位");
            return true;
        }
        if (TextUtils.isEmpty(binding.bankNameEdit.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入开户行");
            return true;
        }
        if (TextUtils.isEmpty(binding.cardNameEdit.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入持卡人");
            return true;
        }
        return false;
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * The two styles differ only in text colour and background drawable; the card's values are
     * changed in onClick, not here.
     */
    private void applySelectedStyle(TextView textView) {
        textView.setTextColor(textView.getResources().getColor(R.color.counts_btn_color));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_history_selected));
    }

    private void applyUnselectedStyle(TextView textView) {
        textView.setTextColor(textView.getResources().getColor(R.color.text_color_black_second));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_history_unselected));
    }
}
