package com.ralririo.bclp.ui.my.bean.followcompany;

/**
 * A business segment named in a follow request ({"segmentId": ...}).
 */
public class SegmentReqModel {
    private String segmentId;

    public SegmentReqModel() {
    }

    public SegmentReqModel(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
