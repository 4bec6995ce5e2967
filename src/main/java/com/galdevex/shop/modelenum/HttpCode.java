/*
 * Integer result codes for responses: Success is 0, and each other constant holds its own distinct
 * non-zero code.
 */
package com.galdevex.shop.modelenum;

/**
 * 自定义错误码
 */
public class HttpCode {
    public static final int Success = 0;
    public static final int ErrorNoLogin = 304;
    public static final int ErrorTokenError = 305;
    public static final int ErrorNoLoginShow = 306;
    public static final int NOAUTHORITY = 303;
    public static final int ErrorCodeNeedSmsImageCode = 10001;
}
