package cn.qqtheme.framework.entity;

import java.io.Serializable;

/**
 * Stand-in for AndroidPicker's address entity base, written from the app's calls: an id and a name.
 */
public class Area implements Serializable {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
