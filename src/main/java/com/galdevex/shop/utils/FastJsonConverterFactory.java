/*
 * Plugs fastjson into Retrofit: response bodies are parsed by FastJsonResponseBodyConverter for
 * the declared return type, and request bodies are serialised to JSON.
 */
package com.galdevex.shop.utils;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 的 fastjson 转换: 返回用 FastJsonResponseBodyConverter 解析, @Body 写成 JSON
 */
public class FastJsonConverterFactory extends Converter.Factory {
    /**
     * Parsed once and shared by every request body.
     */
    private static final MediaType kMediaTypeJson = MediaType.parse("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Creates a new converter per call, bound to the method's declared return type.
        return new FastJsonResponseBodyConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Every @Body value, whatever its type, is sent as JSON with this media type.
                return RequestBody.create(kMediaTypeJson, JSON.toJSONBytes(value));
            }
        };
    }
}
