/*
 * Robolectric tests of the wallet screens against the test ShopServer: the balance and its ledger,
 * recharge, withdrawal to a card or Alipay, saving an account or bank card, and moving commission
 * or bonus into the balance. wallet() opens 我的余额 from the personal center and keeps its activity
 * in the wallet field, so a test can come back to it and wait for the refreshed balance. refunds()
 * adds six ledger rows so the ledger needs a second page. Forms are first sent empty or half
 * filled to check their toasts in order, then filled and checked against the server.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.CommonRefreshToolbarActivity;
import com.obmetia.chengchuan.jyjd.ui.center.AlipaySaveActivity;
import com.obmetia.chengchuan.jyjd.ui.center.BankSaveActivity;
import com.obmetia.chengchuan.jyjd.ui.center.PutForwardActivity;
import com.obmetia.chengchuan.jyjd.ui.center.PutResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;

/** Wallet, recharge, withdraw, Alipay account, bank cards, commission and bonus. */
public class WalletTest extends AppTestCase {

    /**
     * Set by wallet(); tests look at this balance screen again after leaving it.
     */
    CommonActivity wallet;

    /** 我的余额 from the personal center. */
    View wallet() throws Exception {
        click(row(center(true), "我的余额"));
        wallet = next(CommonActivity.class);
        View screen = screen(wallet);
        // 余额明细 shows once the screen has loaded.
        waitText(screen, "余额明细");
        return screen;
    }

    /** Six more ledger rows, 退款1-6 of ¥1-6: with the seeded ones more than a page. */
    static void refunds(List<ShopServer.Water> ledger) {
        for (int i = 1; i <= 6; i++) {
            ShopServer.Water w = new ShopServer.Water();
            w.act_name = "退款" + i;
            // A timestamp built from i, one per row.
            w.addtime = "2024-03-0" + i + " 10:00:00";
            w.act_symbol = "+";
            // Amount i.00, shown as + ¥6.00 for i = 6.
            w.money = i + ".00";
            ledger.add(w);
        }
    }

    @Test
    public void balanceAndPagedLedger() throws Exception {
        refunds(server.user().balance_water);
        View screen = wallet();
        // The seeded balance of 500.00 and its order payment row of 89.00.
        assertTrue(texts(screen).containsAll(List.of("我的余额", "500.00", "订单支付", "- ¥89.00")));
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // Scrolling far past the end makes the list load its next page.
        list.scrollBy(0, 100000);
        // Nine items once the second page is in.
        waitFor(() -> list.getAdapter().getItemCount() == 9);
        assertTrue(texts(row(screen, "退款6")).contains("+ ¥6.00"));
    }

    @Test
    public void rechargeThroughWeChat() throws Exception {
        tap(wallet(), "充值");
        CommonActivity recharge = next(CommonActivity.class);
        View screen = screen(recharge);
        waitText(screen, "微信支付");
        tap(screen, "确认充值");
        assertEquals("请输入充值金额", toast());
        EditText amount = screen.findViewById(R.id.etMoney);
        // Typed one character at a time so the field's input rules act on each keystroke.
        for (char c : "100.509".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        // The third decimal is refused, so 100.509 becomes 100.50.
        assertEquals("100.50", amount.getText().toString());
        tap(screen, "确认充值");
        assertEquals("请选择支付方式", toast());
        click(row(screen, "微信支付"));
        tap(screen, "确认充值");
        // The server records one payment with the typed amount.
        waitFor(() -> server.payments.size() == 1);
        ShopServer.Payment p = server.payments.get(0);
        assertEquals("100.50", p.money);
        // Marked paid on the server before WeChat answers, so the refreshed balance counts it.
        assertTrue(server.markPaid(p.sn));
        // 0 is BaseResp's ERR_OK, WeChat's success answer.
        wechatAnswers(0);
        assertEquals("支付成功", toast());
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "充值成功");
        assertTrue(texts(screen(result)).contains("充值结果"));
        // The recharge screen closes behind the result.
        assertTrue(recharge.isFinishing());
        // 500.00 + 100.50.
        waitText(screen(wallet), "600.50");
    }

    /** Without the Alipay app the real SDK answers a failure (no 9000): the failed result, nothing credited. */
    @Test
    public void rechargeThroughAlipayFails() throws Exception {
        tap(wallet(), "充值");
        CommonActivity recharge = next(CommonActivity.class);
        View screen = screen(recharge);
        waitText(screen, "支付宝支付");
        type(screen, R.id.etMoney, "20");
        click(row(screen, "支付宝支付"));
        tap(screen, "确认充值");
        // Even on failure the app closes the recharge screen and shows the failed result.
        toast("支付失败");
        // A payment record was still made, with pay_type 1 for the Alipay choice.
        assertEquals("1", server.payments.get(0).pay_type);
        CommonActivity result = next(CommonActivity.class);
        waitText(screen(result), "充值失败");
        assertTrue(recharge.isFinishing());
        // Nothing was credited.
        assertEquals("500.00", server.user().balance.toString());
    }

    /** The withdraw screen from the wallet, filled from the server. */
    PutForwardActivity withdraw() throws Exception {
        tap(wallet(), "提现");
        PutForwardActivity put = next(PutForwardActivity.class);
        // The balance showing means the form has loaded.
        waitText(screen(put), "500.00");
        return put;
    }

