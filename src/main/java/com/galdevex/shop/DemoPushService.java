package com.galdevex.shop;

import com.igexin.sdk.PushService;

/**
 * 推送服务类
 */
public class DemoPushService extends PushService {

}
