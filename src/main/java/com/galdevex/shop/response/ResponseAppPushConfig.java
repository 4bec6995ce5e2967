/*
 * Result holding one user's app push settings inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserPushConfig;

/**
 * 响应信息：用户app消息推送配置
 */
public class ResponseAppPushConfig extends ResponseBase {

    public PushConfigData data;

    public static class PushConfigData {

        public AppUserPushConfig push_config;

    }

}
