/*
 * Builds Retrofit services and shapes their HTTP requests. createService makes a fresh
 * OkHttpClient on each call, with persistent cookies, fixed timeouts and a HeaderInterceptor that
 * carries the base url and params. The interceptor calls buildRequest for every request, which
 * adds headers through addHeaders and, for POST, replaces the body with params serialized to JSON
 * by buildBody. Session values are read from UserSession when each request is built, not when the
 * service is created.
 */
package com.ralririo.bclp.net;

import android.text.TextUtils;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.AppUtil;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.JsonUtil;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class ApiFactory {
    /**
     * Milliseconds: 15000 to connect, 8000 to read.
     */
    public final static Long CONNECT_TIMEOUT = 15*1000L;
    public final static Long READ_TIMEOUT = 8*1000L;

    public static VehicleApi createService(String url, Object params) {
        // Cookies are stored through SharedPreferences, so they are shared across the separate
        // clients built on each call.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(BaseApplication.getInstance()));
        // The header interceptor is added first, so it runs before the second interceptor added
        // below.
        OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(url, params))
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new b.d.a.a.d.a_2("TAG"))
                .cookieJar(cookieJar)
                .hostnameVerifier(new SystemHostnameVerifier())
                .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.client(okClient);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        return builder.build().create(VehicleApi.class);
    }

    /**
     * Any method other than POST (compared case-insensitively) is rewritten to GET, which carries
     * no body. Example: "post" gets buildBody(params), while "PUT" becomes GET.
     */
    public static Request.Builder buildRequest(Request request, String url, Object params) {
        DebugLog.verbose("query url", url);
        Request.Builder builder = request.newBuilder();
        addHeaders(url, builder);
        if (request.method().equalsIgnoreCase("post")) {
            builder.post(buildBody(params));
        } else {
            builder.get();
        }
        return builder;
    }

    /**
     * 添加http的头
     */
    public static void addHeaders(String url, Request.Builder builder) {
        // When no device id is available, the header falls back to "android" plus the session
        // user's id.
        String deviceId = AppUtil.getDeviceId(BaseApplication.getInstance());
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "android" + UserSession.getInstance().getUser().getId();
        }
        // url is the base url given to createService, so these substring checks see that string.
        // Session headers are skipped for five paths, and because "system/user/loginOut" contains
        // "system/user/login", logout is skipped here too.
        if (url != null && !url.contains("system/user/login")
                && !url.contains("entryQueueTask/getUserInfoByUserCode")
                && !url.contains("appRegisterV2")
                && !url.contains("sendVerificationCode")
                && !url.contains("getAppVersionLatest")) {
            // 添加token，用于鉴权校验
            builder.addHeader("token", UserSession.getInstance().getUser().getToken());
            builder.addHeader("userId", UserSession.getInstance().getUser().getUserId());
            builder.addHeader("userid", UserSession.getInstance().getUser().getUserId());
            // 再添加一个companyType信息
            builder.addHeader("companyType", UserSession.getInstance().getUser().getCompanyType());
            // 再添加一个companyid信息
            builder.addHeader("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
            builder.addHeader("companyid", UserSession.getInstance().getUser().getCompanyId());
        }
        // Adds the session headers for logout, which the check above excluded.
        if (url != null && url.contains("system/user/loginOut")) {
            builder.addHeader("token", UserSession.getInstance().getUser().getToken());
            builder.addHeader("userId", UserSession.getInstance().getUser().getUserId());
            builder.addHeader("userid", UserSession.getInstance().getUser().getUserId());
            builder.addHeader("companyType", UserSession.getInstance().getUser().getCompanyType());
            builder.addHeader("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
            builder.addHeader("companyid", UserSession.getInstance().getUser().getCompanyId());
        }
        // These three headers are added to every request; a null url gets only these.
        builder.addHeader("version", "" + AppUtil.getVersion(BaseApplication.getInstance()));
        builder.addHeader("source", "DLLX20");
        builder.addHeader("device-no", deviceId);
    }

    /**
     * 构造请求body
     * @param params    请求body对象
     */
    public static RequestBody buildBody(Object params) {
        // The user id in the log is read from the session at the moment the body is built.
        String json = JsonUtil.toJsonObject(params);
        DebugLog.verbose("query params", "userId =" + UserSession.getInstance().getUser().getId() +
                "\n" + json);

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

}
