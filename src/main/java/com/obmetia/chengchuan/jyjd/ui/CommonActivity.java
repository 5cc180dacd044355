/*
 * Hosts any Fragment class named in the launching Intent inside the contentFrame container. lauch
 * packs the page name, the fragment Class and an optional argument bundle into extras. initViews
 * reads them back, instantiates the class reflectively and attaches it with that bundle as its
 * arguments.
 */
package com.obmetia.chengchuan.jyjd.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class CommonActivity extends BaseActivity {
    String mPageName;
    Class mFragmentClass;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_common;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mPageName = intent.getStringExtra("pageName");
        mFragmentClass = (Class) intent.getSerializableExtra("fragmentClass");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment of the same class already in contentFrame, as after the activity is
        // recreated, is kept instead of adding a second one.
        if (fragment == null || fragment.getClass() != mFragmentClass) {
            // getConstructors lists only public constructors, in no guaranteed order, and the
            // first is called with no arguments. The class therefore needs exactly one public
            // no-argument constructor.
            Constructor[] constructors = mFragmentClass.getConstructors();
            try {
                fragment = (Fragment) constructors[0].newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // With the three-argument lauch, the bundle extra is null, so the fragment gets null
            // arguments.
            fragment.setArguments(intent.getBundleExtra("bundle"));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
    }

    @Override
    protected void updateViews() {

    }

    public static void lauch(Context context, String pageName, Class fragmentClass) {
        lauch(context, pageName, fragmentClass, null);
    }

    public static void lauch(Context context, String pageName, Class fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("fragmentClass", fragmentClass);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
