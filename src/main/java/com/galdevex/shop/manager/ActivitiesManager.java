/*
 * Tracks activities in a static stack that callers push and pop themselves. The last one pushed is
 * the current activity, or null when the stack is empty. finishAllActivity finishes them from the
 * top down and then reports false to its listener.
 */
package com.galdevex.shop.manager;

import android.app.Activity;

import java.util.Stack;

import listener.MonitorListener;

public class ActivitiesManager {
    private static Stack<Activity> activityStack = new Stack();

    public static Activity currentActivity() {
        return !activityStack.empty() ? (Activity)activityStack.lastElement() : null;
    }

    public static void endActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }

    }

    public static void finishAllActivity(MonitorListener listener) {
        while(!activityStack.empty()) {
            // Each pass removes one entry, so the loop ends once the stack is empty.
            endActivity(currentActivity());
        }

        listener.result(false);
    }

    public static int getActivityNum() {
        return activityStack.size();
    }

    public static void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static void pushActivity(Activity activity) {
        activityStack.add(activity);
    }
}
