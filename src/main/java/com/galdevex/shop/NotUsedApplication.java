/*
 * Repeats JumperApplication's toast, BaseObject file cache and activity-queue navigation helpers,
 * but onCreate only sets the instance, preferences and lifecycle callbacks, with no SDK or
 * fastjson setup. All static helpers reach state through getInstance. The cache helpers use the
 * same ".serviceCacheFile" folder layout under the files directory. Logout navigation is this
 * class's own, while delayLogoutAndSwitchMain hands off to JumperApplication.
 */
package com.galdevex.shop;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.galdevex.shop.activity.KapApplicationActivitysQueue;
import com.galdevex.shop.activity.MainActivity;
import com.galdevex.shop.bean.BaseObject;
import com.galdevex.shop.manager.PreferenceManager;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.utils.FileUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class NotUsedApplication extends Application {

    private static NotUsedApplication instance;

    /**
     * Returns the instance stored by onCreate. If called before that, it constructs one directly
     * with new and keeps it until onCreate overwrites it.
     */
    public static NotUsedApplication getInstance() {
        if (instance == null) {
            instance = new NotUsedApplication();
        }
        return instance;
    }

    private static PreferenceManager preferences;

    /**
     * Lazily creates preferences if read before onCreate assigns them.
     */
    public static PreferenceManager getPreferences() {
        if (preferences == null) {
            preferences = new PreferenceManager();
        }
        return preferences;
    }

    public void showMessage(int resId) {
        showMessage(getInstance().getString(resId));
    }

    public static void showMessage(String msg) {
        Toast.makeText(getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The same "<filesDir>/.serviceCacheFile/" path as in JumperApplication, with a trailing
     * separator for appending keys.
     */
    public static String getServiceCacheFolder() {
        return getInstance().getFilesDir().getAbsolutePath() + File.separator + ".serviceCacheFile" + File.separator;
    }

    /**
     * Serializes the object into a file named by the key, overwriting any earlier file. Failures
     * are printed and swallowed, and method is used only for logging.
     */
    public static void setSpDomain(String formatParam, String method, BaseObject baseObject) {
        try {
            boolean file = FileUtils.createFile(getServiceCacheFolder());
            System.out.println("SpDomain  setSpDomain getServiceCacheFolder() = " + getServiceCacheFolder() + "  key = " + formatParam + " method = " + method);
            System.out.println("SpDomain  setSpDomain file = " + file);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                    new FileOutputStream(getServiceCacheFolder() + formatParam));
            objectOutputStream.writeObject(baseObject);
            objectOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the deserialized BaseObject for the key, or null when the file is missing,
     * unreadable or holds an unknown class.
     */
    public static BaseObject getSpDomain(String formatParam) {
        try {
            System.out.println("SpDomain  getSpDomain getServiceCacheFolder() = " + getServiceCacheFolder() + "  key = " + formatParam);
            ObjectInputStream objectInputStream = new ObjectInputStream(
                    new FileInputStream(getServiceCacheFolder() + formatParam));
            BaseObject openid = (BaseObject) objectInputStream.readObject();
            objectInputStream.close();
            return openid;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sets instance before registering the callbacks, so helpers called from activity code see
     * this object rather than one built by getInstance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = new PreferenceManager();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    // 维护 Activity 栈
    private ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        // Each created activity is added to the queue, and each destroyed one is removed below;
        // the other callbacks are empty.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activitysQueue.addActivity(activity);

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Keeps the queue in step with destroyed activities.
            activitysQueue.popCurrentActivity(activity);

        }
    };

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * Obtained from the same ShareActivityQueue factory that JumperApplication uses, when this
     * object is constructed.
     */
    private KapApplicationActivitysQueue activitysQueue = KapApplicationActivitysQueue.ShareActivityQueue();

    public static void popToActivity(Class activity) {
        getInstance().activitysQueue.finishToActiovity(activity);
    }

    public static void popToThrowActivity(String activityName, boolean isClose) {
        try {
            popToThrowActivity(Class.forName(activityName), isClose);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void popToThrowActivity(Class activity, boolean isClose) {
        getInstance().activitysQueue.finishToThrowActiovity(activity, isClose);
    }

    public static Activity getTopActivity() {
        return getInstance().activitysQueue.getTopActivity();
    }

    public static Activity currentActivity() {
        return getInstance().activitysQueue.currentActivity();
    }

    public static void goMainActivity() {
        changeRootActivityByClass(MainActivity.class);
    }

    /**
     * Starts clazz from the current activity, then finishes the rest of the queue except clazz. It
     * needs a current activity to build the Intent.
     */
    private static void changeRootActivityByClass(Class clazz) {
        KapApplicationActivitysQueue activitysQueue = getInstance().activitysQueue;
        Activity currentActivity = activitysQueue.currentActivity();
        Intent intent = new Intent(currentActivity, clazz);
        currentActivity.startActivity(intent);
        activitysQueue.finishExcludeActivityAllActivity(clazz);
    }

    public static Activity getCurrentActivity() {
        return getInstance().activitysQueue.getCurrentActivity();
    }

    /**
     * Logs out, makes MainActivity the root, and selects tab 0 only if the current activity is
     * already a MainActivity.
     */
    public static void logoutSwitchMain() {
        UserInfoManager.logout();
        goMainActivity();
        Activity activity = currentActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).switchTab(0);
        }
    }

    /**
     * After 500 ms on the main looper it shows msg, then calls JumperApplication.logoutSwitchMain,
     * not this class's own method, so the logout goes through JumperApplication's instance and
     * queue.
     */
    public void delayLogoutAndSwitchMain(final String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                ToastUtils.showToast(msg);
                JumperApplication.logoutSwitchMain();
            }
        }, 500);
    }
}
