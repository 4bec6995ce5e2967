// Stand-in for ShareSDK 3.x (cn.sharesdk): not served on Maven Central (needs the QQ/WeChat apps and Mob's server); sign-in answers
// cancelled unless a test's own call to ShareSDK.signIn signed the platform in (nothing under src/main calls it).
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
