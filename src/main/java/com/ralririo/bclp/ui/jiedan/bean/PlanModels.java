/*
 * Wraps a list of PlanModel entries in one object. The list is kept as the same ArrayList passed
 * in, so the caller and this holder share it.
 */
package com.ralririo.bclp.ui.jiedan.bean;

import java.util.ArrayList;

public class PlanModels {

    private ArrayList<PlanModel> planModels;

    public PlanModels(ArrayList<PlanModel> planModels) {
        this.planModels = planModels;
    }

    public ArrayList<PlanModel> getPlanModels() {
        return planModels;
    }

    public void setPlanModels(ArrayList<PlanModel> planModels) {
        this.planModels = planModels;
    }
}
