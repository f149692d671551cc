package com.ralririo.bclp.ui.bidding;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;

import com.ralririo.bclp.utils.StringUtils;

/**
 * Recomputes the with-tax reference total (offer × planned total weight) as the offer is typed.
 */
class TaxPriceWatcher implements TextWatcher {
    final BiddingPriceActivity activity;

    TaxPriceWatcher(BiddingPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.referTotalPriceTaxText.setText(referTotal(s.toString(), activity.biddingInfo.getPlanTotalWeight()));
    }

    /**
     * "参考总价：" with price × weight in two decimals; an empty or unreadable price gives the 0.00
     * label the screen starts with.
     */
    static String referTotal(String price, String weight) {
        try {
            if (!TextUtils.isEmpty(price)) {
                return "参考总价：" + StringUtils.formatTwoDecimalsOrDefault(Double.parseDouble(price) * Double.parseDouble(weight) + "") + "元";
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        return "参考总价:0.00元";
    }
}
