/*
 * Payload for submitting bids: the requesting company, user and consignor identities, the tender
 * number and the bid rows, all read and written through plain getters and setters.
 */
package com.ralririo.bclp.ui.toubiao.bean;

import java.util.List;

public class TouBiaoRequest {

    private String companyId;
    private String consignorCompanyId;
    private String requestCompanyId;
    private String requestCompanyType;
    private String requestUserId;
    private String tenderNo;
    /**
     * Reuses the nested TBidModelsBean of TouBiaoPriceResult, so any change to that class,
     * including its formatting getters such as getCapacity and getOfferPriceTaxNo, also changes
     * the rows this request carries.
     */
    private List<TouBiaoPriceResult.TouBiaoPrice.TBidModelsBean> tBidModels;

    public String getCompanyId() {
        return companyId;
    }

    public String getConsignorCompanyId() {
        return consignorCompanyId;
    }

    public String getRequestCompanyId() {
        return requestCompanyId;
    }

    public String getRequestCompanyType() {
        return requestCompanyType;
    }

    public String getRequestUserId() {
        return requestUserId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this request.
     */
    public List<TouBiaoPriceResult.TouBiaoPrice.TBidModelsBean> getTBidModels() {
        return tBidModels;
    }

    public String getTenderNo() {
        return tenderNo;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setConsignorCompanyId(String consignorCompanyId) {
        this.consignorCompanyId = consignorCompanyId;
    }

    public void setRequestCompanyId(String requestCompanyId) {
        this.requestCompanyId = requestCompanyId;
    }

    public void setRequestCompanyType(String requestCompanyType) {
        this.requestCompanyType = requestCompanyType;
    }

    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }

    public void setTBidModels(List<TouBiaoPriceResult.TouBiaoPrice.TBidModelsBean> tBidModels) {
        this.tBidModels = tBidModels;
    }

    public void setTenderNo(String tenderNo) {
        this.tenderNo = tenderNo;
    }
}
