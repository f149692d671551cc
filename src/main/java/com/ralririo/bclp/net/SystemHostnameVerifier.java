/*
 * Hostname verifier that delegates each check to the platform's default HTTPS verifier, looked up
 * at call time so a later replacement of that default takes effect.
 */
package com.ralririo.bclp.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SystemHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, session);
    }
}
