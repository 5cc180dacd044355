/*
 * Builds the Retrofit API service for the app on one shared OkHttpClient, whose cookie jar keeps
 * cookies in memory keyed by host. getRetrofitService reads the jyjd.baseUrl system property on
 * every call, with BASE_URL as the fallback. It builds a new service whenever that value differs
 * from the one used last time. Each response body first goes through CodeConverterFactory, which
 * parses it with Gson and turns an envelope whose code is not the success code into an
 * ApiException.
 */
package com.example.mylibrary.network;

import com.obmetia.chengchuan.jyjd.api.RetrofitService;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求；服务器地址取自系统属性 jyjd.baseUrl（默认商城地址），登录的cookie保存在内存里
 */
public class RetrofitFactory {

    private static final String BASE_URL = "https://app.shop.example/api/";

    /**
     * Cookies are keyed by host name only, so two ports on the same host share one list. Because
     * the client is static, every service built here sees the same cookies.
     */
    private static final Map<String, List<Cookie>> cookies = new HashMap<>();

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new CookieJar() {
                @Override
                public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                    // Each time a response sets cookies, they replace the host's whole list
                    // instead of being merged into it.
                    cookies.put(url.host(), list);
                }

                @Override
                public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> list = cookies.get(url.host());
                    // A host with nothing stored gets an empty list, so its requests carry no
                    // Cookie header.
                    return list != null ? list : new ArrayList<Cookie>();
                }
            })
            .build();

    private static String baseUrl;
    private static RetrofitService retrofitService;

    /**
     * Synchronized so that the comparison and the rebuild of baseUrl and retrofitService happen as
     * one step. When the property changes, for example when a test points it at a loopback port,
     * the new service reuses the same client, so stored cookies carry over.
     */
    public static synchronized RetrofitService getRetrofitService() {
        String url = System.getProperty("jyjd.baseUrl", BASE_URL);
        if (retrofitService == null || !url.equals(baseUrl)) {
            retrofitService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(new CodeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            baseUrl = url;
        }
        return retrofitService;
    }

    /**
     * 用Gson解析，code不是200时抛出ApiException
     */
    private static class CodeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, ?> gson = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    Object result = gson.convert(body);
                    // Only BaseNetEntity results are checked, and any other type passes through as
                    // Gson parsed it. A body with code 401 becomes an ApiException that carries
                    // 401 and the body's msg, so subscribers receive an error instead of onNext.
                    if (result instanceof BaseNetEntity && ((BaseNetEntity) result).getCode() != BaseNetEntity.SUCCESS) {
                        throw new ApiException(((BaseNetEntity) result).getCode(), ((BaseNetEntity) result).getMsg());
                    }
                    return result;
                }
            };
        }
    }
}
