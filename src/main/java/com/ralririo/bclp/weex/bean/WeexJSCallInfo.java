/*
 * Serializable carrier for one call between Weex pages and native code: type names the action,
 * result holds its value, and params holds its arguments as a string. It can travel in a
 * fragment's argument bundle.
 */
package com.ralririo.bclp.weex.bean;

import java.io.Serializable;

public class WeexJSCallInfo implements Serializable {

    /**
     * This is an Object because it may hold a script file name, a dialog flag such as "0", or a
     * Map for data refreshes.
     */
    private Object result;
    private String type;
    private String params;

    public String getParams() {
        return params;
    }

    public Object getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }

    public WeexJSCallInfo(){

    }


    /**
     * Sets only result; type and params stay null.
     */
    public WeexJSCallInfo(String result){
        this.result=result;
    }
}
