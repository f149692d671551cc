/*
 * The response body for the bank-card list. data holds the cards, and each card is a BankCard list
 * item that reports view type 0, so BankCardListAdapter binds it with the card layout.
 */
package com.ralririo.bclp.ui.bankcard.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class BankCardResult extends Result {

    /**
     * 银行卡列表
     */
    private List<BankCard> data;

    /**
     * data has no initializer, so this returns null until setData is called or the field is
     * populated.
     */
    public List<BankCard> getData() {
        return data;
    }

    /**
     * Stores the list reference as given; getData returns that same list, so a change made through
     * either one is shared.
     */
    public void setData(List<BankCard> data) {
        this.data = data;
    }

    /**
     * One card entry. Every field starts as an empty string rather than null, so a getter returns
     * "" for any value never set, unless a setter was passed null.
     */
    public static class BankCard extends MultiItem {

        private String bankCard = "";
        private String bankCardName = "";
        private String bankName = "";
        private String companyCode = "";
        private String createDate = "";
        private String createId = "";
        private String id = "";
        private String status = "";
        private String typeInvoice = "";
        private String typePayee = "";
        private String typePayer = "";
        private String updateId = "";

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateId() {
            return createId;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getTypeInvoice() {
            return typeInvoice;
        }

        public String getTypePayee() {
            return typePayee;
        }

        public String getTypePayer() {
            return typePayer;
        }

        public String getUpdateId() {
            return updateId;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTypeInvoice(String typeInvoice) {
            this.typeInvoice = typeInvoice;
        }

        public void setTypePayee(String typePayee) {
            this.typePayee = typePayee;
        }

        public void setTypePayer(String typePayer) {
            this.typePayer = typePayer;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        /**
         * Type 0 matches the bank_card_item_module layout that BankCardListAdapter registers under
         * that key.
         */
        @Override
        public int getItemViewType() {
            return 0;
        }
    }
}
