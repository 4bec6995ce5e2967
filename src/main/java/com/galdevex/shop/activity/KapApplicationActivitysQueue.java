package com.galdevex.shop.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's stack of live activities, oldest first; JumperApplication adds each activity
 * on create and removes it on destroy.
 */
public class KapApplicationActivitysQueue {
    private static KapApplicationActivitysQueue instance;

    private final List<Activity> activityStack = new ArrayList<>();

    public static KapApplicationActivitysQueue ShareActivityQueue() {
        if (instance == null) {
            instance = new KapApplicationActivitysQueue();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the first equal entry. An activity not in the stack is ignored.
     */
    public void popCurrentActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The newest entry even when it is finishing; getTopActivity skips those.
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * The newest activity that is not finishing: the one the user sees once a finishing screen has gone.
     */
    public Activity getTopActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (!activityStack.get(i).isFinishing()) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    /**
     * Finishes every activity above the newest one of class cls, which stays open.
     */
    public void finishToActiovity(Class cls) {
        finishToThrowActiovity(cls, false);
    }

    /**
     * Finishes every activity above the newest one of class cls, and that one too when isClose is
     * true. Nothing is finished when no activity of cls is open.
     */
    public void finishToThrowActiovity(Class cls, boolean isClose) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            // Exact class match, so subclasses of cls do not count.
            if (activityStack.get(i).getClass().equals(cls)) {
                // The range starts at the match itself when isClose is true. It is copied so the
                // loop does not walk a subList view that a removal on destroy would invalidate.
                List<Activity> above = new ArrayList<>(activityStack.subList(isClose ? i : i + 1, activityStack.size()));
                for (Activity activity : above) {
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * Finishes every open activity except those of exactly cls; all instances of cls stay.
     */
    public void finishExcludeActivityAllActivity(Class cls) {
        // Iterates a copy so removals from activityStack cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of exactly cls, not just one.
     */
    public void finishOneActivity(Class cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * True when at least one activity of exactly cls is in the stack, finishing ones included.
     */
    public Boolean haveActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
