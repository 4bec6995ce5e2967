/*
 * Result carrying the app system config inside data, the same type that ResponseInitData includes.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.SystemConfigData;

/**
 * 响应信息：app系统配置数据
 */
public class ResponseSystemConfigData extends ResponseBase {

    public ConfigData data;

    public static class ConfigData {

        public SystemConfigData system_config_data;

    }

}
