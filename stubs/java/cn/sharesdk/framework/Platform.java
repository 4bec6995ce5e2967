// Stand-in for ShareSDK 3.x (cn.sharesdk): not served on Maven Central (needs the QQ/WeChat apps and Mob's server); sign-in answers cancelled.
package cn.sharesdk.framework;

/** A platform that is never authorised: asking for its user answers onCancel. */
public class Platform {
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        listener.onCancel(this, ACTION_USER_INFOR);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }
}
