/*
 * Serializable holder of string-valued system settings, one public field per configuration key.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class SystemConfigData implements Serializable {
    public String key_app_upgrade_config_android;
    public String key_app_upgrade_config_ios;
    public String key_show_tuike_entrance;
    public String key_enable_auto_launch_pay;
}
