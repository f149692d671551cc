/*
 * OkHttp interceptor that rebuilds every request through ApiFactory.buildRequest, using the url
 * and params fixed at construction. As a result, every request made through one client sends the
 * same params.
 */
package com.ralririo.bclp.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

final class HeaderInterceptor implements Interceptor {

    final String url;
    final Object params;

    HeaderInterceptor(String url, Object params) {
        this.url = url;
        this.params = params;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(ApiFactory.buildRequest(chain.request(), url, params).build());
    }
}
