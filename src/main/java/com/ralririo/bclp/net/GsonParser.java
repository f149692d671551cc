/*
 * Parses a JSON string into an instance of the given class, reusing one Gson instance per parser.
 */
package com.ralririo.bclp.net;

import com.google.gson.Gson;

public class GsonParser implements b.d.a.a.b.f {

    Gson gson = new Gson();

    @Override
    public <T> T a(String json, Class<T> cl) {
        return gson.fromJson(json, cl);
    }

}
