package com.ralririo.bclp.utils;

import android.util.Log;

import com.ralririo.bclp.enviroment.EnviromentManager;

/**
 * Every method logs only when the current environment is in debug mode.
 */
public class DebugLog {

    public static void debug(String msg) {
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            Log.d("tag", msg);
        }
    }

    public static void error(String msg) {
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            Log.e("tag", msg);
        }
    }

    public static void verbose(String msg) {
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            Log.v("tag", msg);
        }
    }

    public static void error(String tag, String msg) {
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            Log.i(tag, msg);
        }
    }

    /**
     * Chunk size for infoLong, in characters. Kept small enough that a chunk stays within the
     * platform's per-entry log payload even for multi-byte text.
     */
    private static int maxLogLength = 1000;

    /**
     * Splits the message into maxLogLength-sized lines, at most 100 of them, so text past
     * 100,000 characters is dropped. E.g. 2,500 characters log as 0–1000, 1000–2000 and
     * 2000–2500. An empty message logs one empty line.
     */
    public static void infoLong(String msg) {
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            // split the long log
            int end = maxLogLength;
            int start = 0;
            int total = msg.length();

            for (int i = 0; i < 100; ++i) {
                if (total > end) {
                    Log.i("tag", msg.substring(start, end));
                    start = end;
                    end += maxLogLength;
                } else {
                    Log.i("tag", msg.substring(start, total));
                    break;
                }
            }
        }
    }

    public static void verbose(String tag, String msg) {
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            Log.v(tag, msg);
        }
    }

}
