/*
 * Mutable search filter sent to the order query. Paging defaults to page 1 with 10 rows. A status
 * of "20" makes DispatchBaseFragment treat the list as dispatched and selectable.
 */
package com.ralririo.bclp.ui.dispatch.bean;

import java.io.Serializable;

public class SearchDispatchCondition implements Serializable{
    public String consignorName;
    public String contractNo;
    public String destinationName;
    public int length = 10;
    public String loginCode;
    public String logisticsBusiNo;
    public String orderItemNo;
    public String orderNo;
    public int page = 1;
    public String receiptTimeMax;
    public String receiptTimeMin;
    public String originName;
    public String loadingNo;
    public String status;
}
