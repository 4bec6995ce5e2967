// Stand-in for ShareSDK 3.x (cn.sharesdk): not served on Maven Central (needs the QQ/WeChat apps and Mob's server); sign-in answers cancelled.
package cn.sharesdk.framework;

import android.app.Activity;

public class ShareSDK {
    /** No authorisation screen is opened, so no host activity is kept. */
    public static void setActivity(Activity activity) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
