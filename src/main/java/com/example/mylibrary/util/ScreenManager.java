/*
 * A single eagerly created instance keeps activities in creation order, so currentActivity returns
 * the last entry, or null when the list is empty.
 */
package com.example.mylibrary.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity栈（BaseActivity创建时加入，销毁时移除）
 */
public class ScreenManager {

    private static final ScreenManager instance = new ScreenManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ScreenManager getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭除activity外的所有页面
     */
    public void popAllActivityExceptOne(Activity activity) {
        // Iterates a copy because the loop removes from the list; finish later leads
        // BaseActivity.onDestroy to call popActivity, which then finds nothing to remove.
        for (Activity other : new ArrayList<>(activities)) {
            if (other != activity) {
                other.finish();
                activities.remove(other);
            }
        }
    }
}
