/*
 * Extends Result with one LastEndAddrData field, null unless set; getData returns that same
 * reference.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.responseresult.Result;

public class LastEndAddrRep extends Result {

    private LastEndAddrData data;

    public LastEndAddrData getData() {
        return data;
    }

    public void setData(LastEndAddrData data) {
        this.data = data;
    }

}
