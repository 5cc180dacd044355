/*
 * Robolectric tests of the order list and order detail screens against the test ShopServer.
 * order() clones the order that leads the server user's list, gives it a new id, number and act,
 * and puts it first, so orders added later lead the list. Each test opens MyOrderActivity from the
 * personal center or its launch helper. waitPage then polls the shown ViewPager page until its
 * order-number lines equal the expected ones, in order. Rows are found by their order-number text
 * and buttons by id inside the row, and each action is checked on screen and in the server's order
 * objects.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.MyOrderActivity;
import com.obmetia.chengchuan.jyjd.ui.center.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;
import java.util.List;

import shopserver.ShopServer;

/** My orders, order detail, cancel / confirm / delete, pay an unpaid order from the list. */
@Config(qualifiers = "w360dp-h1800dp")
public class MyOrderTest extends AppTestCase {

    /**
     * Order-number lines of the two seeded orders; the list shows SHIPPED before TO_EVAL.
     */
    static final String SHIPPED = "订单编号：JY20240305143000102", TO_EVAL = "订单编号：JY20240301101500101";

    /** A copy of the seeded order 102 (one 五常稻花香大米, 89.00, balance) in the given state. */
    ShopServer.Order order(String id, String act) {
        Gson gson = new Gson();
        // A Gson round trip gives a separate object, so the edits below leave the source alone;
        // get(0) is whatever leads the list at the call, so after an earlier order() it is that
        // copy, with any fields set on it since.
        ShopServer.Order o = gson.fromJson(gson.toJson(server.user().orders.get(0)), ShopServer.Order.class);
        o.order_id = id;
        // The list line becomes 订单编号：JY2024 followed by the id, e.g. order("201", ...) shows as
        // 订单编号：JY2024201.
        o.order_sn = "JY2024" + id;
        // act is the status the tabs filter on: in these tests 1 shows under 待付款, 2 under 待发货, 3
        // under 待收货 and 4 under 待评价, and a cancelled order ends with 5.
        o.act = act;
        // Inserted at index 0, ahead of everything, which is why the expected lists below start
        // with the last order added.
        server.user().orders.add(0, o);
        return o;
    }

    MyOrderActivity myOrders(int tab) throws Exception {
        MyOrderActivity.lauch(RuntimeEnvironment.getApplication(), tab);
        // Returns the MyOrderActivity that the launch started, opened on the given tab index.
        return next(MyOrderActivity.class);
    }

