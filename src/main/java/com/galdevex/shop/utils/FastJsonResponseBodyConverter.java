/*
 * Converts a Retrofit response body into the requested type with fastjson. It reads the whole body
 * as UTF-8, closes it, parses the text into type, and logs the read and parse times in
 * milliseconds under the "http_engine" tag. Every parsed result is treated as a ResponseBase, and
 * codes 304 and 305 trigger a delayed logout that passes along the response's msg.
 */
package com.galdevex.shop.utils;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.response.ResponseBase;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * Retrofit 返回类型的解析
 */
public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    public FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        long start = System.nanoTime();
        BufferedSource source = Okio.buffer(value.source());
        String responseString = source.readUtf8();
        source.close();
        long readTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        try {
            long convertStart = System.nanoTime();
            T result = JSON.parseObject(responseString, type);
            long convertTime = System.nanoTime() - convertStart;
            KLog.d("http_engine", "convert total:" + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms, " +
                    "read:" + readTime + "ms, " +
                    "convert:" + TimeUnit.NANOSECONDS.toMillis(convertTime) + "ms");
            // T must extend ResponseBase; any other result type fails this cast and surfaces as a
            // conversion error.
            if (((ResponseBase) result).code == 305||((ResponseBase) result).code == 304) {
                JumperApplication.getInstance().delayLogoutAndSwitchMain(((ResponseBase) result).msg);
            }
            return result;
        } catch (Exception e) {
            // The trace is printed and the exception rethrown so Retrofit still reports the
            // failure to the caller.
            e.printStackTrace();
            throw e;
        }
    }
}
