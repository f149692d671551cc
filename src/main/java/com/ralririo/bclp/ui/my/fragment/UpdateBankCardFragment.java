/*
 * Shows bank card details in labels and an edit form whose submit button runs input checks.
 * initData fills the labels from a BankCardInfo built on the spot. onClick validates the edit
 * fields through checkInput and shows a toast for the first problem found, or a success toast when
 * all checks pass.
 */
package com.ralririo.bclp.ui.my.fragment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.ui.my.bean.BankCardInfo;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditFormBinding8;

public class UpdateBankCardFragment extends BaseFragment {

    EditFormBinding8 binding;


    @Override
    protected int getLayoutId() {
        return R.layout.my_frag_update_bank_card;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        BankCardInfo info = new BankCardInfo();
        info.bankCardNum = "6200000000000000";
        info.cardHolderName = "张三";
        info.openingBank = "上海招商银行古北路分行";
        // Labels are reused across fields: the card number goes in nameLabel, the holder name in
        // phoneLabel and the bank in addressLabel.
        binding.nameLabel.setText(info.bankCardNum);
        binding.phoneLabel.setText(info.cardHolderName);
        binding.addressLabel.setText(info.openingBank);


    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initListener() {
        binding.submitButton.setOnClickListener(this);
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: card number
     * present, card number of 16 to 19 digits, holder name in phoneEdit, bank in remarkEdit, then
     * the interbank number in addressEdit.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请输入银行卡号~");
            return false;
        }
        // trim strips only the ends, so inner spaces fail the match: 1234567890123456 passes,
        // while "1234 5678 9012 3456" and any 15-digit number fail.
        if (!binding.nameEdit.getText().toString().trim().matches("\\d{16,19}")) {
            ToastUtil.showToast(getActivity(), "请输入有效银行卡号~");
            return false;
        }
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请输入持卡人姓名~");
            return false;
        }
        if (TextUtils.isEmpty(binding.remarkEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请输入开户行~");
            return false;
        }
        if (TextUtils.isEmpty(binding.addressEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请输入联行号号~");
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_button:
                if (checkInput()) {
                    ToastUtil.showToast(getActivity(), "修改成功~");
                }
                break;
            default:
                break;
        }
    }
}
