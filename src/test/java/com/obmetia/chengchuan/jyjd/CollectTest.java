/*
 * Walks the 我的收藏 page while the cart tab is loaded beside it. Tapping a collection opens that
 * goods' detail, and the edit button shows a checkbox on each row and a select-all bar. Deleting
 * empties the server's collection list. The cart and this page use the same tvNum and rlSelect
 * ids, so after each selection the test reads both pages' counts to show that selecting on one
 * page leaves the other's count and total alone.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.ShopCartFragment;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;

import org.junit.Test;

/** My collections, and their selection kept apart from the cart's. */
public class CollectTest extends AppTestCase {

    @Test
    public void collections() throws Exception {
        RecyclerView center = center(true);
        View cart = fragment(main, ShopCartFragment.class).getView();
        RecyclerView cartList = cart.findViewById(R.id.swipe_target);
        // The cart list must hold its two lines before a cart row is selected further down.
        waitFor(() -> cartList.getAdapter().getItemCount() == 2);
        click(row(center, "我的收藏"));
        CommonActivity page = next(CommonActivity.class);
        View bottom = page.findViewById(R.id.rlBottom);
        RecyclerView list = page.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        click(row(list, "每日坚果混合装礼盒"));
        Intent goods = nextStarted();
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The first collection carries goods id 1, which reaches the detail screen as the goodId
        // extra.
        assertEquals("1", goods.getStringExtra("goodId"));

        click(page.findViewById(R.id.btn_bar_right));
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(View.VISIBLE, row(list, "五常稻花香大米").findViewById(R.id.rlSelect).getVisibility());
        click(bottom.findViewById(R.id.tvDelete));
        // Deleting while nothing is selected only shows a toast asking for a choice.
        assertEquals("请选择删除项", toast());

        // a cart line selected leaves the collection page's count alone ...
        click(row(cartList, "手撕风干牛肉干").findViewById(R.id.rlSelect));
        assertEquals("已选(1) ¥119.80", text(cart, R.id.tvNum) + " " + text(cart, R.id.tvMoney));
        assertEquals("已选(0)", text(bottom, R.id.tvNum));
        // ... and collections selected leave the cart's count and total alone
        click(row(list, "五常稻花香大米").findViewById(R.id.rlSelect));
        assertEquals("已选(1)", text(bottom, R.id.tvNum));
        // The bar's rlSelect picks every collection: with one already chosen, the count goes from
        // 1 to 2 instead of toggling back to 0.
        click(bottom.findViewById(R.id.rlSelect));
        assertEquals("已选(2)", text(bottom, R.id.tvNum));
        assertEquals("已选(1) ¥119.80", text(cart, R.id.tvNum) + " " + text(cart, R.id.tvMoney));

        click(bottom.findViewById(R.id.tvDelete));
        toast("删除成功");
        assertTrue(server.user().collects.isEmpty());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }
}
