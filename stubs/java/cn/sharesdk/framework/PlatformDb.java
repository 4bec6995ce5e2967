// Stand-in for ShareSDK 3.x (cn.sharesdk): not served on Maven Central (needs the QQ/WeChat apps and Mob's server); sign-in answers cancelled.
package cn.sharesdk.framework;

/** Holds no token or user id: no platform is ever authorised here. */
public class PlatformDb {
    public String getToken() {
        return null;
    }

    public String getUserId() {
        return null;
    }
}