    /** The list of the shown tab. */
    static View page(MyOrderActivity a) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Asks the pager's adapter for the fragment at the selected position and returns that
        // fragment's view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static void waitPage(MyOrderActivity a, String... sns) throws Exception {
        try {
            // Keeps only the order-number lines and needs them to equal sns in the same order, so
            // a missing, extra or reordered row keeps it waiting.
            waitFor(() -> texts(page(a)).stream().filter(t -> t.startsWith("订单编号：")).toList().equals(List.of(sns)));
        } catch (AssertionError e) {
            // On timeout the error names the expected numbers and every text on the page.
            throw new AssertionError("not " + List.of(sns) + " in " + texts(page(a)));
        }
    }

    static View button(MyOrderActivity a, String sn, int id) {
        // Looks the id up inside the row that holds sn, because each row has its own set of
        // buttons.
        return row(page(a), sn).findViewById(id);
    }

    @Test
    public void myOrdersByStatusFromTheCenter() throws Exception {
        order("202", "2");
        order("201", "1");
        // After the two inserts the list is 201, 202, SHIPPED, TO_EVAL, one order per status, so
        // sns[i] is the only order on tab i + 1.
        String[] sns = {"订单编号：JY2024201", "订单编号：JY2024202", SHIPPED, TO_EVAL};
        RecyclerView center = center(true);
        click(row(center, "查看全部订单"));
        MyOrderActivity orders = next(MyOrderActivity.class);
        waitPage(orders, sns);
        TabLayout tabs = orders.findViewById(R.id.myTab);
        StringBuilder titles = new StringBuilder(tabs.getTabAt(0).getText());
        // Tabs 1 to 4 each show only the order with the matching act, sns[i - 1].
        for (int i = 1; i <= 4; i++) {
            tabs.getTabAt(i).select();
            waitPage(orders, sns[i - 1]);
            titles.append(' ').append(tabs.getTabAt(i).getText());
        }
        assertEquals("全部 待付款 待发货 待收货 待评价", titles.toString());
        String[] items = {"待付款", "待发货", "待收货", "待评价"};
        // Each status entry in the center opens a new MyOrderActivity on tab i + 1, showing that
        // one order.
        for (int i = 0; i < 4; i++) {
            click(row(center, items[i]));
            MyOrderActivity tab = next(MyOrderActivity.class);
            waitPage(tab, sns[i]);
            assertEquals(i + 1, ((TabLayout) tab.findViewById(R.id.myTab)).getSelectedTabPosition());
        }
    }

    @Test
    public void orderDetailFromAListRow() throws Exception {
        login();
        MyOrderActivity orders = myOrders(0);
        waitPage(orders, SHIPPED, TO_EVAL);
        click(row(page(orders), TO_EVAL));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // Waiting for the total means the detail has loaded before the other texts are checked.
        waitText(screen(detail), "¥153.80");
        assertTrue(texts(screen(detail)).containsAll(List.of("订单详情", "张三", "广东省广州市天河区天河路385号", "商品清单", "待评价",
                "泰国芒果干", "每日坚果混合装礼盒", "JY20240301101500101", "微信支付", "删除订单", "评价")));
    }

    @Test
    public void cancelConfirmDeleteFromListAndDetail() throws Exception {
        login();
        order("100", "4").order_eval = "2"; // evaluated
        ShopServer.Order shipped = order("203", "3");
        ShopServer.Order unpaid2 = order("202", "1");
        // The list is now 201, 202, 203, 100, SHIPPED, TO_EVAL.
        ShopServer.Order unpaid1 = order("201", "1");
        MyOrderActivity orders = myOrders(0);
        waitPage(orders, "订单编号：JY2024201", "订单编号：JY2024202", "订单编号：JY2024203", "订单编号：JY2024100", SHIPPED, TO_EVAL);

        // On an unpaid row btnLeft cancels after a confirmation dialog; once the row shows 已取消,
        // the same button deletes it.
        click(button(orders, "订单编号：JY2024201", R.id.btnLeft)); // 取消订单
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认取消订单？", shadowOf(confirm).getTitle().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> texts(row(page(orders), "订单编号：JY2024201")).contains("已取消")); // the list refreshed
        toast("订单已取消");
        // btnRight on a shipped row confirms receipt with no dialog, and the row moves to 待评价.
        click(button(orders, SHIPPED, R.id.btnRight)); // 确认收货
        waitFor(() -> texts(row(page(orders), SHIPPED)).contains("待评价"));
        click(button(orders, "订单编号：JY2024201", R.id.btnLeft)); // 删除订单
        waitPage(orders, "订单编号：JY2024202", "订单编号：JY2024203", "订单编号：JY2024100", SHIPPED, TO_EVAL);
        // 已评价 only on the evaluated order, not on the rows that moved into the rows that showed it
        assertEquals(View.VISIBLE, button(orders, "订单编号：JY2024100", R.id.btnAEval).getVisibility());
        for (String sn : List.of("订单编号：JY2024202", "订单编号：JY2024203", SHIPPED, TO_EVAL)) {
            assertEquals(sn, View.GONE, button(orders, sn, R.id.btnAEval).getVisibility());
        }
        // The server list after the delete is 202, 203, 100, SHIPPED, TO_EVAL, so index 3 is the
        // seeded shipped order, now act 4 after receipt.
        assertEquals("4", server.user().orders.get(3).act);

        // Pairs of a row line and the detail button to press: cancel 202, confirm receipt of 203,
        // delete TO_EVAL.
        String[] deals = {"订单编号：JY2024202", "取消订单", "订单编号：JY2024203", "确认收货", TO_EVAL, "删除订单"};
        for (int i = 0; i < deals.length; i += 2) {
            click(row(page(orders), deals[i]));
            OrderDetailActivity detail = next(OrderDetailActivity.class);
            waitText(screen(detail), deals[i + 1]);
            tap(screen(detail), deals[i + 1]);
            // Only cancelling asks for confirmation.
            if (i == 0) {
                click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            }
            // Each action closes the detail and returns to the list, which must refresh.
            waitFor(detail::isFinishing);
        }
        waitPage(orders, "订单编号：JY2024202", "订单编号：JY2024203", "订单编号：JY2024100", SHIPPED);
        // Cancelling set act 5 and confirming receipt set act 4.
        assertEquals(List.of("5", "4"), List.of(unpaid2.act, shipped.act));
        // 201 was removed from the server's list, not only hidden.
        assertFalse(server.user().orders.contains(unpaid1));
    }

    @Test
    public void payUnpaidOrderFromTheListByBalance() throws Exception {
        login();
        ShopServer.Order unpaid = order("201", "1");
        ShopServer.Order wechat = order("202", "1");
        // 202 keeps the copied goods but gets pay_type 2 and 45.00 and is paid through WeChat
        // below; 201 keeps the copied balance payment of 89.00.
        wechat.pay_type = "2";
        wechat.order_amount = new BigDecimal("45.00");
        MyOrderActivity orders = myOrders(1);
        // Tab 1 lists only unpaid orders, with 202 first as the later insert.
        waitPage(orders, "订单编号：JY2024202", "订单编号：JY2024201");
        // btnRight on an unpaid row pays it at once with the order's own pay type, here balance.
        click(button(orders, "订单编号：JY2024201", R.id.btnRight)); // 去付款
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "实付：¥89.00"); // the order's result page with its address
        assertTrue(texts(screen(result)).containsAll(List.of("付款成功", "张三", "查看订单")));
        assertEquals("2", unpaid.act);
        // The seeded 500.00 less 89.00.
        assertEquals("411.00", server.user().balance.toString());
        waitPage(orders, "订单编号：JY2024202"); // the unpaid list refreshed

        // then a WeChat order paid from its detail: one result page, its own
        click(row(page(orders), "订单编号：JY2024202"));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitText(screen(detail), "去付款");
        // Cleared so the wait below sees only this payment's sendReq.
        ShadowLog.clear();
        tap(screen(detail), "去付款");
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq")));
        // Feeds WeChat's success answer to the app, which then opens the result page.
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        result = next(CommonActivity.class);
        waitText(screen(result), "实付：¥45.00");
        waitFor(() -> true);
        // No second result page or other screen followed the first.
        assertNull(nextStarted());
    }
}
