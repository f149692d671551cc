/*
 * Thin helpers around Gson. toJsonMap and fromJsonSafe catch exceptions and return null, while
 * toJson2, toJsonObject, fromJson2 and fromJsonList let them propagate. Every call builds a new
 * Gson.
 */
package com.ralririo.bclp.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtil {

    public static String toJsonMap(Map<?,?> map){

        String json = null;
        try {
            json = new Gson().toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public static String toJson2(Object obj) {

        Gson g = new Gson();
        return g.toJson(obj);
    }

    public static <T> T fromJsonSafe(String result,Class<T> clazz) {

        T map = null;
        Gson mapper = new Gson();
        try {
            map = mapper.fromJson(result, clazz);
        }catch (Exception e) {
            e.printStackTrace();
            return map;
        }

        return map;
    }

    public static <T> T fromJson2(String result,Class<T> clazz) {

        Gson mapper = new Gson();
        T map = mapper.fromJson(result, clazz);

        return map;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {

       // parse json string to json array
        JsonParser parser = new JsonParser();
        // getAsJsonArray throws IllegalStateException when the root is not a JSON array.
        JsonArray array = parser.parse(json).getAsJsonArray();

        List<T> list = new ArrayList<T>();

        Gson gson = new Gson();
        // Each element is converted with the concrete class, so no TypeToken for List<T> is
        // needed. For example, [{...},{...}] gives a two-item list and [] an empty one.
        for (JsonElement elem : array) {
            //convert json object to java object
            T obj = gson.fromJson(elem, clazz);
            list.add(obj);
        }

        return list;
    }

    public static <T> String toJsonObject(T object) {

        // Behaves the same as toJson2.
        return new Gson().toJson(object);
    }

}
