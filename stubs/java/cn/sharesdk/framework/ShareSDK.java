// Stand-in for ShareSDK 3.x (cn.sharesdk): not served on Maven Central (needs the QQ/WeChat apps and Mob's server); sign-in answers
// cancelled unless a test's own call to ShareSDK.signIn signed the platform in (nothing under src/main calls it).
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, PlatformDb> signedIn = new HashMap<String, PlatformDb>();

    /**
     * For tests only: signs the platform in with the user id and token that its app hands back once
     * its user agrees; a null user id signs it out.
     */
    public static void signIn(String platformName, String userId, String token) {
        signedIn.put(platformName, new PlatformDb(userId, token));
    }

    /** No authorisation screen is opened, so no host activity is kept. */
    public static void setActivity(Activity activity) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name, signedIn.getOrDefault(name, new PlatformDb(null, null)));
    }
}