    @Test
    public void withdrawToTheBankCard() throws Exception {
        PutForwardActivity put = withdraw();
        View screen = screen(put);
        assertTrue(texts(screen).contains("中国工商银行"));
        tap(screen, "确认提现");
        // A withdrawal method has to be chosen first.
        assertEquals("请选择提现方式", toast());
        click(put.findViewById(R.id.ivCard));
        // Zero counts as no amount.
        type(screen, R.id.etMoney, "0.00");
        tap(screen, "确认提现");
        assertEquals("请输入提现金额", toast());
        type(screen, R.id.etMoney, "120.5");
        tap(screen, "确认提现");
        waitFor(put::isFinishing);
        assertEquals("提现申请已提交", toast());
        // 500.00 − 120.50.
        assertEquals("379.50", server.user().balance.toString());
        // The newest ledger row comes first.
        assertEquals("提现到银行卡", server.user().balance_water.get(0).act_name);
        assertTrue(texts(screen(next(PutResultActivity.class))).contains("提现结果"));
        // Back on the wallet, the balance has refreshed.
        waitText(screen(wallet), "379.50");
    }

    @Test
    public void setTheAlipayAccountAndWithdrawAll() throws Exception {
        PutForwardActivity put = withdraw();
        View screen = screen(put);
        click(put.findViewById(R.id.ivAlipay));
        AlipaySaveActivity alipay = next(AlipaySaveActivity.class);
        View form = screen(alipay);
        // On an empty form the name is checked first, then the account.
        tap(form, "保存");
        assertEquals("请输入真实姓名", toast());
        type(form, R.id.itemName, "张三");
        tap(form, "保存");
        assertEquals("请输入支付宝账号", toast());
        type(form, R.id.itemAcount, "zhangsan@example.com");
        tap(form, "保存");
        waitFor(alipay::isFinishing);
        // Saved on the server and shown on the withdraw screen.
        assertEquals("张三", server.user().alipay.alipay_name);
        waitText(screen, "zhangsan@example.com");
        // Chooses Alipay as the method.
        click(put.findViewById(R.id.ivAlipay));
        // 全部提现 fills in the whole 500.00.
        tap(screen, "全部提现");
        tap(screen, "确认提现");
        waitFor(put::isFinishing);
        assertEquals("0.00", server.user().balance.toString());
        assertEquals("提现到支付宝", server.user().balance_water.get(0).act_name);

        // With the server stopped, the new withdraw screen gets no balance.
        server.stop();
        tap(screen(wallet), "提现");
        View offline = screen(next(PutForwardActivity.class));
        waitFor(() -> true);
        tap(offline, "全部提现");
        // With no balance loaded, 全部提现 leaves the amount empty.
        assertEquals("", text(offline, R.id.etMoney));
    }

    @Test
    public void addABankCardAndChooseIt() throws Exception {
        PutForwardActivity put = withdraw();
        click(put.findViewById(R.id.rlBank));
        CommonActivity cards = next(CommonActivity.class);
        View list = screen(cards);
        // The seeded card shows with its last four digits.
        waitText(list, "中国工商银行", "尾号0123");
        // Saving with no card selected is refused.
        tap(list, "保存");
        assertEquals("请选择开户行", toast());
        click(row(list, "＋ 添加银行卡"));
        BankSaveActivity add = next(BankSaveActivity.class);
        View form = screen(add);
        tap(form, "保存");
        assertEquals("请选择开户银行", toast());
        click(add.findViewById(R.id.itemBank));
        Dialog banks = sheet();
        click(row(screen(banks), "招商银行"));
        // Picking a bank closes the sheet.
        assertFalse(banks.isShowing());
        tap(form, "保存");
        assertEquals("请输入真实姓名", toast());
        type(form, R.id.itemName, "张三");
        tap(form, "保存");
        assertEquals("请输入银行卡账号", toast());
        type(form, R.id.itemAcount, "6225880112345678");
        tap(form, "保存");
        waitFor(add::isFinishing);
        // The new card is second in the server's list.
        assertEquals("4", server.user().banks.get(1).bank_id);
        // The list refreshes with the new card's last four digits.
        waitText(list, "尾号5678");
        click(row(list, "招商银行"));
        tap(list, "保存");
        // Saving with a card picked closes the list, and the withdraw screen shows that bank.
        assertTrue(cards.isFinishing());
        assertTrue(texts(screen(put)).contains("招商银行"));
    }

    @Test
    public void commissionAndBonusToTheBalance() throws Exception {
        refunds(server.user().commision_water);
        refunds(server.user().bonus_water);
        View center = center(true);
        // For each ledger: the center entry, its amount, a seeded row and that row's amount.
        String[][] ledgers = {{"我的佣金", "120.50", "推广佣金", "+ ¥70.50"}, {"我的分红", "80.00", "团队分红", "+ ¥80.00"}};
        for (String[] ledger : ledgers) {
            click(row(center, ledger[0]));
            View screen = screen(next(CommonRefreshToolbarActivity.class));
            waitText(screen, ledger[0], ledger[1], ledger[2], ledger[3]);
            RecyclerView list = screen.findViewById(R.id.swipe_target);
            list.scrollBy(0, 100000); // the second page
            waitFor(() -> find(list, "退款6") != null);
            row(list, 0); // back to the top
            tap(screen, "提现");
            // 提现 asks for confirmation in an AlertDialog.
            AlertDialog confirm = (AlertDialog) dialog();
            assertTrue(texts(screen(confirm)).contains("确认提现到余额吗？"));
            click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
            toast("提现成功，已转入余额");
            // Reset so the next pass checks a new toast, not this one.
            ShadowToast.reset();
        }
        assertEquals("0.00", server.user().commision.toString());
        assertEquals("0.00", server.user().bonus.toString());
        // 500.00 + 120.50 commission + 80.00 bonus.
        assertEquals("700.50", server.user().balance.toString());
    }
}
