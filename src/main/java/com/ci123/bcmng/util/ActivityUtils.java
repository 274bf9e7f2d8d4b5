/*
 * Static registry of open activities guarded by the class lock. addActivity ignores duplicates,
 * removeActivity forgets one, and finishAll finishes every registered activity and empties the
 * list.
 */
package com.ci123.bcmng.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Live activities, registered by the base activities, so a forced re-login can finish them all.
 */
public class ActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized void finishAll() {
        // Works on a copy after clearing the list, so removeActivity calls made while finishing
        // cannot change the list being walked. Activities already finishing are skipped.
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
