/*
 * Shared status fields that every response class here extends and inherits.
 */
package com.galdevex.shop.response;

/**
 * http响应结果基类
 */
public class ResponseBase {

    public Integer code;
    public String msg;

}
