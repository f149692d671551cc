/*
 * One server setting: mode, base URL, app id and custom-address flag.
 */
package com.ralririo.bclp.enviroment;

public class EnviromentModel {
    public boolean isDebugMode;
    public String baseHostUrl;
    public String appId;
    public boolean isIPUrl = false;
}
