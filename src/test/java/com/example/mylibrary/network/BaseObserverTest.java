/*
 * Starts a loopback HTTP server on a free port before each test and points RetrofitFactory at it
 * through the jyjd.baseUrl system property. The handler sets a session cookie on the login path,
 * answers code 200 when that cookie comes back, and answers 401 otherwise. Every reply uses HTTP
 * status 200, so only the body's code decides success. call subscribes a BaseObserver through
 * RxSchedulers.compose, pumps the main looper until a result string is recorded, and checks that
 * the loading dialog was dismissed.
 */
package com.example.mylibrary.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.mylibrary.widget.LoadingDialog;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import java.io.IOException;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * BaseObserver through RetrofitFactory.getRetrofitService() against a loopback server: envelope, session cookie, network error
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    private HttpServer server;
    private String result;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The comparison below is exact, so it matches only when the Cookie header is
                // nothing but the session pair.
                String cookie = exchange.getRequestHeaders().getFirst("Cookie");
                String body;
                if (exchange.getRequestURI().getPath().endsWith("user/userLogin")) {
                    exchange.getResponseHeaders().add("Set-Cookie", "session=abc; Path=/");
                    body = "{\"code\":200,\"msg\":\"登录成功\",\"data\":{}}";
                } else if ("session=abc".equals(cookie)) {
                    body = "{\"code\":200,\"msg\":\"已退出\",\"data\":null}";
                } else {
                    body = "{\"code\":401,\"msg\":\"请先登录\",\"data\":null}";
                }
                byte[] bytes = body.getBytes("UTF-8");
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
        // The trailing slash is needed because Retrofit rejects a base URL that does not end in
        // one.
        System.setProperty("jyjd.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so that later tests get the default base URL again.
        System.clearProperty("jyjd.baseUrl");
    }

    @Test
    public void failureCodeThenSuccessWithSessionCookie() {
        // The order matters: the first logout has no cookie and gets the 401 envelope. The login
        // stores the cookie, so the second logout succeeds.
        assertEquals("error 401 请先登录", call(RetrofitFactory.getRetrofitService().loginOut()));
        assertEquals("success 登录成功", call(RetrofitFactory.getRetrofitService().userLogin("13800000000", "123456")));
        assertEquals("success 已退出", call(RetrofitFactory.getRetrofitService().loginOut()));
    }

    @Test
    public void networkFailureIsAnError() {
        server.stop(0);
        // With the server stopped the connection fails, and BaseObserver is expected to report
        // code -1 with its network-error message.
        assertEquals("error -1 网络错误", call(RetrofitFactory.getRetrofitService().loginOut()));
    }

    private String call(Observable<BaseNetEntity<Object>> observable) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Shown first so that the check at the end proves the observer closed it once the request
        // finished.
        LoadingDialog.showDialog(activity);
        result = null;
        observable.compose(RxSchedulers.<Object>compose(new CompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        result = "success " + msg;
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        result = "error " + code + " " + msg;
                    }
                });
        // Up to 500 rounds of 10 ms, about five seconds. Each round runs the tasks posted to the
        // main looper, and the sleep gives the network thread time to progress.
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return result;
    }
}
