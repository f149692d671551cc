package com.ralririo.bclp.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a JSON file of the app's assets into an object with Gson.
 */
public class AssetJsonLoader {

    /** The parsed asset; null when it cannot be read. */
    public static <T> T parseAsset(Context context, String fileName, Class<T> clazz) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new Gson().fromJson(out.toString("UTF-8"), clazz);
        } catch (IOException e) {
            // not DebugLog: the environment this loader reads is what DebugLog asks
            Log.e("AssetJsonLoader", "cannot read " + fileName, e);
            return null;
        }
    }
}
