/*
 * Plain holder with boxed fields, so any setting can be null when unset.
 */
package com.galdevex.shop.bean;

/**
 * 调试设置: 服务器地址, 代理, 工号
 */
public class DebugSettingModel {
    public String http_server;
    public String proxy_ip;
    public Integer proxy_port;
    public Boolean proxy_enabled;
    public String job_number;
}
