/*
 * Hostname verification that delegates each check to HttpsURLConnection's default verifier, so its
 * answer is the platform's default decision for that hostname and session.
 */
package com.ralririo.bclp.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class StrictHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
