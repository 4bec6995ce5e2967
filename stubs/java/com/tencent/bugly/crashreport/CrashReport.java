// Stand-in for Bugly (com.tencent.bugly): its AAR ships Android-only native code and reports to a crash server; nothing is reported here.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
        }

        public void setAppVersion(String appVersion) {
        }

        public void setAppPackageName(String appPackageName) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
