/*
 * Plain bean for the data part of an app update reply, with a private field and a getter/setter
 * pair for each value. The getters and setters do no checking or conversion, so a null or empty
 * string is stored and returned unchanged. Unset ints read as 0 and forceUpdate reads as false.
 * The misspelt versonName and its accessors must keep that spelling wherever the field name is
 * matched by code that fills or reads this bean.
 */
package com.ralririo.bclp.responseresult;

public class UpdateappData {

    private String uploadTime;
    private String downloadUrl;
    private int versionCode;
    private String appName;
    private String uploadPerson;
    private String versonName;
    /**
     * The only boolean; its getter follows the is-prefix form, isForceUpdate.
     */
    private boolean forceUpdate;
    private String description;
    private String appType;
    private int id;

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUploadPerson() {
        return uploadPerson;
    }

    public void setUploadPerson(String uploadPerson) {
        this.uploadPerson = uploadPerson;
    }

    public String getVersonName() {
        return versonName;
    }

    public void setVersonName(String versonName) {
        this.versonName = versonName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
