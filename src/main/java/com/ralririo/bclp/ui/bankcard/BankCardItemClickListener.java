/*
 * Decides what a tap on a row of BankCardListActivity does. The last row, the AddBank entry
 * appended by BankCardQueryCallback, opens BankCardDetailActivity in add mode with a new card
 * prefilled from the session user. Any other row either posts the card and closes the list, or
 * opens it for editing, depending on the intent's source extra.
 */
package com.ralririo.bclp.ui.bankcard;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.ui.bankcard.bean.BankCardResult.BankCard;
import com.jcodecraeer.xrecyclerview.listener.b_2;
import com.jcodecraeer.xrecyclerview.i;

class BankCardItemClickListener implements b_2 {

    final BankCardListActivity activity;

    BankCardItemClickListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, i holder) {

        // cards always ends with the AddBank row, so a size below 2 means no real card is listed.
        // In that case the detail screen is told not to allow toggling the three type flags.
        boolean canUpdate = true;
        if(activity.cards.size()<2){
            canUpdate = false;
        }

        // 最后一项为“添加银行卡”
        if (position == activity.cards.size() - 1) {
            BankCard bankCard = new BankCard();
            bankCard.setCompanyCode(UserSession.getInstance().getUser().getCompanyId());
            bankCard.setCreateId(UserSession.getInstance().getUser().getUserCode());
            bankCard.setStatus("10");
            // When the list holds only the AddBank row (size 1), the new card starts with all
            // three types at "10"; with at least one real card they start at "20".
            if (activity.cards.size() == 1) {
                bankCard.setTypeInvoice("10");
                bankCard.setTypePayee("10");
                bankCard.setTypePayer("10");
            } else {
                bankCard.setTypeInvoice("20");
                bankCard.setTypePayee("20");
                bankCard.setTypePayer("20");
            }
            BankCardDetailActivity.open(activity.activityContext, bankCard, true, canUpdate);
        } else {
            // A missing source extra counts as SOURCE_VALUE_1, select and return, although both
            // open overloads always set it. Taps on the last row skip this check, so adding works
            // in either mode.
            int source = activity.getIntent().getIntExtra("source", BankCardListActivity.SOURCE_VALUE_1);
            if (source == BankCardListActivity.SOURCE_VALUE_1) {
                BankCard selectedCard = (BankCard) activity.cards.get(position);
                EventBusUtil.postEvent(selectedCard);
                activity.onBackPressed();

            } else {
                BankCardDetailActivity.open(activity.activityContext, (BankCard) activity.cards.get(position), false, canUpdate);
            }
        }

    }
}
