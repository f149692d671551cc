package com.ralririo.bclp.ui.bidding.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * The values of a value set (code table), e.g. the business segments: each a name and its value.
 */
public class TheValueSetResult extends Result {
    private List<TheValueSet> data;

    public List<TheValueSet> getData() {
        return data;
    }

    public static class TheValueSet {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
