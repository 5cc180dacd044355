/*
 * Adds a fragment to a container view through one committed transaction.
 */
package com.example.mylibrary.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class ActivityUtils {

    /**
     * 把fragment加到activity的frameId容器里
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // commit is asynchronous and throws IllegalStateException if called after the activity has
        // saved its state.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }
}
