/*
 * Plain holder for a report query's time range, data category and carrier code.
 */
package com.ralririo.bclp.ui.report.bean;

public class ReportRequest {

    // 开始时间
    public String beginTime;
    // 结束时间
    public String endTime;
    // 数据类别
    public String dataType;
    // 承运商编码
    public String carrierCode;

}
