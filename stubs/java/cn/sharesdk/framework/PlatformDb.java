// Stand-in for ShareSDK 3.x (cn.sharesdk): not served on Maven Central (needs the QQ/WeChat apps and Mob's server); sign-in answers
// cancelled unless a test's own call to ShareSDK.signIn signed the platform in (nothing under src/main calls it).
package cn.sharesdk.framework;

/** The user id and token that the platform's app handed back, or nulls while it is not signed in. */
public class PlatformDb {
    private final String userId;
    private final String token;

    PlatformDb(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
