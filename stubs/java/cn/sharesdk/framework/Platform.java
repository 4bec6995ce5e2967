// Stand-in for ShareSDK 3.x (cn.sharesdk): not served on Maven Central (needs the QQ/WeChat apps and Mob's server); sign-in answers
// cancelled unless a test's own call to ShareSDK.signIn signed the platform in (nothing under src/main calls it).
package cn.sharesdk.framework;

import java.util.HashMap;

/** Asking for the user answers onComplete once the platform is signed in, else onCancel. */
public class Platform {
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name, PlatformDb db) {
        this.name = name;
        this.db = db;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Answers at once on the calling thread, where ShareSDK answers later, off the main thread.
     */
    public void showUser(String account) {
        if (db.getUserId() == null) {
            listener.onCancel(this, ACTION_USER_INFOR);
        } else {
            // the user's profile; the app reads only the id and token in getDb()
            HashMap<String, Object> user = new HashMap<String, Object>();
            user.put("id", db.getUserId());
            listener.onComplete(this, ACTION_USER_INFOR, user);
        }
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }
}
