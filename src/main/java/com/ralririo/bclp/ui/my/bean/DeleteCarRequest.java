/*
 * Request body with public fields for the requesting company id, company type and user id, plus
 * the rows to delete, each named by its rowid.
 */
package com.ralririo.bclp.ui.my.bean;

import java.util.ArrayList;

public class DeleteCarRequest {
    public ArrayList<DeleteCarItem> tDriverVehicleModelsList;
    public String requestCompanyId;
    public String requestCompanyType;
    public String requestUserId;

    public static class DeleteCarItem{
        public String rowid;
    }
}
