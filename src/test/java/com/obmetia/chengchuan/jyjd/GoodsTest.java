/*
 * Exercises the goods detail screen. Its pager has three tabs: goods info, HTML detail and paged
 * reviews. The test also covers the service dial, collecting, adding to the cart behind a login,
 * and buying now through a count sheet into the order form. detail launches the screen for a goods
 * id and returns once the pager has an adapter. tabs reads that adapter so a test can fetch each
 * tab's fragment. MainTest reuses detail, which is why both helpers are static.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.CreateOrderFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.ShopCartFragment;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Goods detail, collect, add to cart, buy now. */
public class GoodsTest extends AppTestCase {

    static GoodDetailActivity detail(String goodsId) throws Exception {
        GoodDetailActivity.lauch(RuntimeEnvironment.getApplication(), goodsId);
        GoodDetailActivity detail = next(GoodDetailActivity.class);
        // Waiting for the adapter lets callers use tabs at once; before it is set, tabs would hand
        // back null.
        waitFor(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter() != null);
        return detail;
    }

    static FragmentPagerAdapter tabs(GoodDetailActivity detail) {
        return (FragmentPagerAdapter) ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter();
    }

    @Test
    public void goodsDetailShowsGoodsHtmlAndReviewsAndCallsService() throws Exception {
        GoodDetailActivity detail = detail("1");
        TabLayout tabLayout = detail.findViewById(R.id.myTab);
        assertEquals("评价", tabLayout.getTabAt(2).getText());
        MyListFragment goods = (MyListFragment) tabs(detail).getItem(0);
        // The goods tab holds three rows: the header with banner, price and tags, the review
        // summary, and the detail text.
        waitFor(() -> goods.mCommonAdapter.getItemCount() == 3);
        View top = row(goods.recyclerView, 0);
        assertTrue(texts(top).containsAll(Arrays.asList("每日坚果混合装礼盒", "¥128.00", "规格：750g/盒", "坚果", "礼盒")));
        assertEquals(2, ((ViewPager) ((Banner) top.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        View eval = row(goods.recyclerView, 1);
        // The 7 in 用户评价(7) matches the review total reached below after the second page loads.
        assertTrue(texts(eval).containsAll(Arrays.asList("用户评价(7)", "味道很好，包装精美，送人很有面子。")));
        assertTrue(text(row(goods.recyclerView, 2), R.id.tvDetail).startsWith("每日坚果混合装礼盒，精选好物"));

        MyListFragment html = (MyListFragment) tabs(detail).getItem(1);
        waitFor(() -> html.mCommonAdapter.getItemCount() == 1);
        View content = row(html.recyclerView, 0);
        assertEquals(View.GONE, content.findViewById(R.id.tvTitle).getVisibility());
        assertTrue(text(content, R.id.tvDetail).startsWith("每日坚果混合装礼盒，精选好物"));

        click(row(goods.recyclerView, 1), R.id.llEval);
        // Tapping the review summary switches the pager to index 2, the 评价 tab checked at the top.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        MyRefreshListFragment reviews = (MyRefreshListFragment) tabs(detail).getItem(2);
        // Reviews load six to a page; scrolling to the end fetches the seventh.
        waitFor(() -> reviews.recyclerView.getAdapter().getItemCount() == 6);
        assertEquals("味道很好，包装精美，送人很有面子。", text(row(reviews.recyclerView, 0), R.id.tvContent));
        reviews.recyclerView.scrollBy(0, 10000);
        waitFor(() -> reviews.recyclerView.getAdapter().getItemCount() == 7);

        click(screen(detail), R.id.btnTalk);
        // The service button dials the shop number with ACTION_DIAL and a tel: Uri.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-888-6666", dial.getDataString());
    }

    @Test
    public void serviceAndBuyWaitForTheGoodsToLoad() throws Exception {
        // With the server stopped the goods cannot load, so the service and buy buttons must start
        // nothing and open no bottom sheet.
        server.stop();
        GoodDetailActivity.lauch(RuntimeEnvironment.getApplication(), "1");
        GoodDetailActivity detail = next(GoodDetailActivity.class);
        waitFor(() -> true);
        click(screen(detail), R.id.btnTalk);
        click(screen(detail), R.id.tvBuy);
        assertNull(nextStarted());
        assertFalse(dialog() instanceof BottomSheetDialog);
    }

    @Test
    public void collectFlipsTheHeartAndTheServerHoldsIt() throws Exception {
        login();
        GoodDetailActivity detail = detail("1");
        View heart = detail.findViewById(R.id.ivCollect);
        // Goods 1 starts out collected. The first tap removes it and the second adds it back, and
        // the server list is checked after each tap.
        assertEquals(R.drawable.cc_collect, picture(heart));
        click(screen(detail), R.id.btnCollect);
        toast("已取消收藏");
        assertEquals(R.drawable.cc_uncollect, picture(heart));
        assertFalse(server.user().collects.stream().anyMatch(c -> c.goods_id.equals("1")));

        click(screen(detail), R.id.btnCollect);
        toast("收藏成功");
        assertEquals(R.drawable.cc_collect, picture(heart));
        assertEquals("1", server.user().collects.get(0).goods_id);
    }

    @Test
    public void addToCartAsksForLoginThenTheCartTabShowsIt() throws Exception {
        // Main is started first so that its cart tab exists and can reload when the login that
        // adding to the cart asks for succeeds.
        main = start(MainActivity.class);
        ShopCartFragment cart = fragment(main, ShopCartFragment.class);
        GoodDetailActivity detail = detail("3");
        click(screen(detail), R.id.tvShopcart);
        LoginActivity login = next(LoginActivity.class);
        type(screen(login), R.id.etPhone, "13800138000");
        type(screen(login), R.id.etPassword, "123456");
        click(screen(login), R.id.btnLogin);
        // After login the cart shows the user's two existing lines before anything is added.
        waitFor(() -> column(cart.recyclerView, R.id.tvTitle).size() == 2);

        click(screen(detail), R.id.tvShopcart);
        toast("加入购物车成功");
        assertEquals("3", server.user().cart.get(0).goods_id);
        assertEquals(1, server.user().cart.get(0).goods_num);
        // The newly added goods is listed first, ahead of the two lines already there.
        waitFor(() -> column(cart.recyclerView, R.id.tvTitle).equals(Arrays.asList("泰国芒果干", "手撕风干牛肉干", "明前龙井绿茶")));
    }

    @Test
    public void buyNowOpensTheOrderForThatGoodsAndCount() throws Exception {
        login();
        GoodDetailActivity detail = detail("1");
        click(screen(detail), R.id.tvBuy);
        Dialog sheet = sheet();
        View view = screen(sheet);
        assertEquals("每日坚果混合装礼盒", text(view, R.id.tvTitle));
        // The count field is emptied first. tvAdd then treats it as 1 and yields 2, and the later
        // buy with an empty field orders X1.
        type(view, R.id.etCount, "");
        click(view, R.id.tvAdd);
        assertEquals("2", text(view, R.id.etCount));
        click(view, R.id.tvReduce);
        assertEquals("1", text(view, R.id.etCount));
        click(view, R.id.tvAdd);
        click(view, R.id.tvAdd);
        assertEquals("3", text(view, R.id.etCount));
        click(view, R.id.btnBuy);
        // Buying closes the sheet and opens the order form for this one goods, with isCart false,
        // rather than for the cart.
        assertFalse(sheet.isShowing());

        CreateOrderFragment order = fragment(next(CommonActivity.class), CreateOrderFragment.class);
        assertFalse(order.getArguments().getBoolean("isCart"));
        waitFor(() -> order.mCommonAdapter.getItemCount() > 0);
        View goods = rowOfType(((MyListFragment) order).recyclerView, 42);
        assertTrue(texts(goods).containsAll(Arrays.asList("每日坚果混合装礼盒", "¥128.00", "X3")));
        // Three at ¥128.00 each gives the ¥384.00 total.
        assertEquals("应支付：¥384.00", text(order.getView().findViewById(R.id.llBottom), R.id.tvPrice));
        // The cart still has its two lines, so buying now adds nothing to it.
        assertEquals(2, server.user().cart.size());

        click(screen(detail), R.id.tvBuy);
        type(view, R.id.etCount, "");
        click(view, R.id.btnBuy);
        CreateOrderFragment again = fragment(next(CommonActivity.class), CreateOrderFragment.class);
        waitFor(() -> again.mCommonAdapter.getItemCount() > 0);
        assertTrue(texts(rowOfType(((MyListFragment) again).recyclerView, 42)).contains("X1"));
    }
}
