/*
 * Wraps an UpdateappData payload as the data of a Result, read and replaced through getData and
 * setData.
 */
package com.ralririo.bclp.responseresult;

public class UpdateappResult extends Result {

    private UpdateappData data;

    public UpdateappData getData() {
        return data;
    }

    public void setData(UpdateappData data) {
        this.data = data;
    }


}
