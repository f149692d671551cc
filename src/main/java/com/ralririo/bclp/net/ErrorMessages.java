package com.ralririo.bclp.net;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a failed reactive call's throwable into a message for the user.
 */
public class ErrorMessages {

    public static String fromThrowable(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return "服务器错误(" + ((HttpException) throwable).code() + ")，请稍后再试";
        }
        if (throwable instanceof IOException) {
            return "网络连接错误，请稍后再试";
        }
        return throwable.getMessage() == null ? throwable.toString() : throwable.getMessage();
    }
}
