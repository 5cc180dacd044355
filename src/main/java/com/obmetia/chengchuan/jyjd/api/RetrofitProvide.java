/*
 * Returns the RetrofitService that RetrofitFactory supplies, adding no logic of its own.
 */
package com.obmetia.chengchuan.jyjd.api;

import com.example.mylibrary.network.RetrofitFactory;

public class RetrofitProvide {


    public static RetrofitService getRetrofitService() {
        return RetrofitFactory.getRetrofitService();
    }

}
