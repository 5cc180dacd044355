/*
 * Robolectric tests of the settings screen, the version page and the agreement pages. Settings
 * opens from the personal center list, which is kept in center so cacheAndLogout can reopen it
 * from the same list. The cache size is checked against the files in Glide's photo cache
 * directory, and logout against the cached userInfo and the center's login row. Each agreement
 * link is checked by the WebViewActivity it starts: its bar title and the last URL its WebView was
 * given.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.mylibrary.ACache;
import com.example.mylibrary.ChengChuanApp;
import com.obmetia.chengchuan.jyjd.ui.WebViewActivity;
import com.obmetia.chengchuan.jyjd.ui.center.InformationActivity;
import com.obmetia.chengchuan.jyjd.ui.center.SettingActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Settings, version information and the agreement pages. */
public class SettingsTest extends AppTestCase {

    /**
     * Set by openSettings and reused to reopen settings and to see the login row after logout.
     */
    RecyclerView center;

    SettingActivity openSettings() throws Exception {
        center = center(true);
        click(row(center, "设置"));
        return next(SettingActivity.class);
    }

    /** The web page the app opened next: its title and the address its WebView was given. */
    static void webPage(String url, String title) throws Exception {
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(title, text(screen(web), R.id.tv_bar_title));
        // The shadow reports the URL the WebView was told to load.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void cacheAndLogout() throws Exception {
        File glide = Glide.getPhotoCacheDir(ChengChuanApp.getApplication());
        // Adds 3 × 1024 = 3072 bytes so the cache has something to count and clear.
        Files.write(new File(glide, "picture").toPath(), new byte[3 * 1024]);
        SettingActivity settings = openSettings();
        // the picture, those that Glide loaded for the home and center tabs, and Glide's own journal
        long bytes = 0;
        for (File file : glide.listFiles()) {
            bytes += file.length();
        }
        // The shown size is bytes / 1024 with two decimals, e.g. 3072 bytes alone would read
        // 3.00KB.
        assertEquals(String.format("%.2fKB", bytes / 1024.0), text(screen(settings), R.id.itemCache));
        click(settings.findViewById(R.id.itemCache));
        assertEquals("清除成功", toast());
        // Clearing updates the shown size on the spot.
        assertEquals("0.00KB", text(screen(settings), R.id.itemCache));
        settings.finish();
        // reopened, it counts what is left: the picture went too, Glide's new journal may be there
        click(row(center, "设置"));
        settings = next(SettingActivity.class);
        // Anything from 0.00KB to 0.09KB passes, and the shown text is the failure message.
        assertTrue(text(screen(settings), R.id.itemCache), text(screen(settings), R.id.itemCache).matches("0\\.0\\dKB"));

        click(settings.findViewById(R.id.btnLogout));
        waitFor(settings::isFinishing);
        assertEquals("退出成功", toast());
        // Logout removes userInfo from ACache.
        assertNull(ACache.get(settings).getAsString("userInfo"));
        waitFor(() -> find(center, "登录/注册") != null);
    }

    @Test
    public void version() throws Exception {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.itemVersion));
        InformationActivity info = next(InformationActivity.class);
        // The version arrives after the page opens, so it is polled.
        waitFor(() -> "1.0.0".equals(text(screen(info), R.id.tvVersion)));
        assertEquals("聚优久点", text(screen(info), R.id.tvName));
        assertEquals("Copyright © 2019 聚优久点 All Rights Reserved", text(screen(info), R.id.tvRight));
    }

    @Test
    public void agreementPages() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class);
        TextView msg = dialog().findViewById(R.id.tvMsg);
        Spanned text = (Spanned) msg.getText();
        // The consent text's first link opens the user agreement and the second opens the privacy
        // policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(msg);
        webPage("http://app.shop.example/yonghu.html", "用户协议");
        links[1].onClick(msg);
        webPage("http://app.shop.example/yinsi.html", "隐私政策");
        // Opening them leaves the launcher open behind.
        assertFalse(launcher.isFinishing());

        SettingActivity settings = start(SettingActivity.class);
        // This test never logs in, and the logout button is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.btnLogout).getVisibility());
        click(settings.findViewById(R.id.itemYonghu));
        webPage("http://app.example/yonghu.html", "用户声明");
        click(settings.findViewById(R.id.itemPrivate));
        webPage("http://app.example/yinsi.html", "隐私声明");
    }
}
