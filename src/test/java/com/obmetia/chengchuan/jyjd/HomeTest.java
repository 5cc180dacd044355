/*
 * Covers the home tab's rows and the goods lists they open. It also checks the notice shown when
 * the shop is closed, category lists, sorting with paging, and keyword search. home starts
 * MainActivity into the shared main field and waits for the home list to fill. goodsList taps a
 * row, takes the SearchFragment of the CommonActivity that opens, and waits until the first page
 * has arrived. Rows are found by view type or title, and whole lists are compared through their
 * tvTitle column.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.NoticeActivity;
import com.obmetia.chengchuan.jyjd.ui.SearchActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.ClassifyFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.HomeFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.SearchFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Home page, shop-closed notice, categories, goods lists with sorting and paging, search. */
public class HomeTest extends AppTestCase {

    HomeFragment home() throws Exception {
        main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor(() -> home.mCommonAdapter.getItemCount() > 0);
        return home;
    }

    /** Opens the goods list that a tapped row starts and waits for its first page. */
    static SearchFragment goodsList(View row) throws Exception {
        click(row);
        SearchFragment list = fragment(next(CommonActivity.class), SearchFragment.class);
        // Both conditions must hold before the caller counts rows; a list with items but isRefresh
        // unset is not taken as loaded.
        waitFor(() -> list.mListData.isRefresh && list.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void homePageShowsBannersCategoriesVideoAndGoods() throws Exception {
        HomeFragment home = home();
        RecyclerView rv = home.recyclerView;
        ViewPager banner = (ViewPager) ((Banner) row(rv, 0).findViewById(R.id.banner)).getChildAt(0);
        // The banner's inner pager is its first child, and it holds three banner pictures.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(Arrays.asList("休闲零食", "茶饮冲调", "粮油调味", "个护清洁"), column(rv, R.id.tvTitle1));
        assertTrue(texts(rowOfType(rv, 16)).containsAll(Arrays.asList("每日坚果混合装礼盒", "¥128.00")));
        assertEquals("手撕风干牛肉干", text(rowOfType(rv, 18), R.id.tvTitle));

        click(rowOfType(rv, 15));
        Intent video = nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video row opens the brand video with ACTION_VIEW, its Uri built from the test
        // server's base URL.
        assertEquals(server.url() + "video/brand.mp4", video.getDataString());

        click(rowOfType(rv, 16));
        assertEquals("1", nextStarted().getStringExtra("goodId"));

        SearchFragment all = goodsList(rowOfType(rv, 17));
        assertEquals("热门推荐", text(all.getView(), R.id.tv_bar_title));
        // The recommended list opens on a first page of six goods.
        assertEquals(6, all.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void closedShopShowsTheNotice() throws Exception {
        // An is_open value of "2" makes start show the maintenance notice, and main then finishes
        // without filling the home list.
        server.seed.is_open = "2";
        main = start(MainActivity.class);
        NoticeActivity notice = next(NoticeActivity.class);
        assertEquals("店铺维护公告", text(notice.findViewById(R.id.mToolbar), R.id.tv_bar_title));
        assertTrue(text(screen(notice), R.id.tvAdvantage).startsWith("商城系统升级维护中"));
        assertTrue(main.isFinishing());
        assertEquals(0, fragment(main, HomeFragment.class).mCommonAdapter.getItemCount());
    }

    @Test
    public void categoryOpensItsGoodsList() throws Exception {
        main = start(MainActivity.class);
        click(screen(main), R.id.tabStyle);
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        // Four categories load; the one at index 2 is opened below.
        waitFor(() -> classify.mCommonAdapter.getItemCount() == 4);
        assertEquals("粮油调味", text(row(classify.recyclerView, 2), R.id.tvTitle));

        SearchFragment list = goodsList(row(classify.recyclerView, 2));
        assertEquals("粮油调味", text(list.getView(), R.id.tv_bar_title));
        assertEquals(Arrays.asList("五常稻花香大米", "古法小榨花生油"), column(list.recyclerView, R.id.tvTitle));
    }

    @Test
    public void goodsListSortsAndPages() throws Exception {
        HomeFragment home = home();
        SearchFragment list = goodsList(rowOfType(home.recyclerView, 54));
        RecyclerView rv = list.recyclerView;
        assertEquals(6, rv.getAdapter().getItemCount());
        // Scrolling to the sixth row and on past it reaches the end of the first page, which
        // fetches the seventh goods.
        rv.scrollToPosition(5);
        rv.scrollBy(0, 10000);
        waitFor(() -> rv.getAdapter().getItemCount() == 7);

        View screen = list.getView();
        click(screen, R.id.rlPrice);
        // Choosing a sort reloads from the first page, so the count drops back from 7 to 6.
        waitFor(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals("老北京山楂条", column(rv, R.id.tvTitle).get(0));
        assertEquals(R.drawable.cc_search_up, picture(screen.findViewById(R.id.ivPrice)));
        // A second tap on price flips the order from ascending to descending and turns the arrow
        // down.
        click(screen, R.id.rlPrice);
        waitFor(() -> column(rv, R.id.tvTitle).get(0).equals("每日坚果混合装礼盒"));
        assertEquals(R.drawable.cc_search_down, picture(screen.findViewById(R.id.ivPrice)));
        click(screen, R.id.rlCount);
        waitFor(() -> column(rv, R.id.tvTitle).get(0).equals("老北京山楂条"));
        // Sorting by count resets the price arrow to normal. The second count tap leaves the count
        // arrow down, with the six titles in the order checked below.
        click(screen, R.id.rlCount);
        waitFor(() -> column(rv, R.id.tvTitle).get(0).equals("手撕风干牛肉干"));
        assertEquals(R.drawable.cc_search_normal, picture(screen.findViewById(R.id.ivPrice)));
        assertEquals(R.drawable.cc_search_down, picture(screen.findViewById(R.id.ivCount)));
        assertEquals("手撕风干牛肉干, 流心蛋黄酥, 泰国芒果干, 海苔脆片, 黑芝麻丸, 每日坚果混合装礼盒",
                String.join(", ", column(rv, R.id.tvTitle)));
    }

    @Test
    public void searchByKeyword() throws Exception {
        HomeFragment home = home();
        click(home.getView(), R.id.rlTool);
        SearchActivity search = next(SearchActivity.class);
        assertEquals("取消", text(screen(search), R.id.tvSure));
        // While the field is empty the button reads 取消 and only closes search, starting nothing.
        click(screen(search), R.id.tvSure);
        assertTrue(search.isFinishing());
        assertNull(nextStarted());

        click(screen(main), R.id.tabStyle);
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        click(classify.getView(), R.id.rlTool);
        search = next(SearchActivity.class);
        type(screen(search), R.id.etSearch, "牛肉");
        // Typed text turns the button into 搜索, which opens a goods list for the keyword.
        assertEquals("搜索", text(screen(search), R.id.tvSure));
        SearchFragment found = goodsList(search.findViewById(R.id.tvSure));
        assertEquals(Arrays.asList("手撕风干牛肉干"), column(found.recyclerView, R.id.tvTitle));
        assertEquals("牛肉", text(found.getView(), R.id.etSearch));

        // a new keyword from inside a category list reloads that list
        waitFor(() -> classify.mCommonAdapter.getItemCount() == 4);
        SearchFragment list = goodsList(row(classify.recyclerView, 0));
        // btn_bar_right on a category list opens the search screen from inside that list.
        click(list.getView(), R.id.btn_bar_right);
        search = next(SearchActivity.class);
        type(screen(search), R.id.etSearch, "茶");
        click(screen(search), R.id.tvSure);
        assertTrue(search.isFinishing());
        List<String> tea = Arrays.asList("明前龙井绿茶", "红枣枸杞养生茶");
        // The search screen closes and the category list reloads in place with the two tea goods,
        // its own search field now showing 茶.
        waitFor(() -> column(list.recyclerView, R.id.tvTitle).equals(tea));
        assertEquals("茶", text(list.getView(), R.id.etSearch));
    }
}
