/*
 * Robolectric tests of creating and paying orders. Orders reach CreateOrderFragment in a
 * CommonActivity, either from the cart's checkout or through buyNow with a goods string. The
 * address, coupon and pay type are picked on their own CommonActivity screens and come back to the
 * order screen. Submitting leads to a result page whose texts are checked, along with the order,
 * balance and cart that the server holds. WeChat payments wait for the app's sendReq log line and
 * then answer through wechatAnswers; that answer alone leaves the order unpaid until
 * server.markPaid.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.obmetia.chengchuan.jyjd.listdata.CreateOrderData;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.CreateOrderFragment;
import com.obmetia.chengchuan.jyjd.ui.center.OrderDetailActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** Create an order, pay it (balance, WeChat, Alipay) and see the result page. */
public class OrderPayTest extends AppTestCase {

    /** The create-order screen for these goods, entered as GoodDetailActivity.toCreateOrder does (buy now). */
    static CommonActivity buyNow(String goods) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "createOrder");
        // The goods string is passed to CreateOrderData as is, with an empty second value.
        bundle.putSerializable("data", new CreateOrderData(goods, ""));
        bundle.putBoolean("isCart", true);
        CommonActivity.lauch(RuntimeEnvironment.getApplication(), "createOrder", CreateOrderFragment.class, bundle);
        CommonActivity order = next(CommonActivity.class);
        // The bottom bar turning visible shows that the screen has loaded its data.
        waitFor(() -> order.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
        return order;
    }

    /** Chooses the pay type on the create-order screen through SelectPayTypeFragment. */
    static void payType(CommonActivity order, String name) throws Exception {
        // The row of view type 43 holds the pay type, coupon and message views.
        click(rowOfType(screen(order), 43).findViewById(R.id.itemPayType));
        payWith(name);
        // Returns once the chosen name shows on the order screen.
        waitText(screen(order), name);
    }

    @Test
    public void createOrderFromCartWithCouponAndPayByBalance() throws Exception {
        login();
        // Level 2 means 9.5折, i.e. 5% off.
        server.user().level = 2; // 银卡会员: 9.5折
        // Three of the first cart item bring the total to 447.70.
        server.user().cart.get(0).goods_num = 3;
        main = start(MainActivity.class);
        click(screen(main), R.id.tabCart);
        waitText(screen(main), "手撕风干牛肉干");
        View bar = main.findViewById(R.id.rlBottom);
        click(bar.findViewById(R.id.rlSelect)); // 全选
        click(bar.findViewById(R.id.tvOrder)); // 结算
        CommonActivity order = next(CommonActivity.class);
        // 447.70 − 22.385 = 425.315, which rounds up to 425.32; the server keeps the discount
        // itself as 22.39 (checked below).
        waitText(screen(order), "应支付：¥425.32"); // 447.70 less the member discount 22.385, rounded at the end
        click(rowOfType(screen(order), 41)); // the address row: choose from the address list
        CommonActivity addresses = next(CommonActivity.class);
        waitText(screen(addresses), "张三");
        click(row(screen(addresses), "张三"));
        // Picking an address closes the address list at once.
        assertTrue(addresses.isFinishing());
        click(screen(order), R.id.btnSure);
        // An order with no pay type is refused before anything is sent.
        toast("请选择支付方式");

        click(rowOfType(screen(order), 43).findViewById(R.id.itemCoupon));
        CommonActivity coupons = next(CommonActivity.class);
        waitText(screen(coupons), "满100减10元券");
        // Confirming with no coupon picked is refused.
        click(screen(coupons), R.id.btnSure);
        toast("请选择优惠券");
        click(row(screen(coupons), "满100减10元券"));
        click(screen(coupons), R.id.btnSure);
        // 425.32 less the 10 from the coupon.
        waitText(screen(order), "应支付：¥415.32");

        click(rowOfType(screen(order), 43).findViewById(R.id.itemPayType));
        CommonActivity types = next(CommonActivity.class);
        waitText(screen(types), "余额支付");
        // The same toast already showed at the earlier submit, so without this reset the check
        // below could pass on that old toast.
        ShadowToast.reset();
        click(screen(types), R.id.btnSure);
        toast("请选择支付方式");
        click(row(screen(types), "余额支付"));
        click(screen(types), R.id.btnSure);
        waitText(screen(order), "余额支付");
        type(rowOfType(screen(order), 43), R.id.etMessage, "周末送货");
        // A balance payment needs no outside app, so the result page comes straight back.
        click(screen(order), R.id.btnSure);

        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "实付：¥415.32");
        assertTrue(texts(screen(result)).containsAll(List.of("付款结果", "付款成功", "张三", "广东省广州市天河区天河路385号")));
        assertTrue(order.isFinishing());
        ShopServer.Order o = server.user().orders.get(0);
        assertEquals("2", o.act); // paid
        assertEquals("1", o.ucid); // the chosen coupon went with the payment
        assertEquals("周末送货", o.message);
        // 447.70 − 22.385 − 10 = 415.315, which rounds to the stored 415.32, while rounding the
        // discount first would give 415.31.
        assertEquals(List.of("22.39", "10", "415.32"), List.of(o.discount_money.toString(), o.coupon_money.toString(), o.order_amount.toString()));
        // 500.00 − 415.32.
        assertEquals("84.68", server.user().balance.toString());
        // Checking out every selected item empties the cart.
        assertTrue(server.user().cart.isEmpty());
    }

    @Test
    public void orderChecksNoAddressAndBalanceShort() throws Exception {
        login();
        // Kept aside so they can be put back for the second half.
        List<ShopServer.Address> addresses = new ArrayList<>(server.user().addresses);
        server.user().addresses.clear();
        CommonActivity order = buyNow("11#1");
        // With no address the list has the add-address row of type 40 in place of the address row.
        rowOfType(screen(order), 40); // the "add address" row
        click(screen(order), R.id.btnSure);
        toast("请选择收货地址");

        server.user().addresses.addAll(addresses);
        // 10.00 is below the 89.00 the order costs.
        server.setBalance("10.00");
        order = buyNow("11#1");
        payType(order, "余额支付");
        click(screen(order), R.id.btnSure);
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "付款失败");
        assertTrue(ShadowToast.showedToast("余额不足")); // the server's refusal, then the plain failure page
        // Still only the two seeded orders, and the balance is unchanged.
        assertEquals(2, server.user().orders.size());
        assertEquals("10.00", server.user().balance.toString());
    }

    @Test
    public void payByWeChatFailsThenPaysAgainFromTheResultPage() throws Exception {
        login();
        CommonActivity order = buyNow("11#1");
        payType(order, "微信支付");
        // Cleared so the wait sees only this payment's sendReq.
        ShadowLog.clear();
        click(screen(order), R.id.btnSure);
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq")));
        ShopServer.Order o = server.user().orders.get(0);
        // The order exists but stays unpaid.
        assertEquals("1", o.act);

        // A user cancel shows the failure page for the same order.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "实付：¥89.00");
        assertTrue(texts(screen(result)).containsAll(List.of("付款失败", "重新支付", "张三")));
        tap(screen(result), "重新支付"); // from the result page, then from the detail screen
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitText(screen(detail), "应支付：¥89.00");
        tap(screen(detail), "去付款");
        // The log was not cleared again, so the second sendReq makes the count rise above one.
        waitFor(() -> ShadowLog.getLogs().stream().filter(l -> l.msg.contains("sendReq")).count() > 1);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        result = next(CommonActivity.class);
        waitText(screen(result), "付款成功");
        assertEquals("1", o.act); // WeChat's answer alone marks nothing paid
        // The two seeded orders plus this one: paying again created no new order.
        assertEquals(3, server.user().orders.size()); // the same order paid again (pay_scene 5)
        // markPaid returns true for this order number and flips its act to 2.
        assertTrue(server.markPaid(o.order_sn));
        assertEquals("2", o.act);
    }

    @Test
    public void payByAlipayWithoutTheAlipayApp() throws Exception {
        login();
        CommonActivity order = buyNow("11#1");
        payType(order, "支付宝支付");
        // Alipay's SDK cannot reach its gateway here, so it answers with a failure.
        click(screen(order), R.id.btnSure); // the SDK gets no route to Alipay's gateway (pom: proxy on a closed loopback port)
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "实付：¥89.00");
        assertTrue(texts(screen(result)).containsAll(List.of("付款失败", "重新支付")));
        toast("支付失败");
        // The order stays unpaid.
        assertEquals("1", server.user().orders.get(0).act);
    }
}
