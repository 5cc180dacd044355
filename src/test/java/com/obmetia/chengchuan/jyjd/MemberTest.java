/*
 * Goes through the member screens reached from the center view: team levels in tabs, membership
 * upgrade and joining, paid by balance, WeChat or Alipay. Outcomes are read from the server
 * model's level, balance and payments. For WeChat the test marks the payment paid on the server,
 * then feeds the WeChat answer with wechatAnswers before checking the result page.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.MyTeamActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.JoinFragment;

import org.junit.Test;

import java.util.List;

/** My team, upgrade membership, join. */
public class MemberTest extends AppTestCase {

    @Test
    public void myTeamLevelsInTabs() throws Exception {
        click(row(center(true), "我的团队"));
        MyTeamActivity team = next(MyTeamActivity.class);
        View screen = screen(team);
        waitText(screen, "一级团队", "二级团队", "三级团队", "李四", "银卡会员", "王五");
        ((ViewPager) team.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitText(screen, "赵六", "金卡会员");
    }

    @Test
    public void upgradeWithBalance() throws Exception {
        tap(center(true), "立即升级");
        CommonActivity upgrade = next(CommonActivity.class);
        View screen = screen(upgrade);
        waitText(screen, "银卡会员");
        assertTrue(String.join("\n", texts(screen)).contains("升级会员即享全场商品折扣"));
        // The 立即开通 button stays hidden until a level row is chosen.
        assertFalse(texts(screen).contains("立即开通"));
        click(row(screen, "金卡会员"));
        assertTrue(texts(screen).containsAll(List.of("¥299.00", "立即开通")));
        tap(screen, "立即开通");
        payWith("余额支付");
        toast("支付成功");
        // The balance payment for 金卡会员 sets the server's level to 3.
        assertEquals(3, server.user().level);
        assertEquals("201.00", server.user().balance.toString());
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "会员升级", "升级成功");
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void upgradeThroughWeChat() throws Exception {
        tap(center(true), "立即升级");
        CommonActivity upgrade = next(CommonActivity.class);
        View screen = screen(upgrade);
        waitText(screen, "银卡会员");
        click(row(screen, "钻石会员"));
        tap(screen, "立即开通");
        payWith("微信支付");
        waitFor(() -> server.payments.size() == 1);
        // The WeChat payment is recorded, but the level stays 1 until the server marks it paid and
        // the WeChat answer arrives.
        assertEquals(1, server.user().level);
        assertTrue(server.markPaid(server.payments.get(0).sn));
        wechatAnswers(0);
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "升级成功");
        assertTrue(upgrade.isFinishing());
        // Choosing 钻石会员 ends at level 4.
        assertEquals(4, server.user().level);
    }

    /** Without the Alipay app the real SDK answers a failure: the failed result, the level stays. */
    @Test
    public void upgradeThroughAlipayFails() throws Exception {
        tap(center(true), "立即升级");
        CommonActivity upgrade = next(CommonActivity.class);
        View screen = screen(upgrade);
        waitText(screen, "银卡会员");
        click(row(screen, "银卡会员"));
        tap(screen, "立即开通");
        payWith("支付宝支付");
        CommonActivity result = next(CommonActivity.class);
        assertEquals("支付失败", toast());
        waitText(screen(result), "升级失败");
        assertTrue(upgrade.isFinishing());
        // The Alipay attempt is still recorded, with pay_type "1", and the failure leaves the
        // level at 1.
        assertEquals("1", server.payments.get(0).pay_type);
        assertEquals(1, server.user().level);
    }

    @Test
    public void joinFromTheTabThroughWeChat() throws Exception {
        View center = center(true);
        click(main.findViewById(R.id.tabJiaMeng));
        View join = fragment(main, JoinFragment.class).getView();
        waitText(join, "¥9800.00", "立即加盟");
        assertTrue(String.join("\n", texts(join)).contains("1. 全场商品8折进货，利润空间大；"));
        tap(join, "立即加盟");
        payWith("微信支付");
        waitFor(() -> server.payments.size() == 1);
        assertTrue(server.markPaid(server.payments.get(0).sn));
        wechatAnswers(0);
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "加盟结果", "加盟成功");
        // A successful join also updates the join tab, whose button is disabled, and the center
        // view's level line.
        waitText(join, "您已加盟");
        assertFalse(join.findViewById(R.id.btnJoin).isEnabled());
        waitText(center, "会员级别：加盟商");
    }

    @Test
    public void joinFromTheCenterWithBalance() throws Exception {
        server.setBalance("10000");
        View center = center(true);
        tap(center, "立即加盟");
        payWith("余额支付");
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "加盟结果", "加盟成功");
        // The balance of 10000 less the ¥9800.00 join price shown on the join tab leaves the
        // asserted 200.00.
        assertEquals("200.00", server.user().balance.toString());
        waitText(center, "会员级别：加盟商");
        // Once joined, the center view no longer offers 立即升级.
        assertFalse(texts(center).contains("立即升级"));
    }
}
