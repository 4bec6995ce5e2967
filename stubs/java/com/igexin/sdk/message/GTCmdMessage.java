// Stand-in for Getui push SDK (com.igexin.sdk): not served on Maven Central (needs the push server); it delivers only what a caller hands it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
