/*
 * Drives the cart tab of MainActivity against the seeded shop server. openCart logs in and waits
 * for the two seeded lines; each test then works the rows and the bottom bar and checks both the
 * texts shown and the server's copy of the cart. The tests cover selection and totals, the
 * empty-cart state, quantity changes by button and by typing, and deletion in edit mode.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obmetia.chengchuan.jyjd.ui.fragment.ShopCartFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import shopserver.ShopServer;

/** The cart tab: list, select and total, empty cart, quantities, delete. */
public class CartTest extends AppTestCase {

    /**
     * The cart tab's fragment, set by openCart; tests reach its list, refresh layout and empty
     * layout through it.
     */
    ShopCartFragment cart;
    /**
     * The bar under the list holding the select-all switch, the selected count, the total, and the
     * delete and order buttons.
     */
    View bottom;

    /** Logs in and opens the cart tab with the seeded lines (2 x 手撕风干牛肉干 59.90, 1 x 明前龙井绿茶 268.00). */
    RecyclerView openCart() throws Exception {
        login();
        main = start(MainActivity.class);
        click(screen(main), R.id.tabCart);
        cart = fragment(main, ShopCartFragment.class);
        bottom = cart.getView().findViewById(R.id.rlBottom);
        // Waiting for both rows means tests can index rows 0 and 1 right away.
        waitFor(() -> cart.recyclerView.getAdapter().getItemCount() == 2);
        return cart.recyclerView;
    }

    /**
     * Sets the field and then moves the main looper 1.5 s ahead, so anything the text change posts
     * with a delay inside that span has run before the test checks.
     */
    static void typed(EditText count, String text) {
        count.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void cartSelectsAndTotalsAndAnEmptyCartGoesShopping() throws Exception {
        RecyclerView rv = openCart();
        assertEquals(Arrays.asList("手撕风干牛肉干", "明前龙井绿茶"), column(rv, R.id.tvTitle));
        assertEquals(Arrays.asList("2", "1"), column(rv, R.id.etCount));
        // Selecting only the first line gives 2 x 59.90 = ¥119.80; select-all adds 268.00 for
        // ¥387.80, and a second select-all tap clears both back to ¥0.00.
        click(row(rv, 0), R.id.rlSelect);
        assertEquals("已选(1)", text(bottom, R.id.tvNum));
        assertEquals("¥119.80", text(bottom, R.id.tvMoney));
        click(bottom, R.id.rlSelect);
        assertEquals("已选(2)", text(bottom, R.id.tvNum));
        assertEquals("¥387.80", text(bottom, R.id.tvMoney));
        // Select-all must also mark each row's own select icon, not only change the bottom bar.
        assertTrue(row(rv, 1).findViewById(R.id.ivSelect).isSelected());
        click(bottom, R.id.rlSelect);
        assertEquals("已选(0)", text(bottom, R.id.tvNum));
        assertEquals("¥0.00", text(bottom, R.id.tvMoney));

        // Empties the cart on the server and then refreshes, so the empty state comes from a
        // reload rather than from deletes in the app.
        server.user().cart.clear();
        cart.swipeToLoadLayout.setRefreshing(true);
        waitText(cart.getView(), "购物车里面是空的");
        assertEquals(View.GONE, bottom.getVisibility());
        // The empty layout is tapped while another tab is selected, and the tap must bring the
        // pager back to page 0 with the first tab selected.
        click(screen(main), R.id.tabStyle);
        click(cart.emptyLayout);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tabShouye).isSelected());
    }

    @Test
    public void quantityChangesFollowTheServer() throws Exception {
        RecyclerView rv = openCart();
        // The server's record of the first line, so each wait checks the sent quantity and the
        // shown field together.
        ShopServer.CartLine line = server.user().cart.get(0);
        View row = row(rv, 0);
        EditText count = row.findViewById(R.id.etCount);
        click(row, R.id.tvAdd);
        waitFor(() -> line.goods_num == 3 && "3".equals(count.getText().toString()));
        click(row, R.id.tvReduce);
        waitFor(() -> line.goods_num == 2 && "2".equals(count.getText().toString()));
        click(row, R.id.tvReduce);
        waitFor(() -> line.goods_num == 1 && "1".equals(count.getText().toString()));
        // At 1 the minus tap must send nothing: the latest dialog stays the loading dialog seen
        // before, so no request opened a new one.
        Dialog loading = dialog();
        click(row, R.id.tvReduce);
        assertSame("nothing sent below 1", loading, dialog());

        // A typed 5 is sent; an emptied field is put back to the last count, and 0 brings a toast
        // while the field and the server stay at 5.
        typed(count, "5");
        waitFor(() -> line.goods_num == 5);
        typed(count, "");
        assertEquals("5", count.getText().toString());
        typed(count, "0");
        toast("商品数量不能少于1件");
        assertEquals("5", count.getText().toString());
        assertEquals(5, line.goods_num);
        // With the field emptied and no wait, plus still counts from 5, giving 6.
        count.setText("");
        click(row, R.id.tvAdd);
        waitFor(() -> line.goods_num == 6 && "6".equals(count.getText().toString()));
    }

    @Test
    public void deleteInEditMode() throws Exception {
        RecyclerView rv = openCart();
        View bar = cart.getView().findViewById(R.id.mToolbar);
        assertEquals("编辑", text(bar, R.id.btn_bar_right));
        // Edit mode changes the right bar button's text and hides the order button; delete with
        // nothing selected only toasts, and the server keeps both lines.
        click(bar, R.id.btn_bar_right);
        assertEquals("完成", text(bar, R.id.btn_bar_right));
        assertEquals(View.GONE, bottom.findViewById(R.id.tvOrder).getVisibility());
        click(bottom, R.id.tvDelete);
        assertEquals("请选择删除项", toast());
        assertEquals(2, server.user().cart.size());

        click(row(rv, 0), R.id.rlSelect);
        click(bottom, R.id.tvDelete);
        toast("删除成功");
        // Deleting the first line leaves only the second, whose goods id is "8", and the list
        // reloads to show only its title.
        assertEquals("8", server.user().cart.get(0).goods_id);
        assertEquals(1, server.user().cart.size());
        waitFor(() -> column(rv, R.id.tvTitle).equals(Arrays.asList("明前龙井绿茶")));
    }
}
