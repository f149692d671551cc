package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * The provinces, cities or districts below a region, each with its code and name.
 */
public class AreaRep extends Result {
    private List<Area> data;

    public List<Area> getData() {
        return data;
    }

    public static class Area {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
