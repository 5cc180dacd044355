package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.OrderDetailActivity;
import com.obmetia.chengchuan.jyjd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** J18 create an order, J19 pay it (balance, WeChat, Alipay) and see the result page. */
public class OrderPayTest extends OrderTestCase {

    @Test
    public void createOrderFromCartWithCouponAndPayByBalance() throws Exception {
        login();
        server.user().level = 2; // 银卡会员: 9.5折
        MainActivity main = build(MainActivity.class, null);
        tap(main, R.id.tabCart);
        waitText(main, "手撕风干牛肉干");
        View bar = main.findViewById(R.id.rlBottom);
        tap(bar.findViewById(R.id.rlSelect)); // 全选
        tap(bar.findViewById(R.id.tvOrder)); // 结算
        CommonActivity order = next(CommonActivity.class);
        waitText(order, "应支付：¥368.41"); // 387.80 less the member discount 19.39
        tap(row(order, 41)); // the address row: choose from the address list
        CommonActivity addresses = next(CommonActivity.class);
        waitText(addresses, "张三");
        tapRow(addresses, "张三");
        assertTrue(addresses.isFinishing());
        tap(order, R.id.btnSure);
        toast("请选择支付方式");

        tap(row(order, 43).findViewById(R.id.itemCoupon));
        CommonActivity coupons = next(CommonActivity.class);
        waitText(coupons, "满100减10元券");
        tap(coupons, R.id.btnSure);
        toast("请选择优惠券");
        tapRow(coupons, "满100减10元券");
        tap(coupons, R.id.btnSure);
        waitText(order, "应支付：¥358.41");

        tap(row(order, 43).findViewById(R.id.itemPayType));
        CommonActivity types = next(CommonActivity.class);
        waitText(types, "余额支付");
        ShadowToast.reset();
        tap(types, R.id.btnSure);
        toast("请选择支付方式");
        tapRow(types, "余额支付");
        tap(types, R.id.btnSure);
        waitText(order, "余额支付");
        ((EditText) row(order, 43).findViewById(R.id.etMessage)).setText("周末送货");
        tap(order, R.id.btnSure);

        CommonActivity result = next(CommonActivity.class);
        waitText(result, "实付：¥358.41");
        assertTrue(texts(screen(result)).containsAll(List.of("付款结果", "付款成功", "张三", "广东省广州市天河区天河路385号")));
        assertTrue(order.isFinishing());
        ShopServer.Order o = server.user().orders.get(0);
        assertEquals("2", o.act); // paid
        assertEquals("1", o.ucid); // the chosen coupon went with the payment
        assertEquals("周末送货", o.message);
        assertEquals(List.of("19.39", "10", "358.41"), List.of(o.discount_money.toString(), o.coupon_money.toString(), o.order_amount.toString()));
        assertEquals("141.59", server.user().balance.toString());
        assertTrue(server.user().cart.isEmpty());
    }

    @Test
    public void orderChecksNoAddressAndBalanceShort() throws Exception {
        login();
        List<ShopServer.Address> addresses = new ArrayList<>(server.user().addresses);
        server.user().addresses.clear();
        CommonActivity order = buyNow("11#1");
        row(order, 40); // the "add address" row
        tap(order, R.id.btnSure);
        toast("请选择收货地址");

        server.user().addresses.addAll(addresses);
        server.setBalance("10.00");
        order = buyNow("11#1");
        payType(order, "余额支付");
        tap(order, R.id.btnSure);
        CommonActivity result = next(CommonActivity.class);
        waitText(result, "付款失败");
        toast("余额不足"); // the server's refusal, then the plain failure page
        assertEquals(2, server.user().orders.size());
        assertEquals("10.00", server.user().balance.toString());
    }

    @Test
    public void payByWeChatFailsThenPaysAgainFromTheResultPage() throws Exception {
        login();
        CommonActivity order = buyNow("11#1");
        payType(order, "微信支付");
        ShadowLog.clear();
        tap(order, R.id.btnSure);
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq")));
        ShopServer.Order o = server.user().orders.get(0);
        assertEquals("1", o.act);

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        CommonActivity result = next(CommonActivity.class);
        waitText(result, "实付：¥89.00");
        assertTrue(texts(screen(result)).containsAll(List.of("付款失败", "重新支付", "张三")));
        tap(result, "重新支付"); // J21 from the result page, J23 from the detail screen
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitText(detail, "应支付：¥89.00");
        tap(detail, "去付款");
        waitFor(() -> ShadowLog.getLogs().stream().filter(l -> l.msg.contains("sendReq")).count() > 1);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        result = next(CommonActivity.class);
        waitText(result, "付款成功");
        assertEquals("1", o.act); // WeChat's answer alone marks nothing paid
        assertEquals(3, server.user().orders.size()); // the same order paid again (pay_scene 5)
        assertTrue(server.markPaid(o.order_sn));
        assertEquals("2", o.act);
    }

    /** WeChat answers the pay request as the WeChat app does: WXPayEntryActivity started with its PayResp. */
    void weChatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + server.seed.pay.get("wx_appid").getAsString();
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        assertTrue(next(WXPayEntryActivity.class).isFinishing());
    }

    @Test
    public void payByAlipayWithoutTheAlipayApp() throws Exception {
        login();
        CommonActivity order = buyNow("11#1");
        payType(order, "支付宝支付");
        ShadowSystemClock.advanceBy(Duration.ofHours(1)); // a phone that has been on a while: PayTask refuses calls in the first 3 s
        tap(order, R.id.btnSure); // the SDK gets no route to Alipay's gateway (pom: proxy on a closed loopback port)
        CommonActivity result = next(CommonActivity.class);
        waitText(result, "实付：¥89.00");
        assertTrue(texts(screen(result)).containsAll(List.of("付款失败", "重新支付")));
        toast("支付失败");
        assertEquals("1", server.user().orders.get(0).act);
    }
}
