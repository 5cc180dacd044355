/*
 * Checks the login screen's input checks and the saved user, the five main tabs, and a
 * MainActivity started after an earlier one has finished. Tab clicks, a HomeBus event sent through
 * RxBus and the detail screen's shop button all move the same ViewPager, and each tab index is
 * checked against one fragment class.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.mylibrary.ACache;
import com.example.mylibrary.util.RxBus;
import com.obmetia.chengchuan.jyjd.bus.HomeBus;
import com.obmetia.chengchuan.jyjd.ui.fragment.ClassifyFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.HomeFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.JoinFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.PersonalCenterFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.ShopCartFragment;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;

import org.junit.Test;

/**
 * Logging in and the main tabs.
 */
public class MainTest extends AppTestCase {

    @Test
    public void loginSavesTheUserAfterItsChecks() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.btnLogin));
        // The phone is checked before the password, and neither failure saves userInfo.
        assertEquals("请输入手机号", toast());
        type(screen(login), R.id.etPhone, "13800138000");
        click(login.findViewById(R.id.btnLogin));
        assertEquals("请输入密码", toast());
        assertNull(ACache.get(login).getAsString("userInfo"));

        login();
        String saved = ACache.get(login).getAsString("userInfo");
        assertTrue(saved.contains("\"phone\":\"13800138000\"") && saved.contains("\"password\":\"123456\""));
    }

    @Test
    public void tabsShowTheirFragments() throws Exception {
        main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        Class<?>[] tabs = {HomeFragment.class, JoinFragment.class, ClassifyFragment.class, ShopCartFragment.class,
                PersonalCenterFragment.class};
        int[] ids = {R.id.tabShouye, R.id.tabJiaMeng, R.id.tabStyle, R.id.tabCart, R.id.tabCenter};

        // The join tab needs a login: tapping it while logged out keeps page 0 and opens
        // LoginActivity.
        click(main.findViewById(R.id.tabJiaMeng));
        assertEquals(0, pager.getCurrentItem());
        next(LoginActivity.class);
        login();
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(ids[i]));
            assertEquals(i, pager.getCurrentItem());
            assertTrue(main.findViewById(ids[i]).isSelected());
            // Fragments are expected in tab order, so entry i of the fragment manager's list is
            // tab i's fragment.
            assertEquals(tabs[i], main.getSupportFragmentManager().getFragments().get(i).getClass());
        }

        // A HomeBus event with index 3 moves the pager to the cart tab and selects its button.
        RxBus.getInstance().send(new HomeBus(3));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tabCart).isSelected());
    }

    @Test
    public void aRelaunchedMainAloneAnswersTheTabsAndTheJoinButton() throws Exception {
        center(true);
        // The first main is finished before center(false) runs, so the later assertions concern a
        // main started after it.
        main.finish();
        View center = center(false);
        GoodDetailActivity detail = GoodsTest.detail("1");
        click(screen(detail), R.id.btnShop);
        assertFalse(main.isFinishing());
        // The detail screen's shop button brings main to the cart tab, index 3, without finishing
        // it.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        tap(center, "立即加盟");
        assertEquals("selectPayType", nextStarted().getStringExtra("pageName"));
        // The join tap starts exactly one activity, the selectPayType page, and no second one.
        assertNull(nextStarted());
    }
}
