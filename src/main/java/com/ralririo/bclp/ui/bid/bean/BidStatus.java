package com.ralririo.bclp.ui.bid.bean;

/**
 * One status of a list filter: the status code sent to the server, its name shown on the check
 * box, and whether the user has ticked it.
 */
public class BidStatus {
    private final String status;
    private final String name;
    private boolean checked;

    public BidStatus(String status, String name) {
        this.status = status;
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
