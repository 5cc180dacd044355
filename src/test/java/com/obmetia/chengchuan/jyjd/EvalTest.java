/*
 * Drives evaluating a finished order's goods from 我的订单 through to the comments the server stores,
 * and the paged list under 我的评价. evalPage logs in, opens the order list on tab index 4, taps 评价
 * and waits for the mango row, so both evaluation tests start from the same order. Picked pictures
 * are returned through Robolectric's activity-for-result shadow, and the assertions read the
 * server model directly.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.google.gson.Gson;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.CommonRefreshToolbarActivity;
import com.obmetia.chengchuan.jyjd.ui.center.MyOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import shopserver.ShopServer;

/** Evaluate the goods of a finished order with pictures; my evaluations. */
public class EvalTest extends AppTestCase {

    /** Logged in, the evaluation page of the finished order from 我的订单's 待评价 tab. */
    CommonActivity evalPage() throws Exception {
        login();
        MyOrderActivity.lauch(RuntimeEnvironment.getApplication(), 4);
        MyOrderActivity orders = next(MyOrderActivity.class);
        waitText(screen(orders), "评价");
        tap(screen(orders), "评价");
        CommonActivity eval = next(CommonActivity.class);
        waitText(screen(eval), "泰国芒果干");
        return eval;
    }

    @Test
    @Config(qualifiers = "w360dp-h1800dp")
    public void evaluateGoodsWithThreePictures() throws Exception {
        CommonActivity eval = evalPage();
        View goods = row(screen(eval), "泰国芒果干");
        click(goods.findViewById(R.id.btnEval)); // opens the form
        // Submitting the open form while its text is empty only shows a prompt.
        click(goods.findViewById(R.id.btnSubmitEval));
        toast("请输入评价内容");
        ((RatingBar) goods.findViewById(R.id.myRb)).setRating(4);
        type(goods, R.id.etEval, "很甜，包装好");
        File picture = new File(eval.getCacheDir(), "mango.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Each pass taps the last tile, answers its GET_CONTENT request with the file's Uri, and
        // waits until the server holds i files, so the three uploads are counted one at a time.
        for (int i = 1; i <= 3; i++) {
            RecyclerView tiles = goods.findViewById(R.id.recyclerView);
            click(tiles.getChildAt(tiles.getChildCount() - 1)); // the "add picture" tile
            ShadowActivity.IntentForResult pick = shadowOf(eval).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadowOf(eval).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // The loop variable is copied because the lambda below can only capture an effectively
            // final local.
            int uploaded = i;
            waitFor(() -> server.files.size() == uploaded);
        }
        RecyclerView tiles = goods.findViewById(R.id.recyclerView);
        assertEquals(3, tiles.getAdapter().getItemCount()); // three pictures, no more "add" tile
        click(goods.findViewById(R.id.btnSubmitEval));
        waitFor(() -> "已评价".equals(text(goods, R.id.btnEval)));
        toast("评价成功");
        ShopServer.Comment c = server.user().evals.get(0);
        // The rating of 4 is stored as status "4"; goods id "3" belongs to the mango row being
        // evaluated.
        assertEquals(List.of("很甜，包装好", "4", "3"), List.of(c.comment, c.status, c.goods_id));
        assertEquals(3, c.images.size());
        // Once evaluated, the row's button reads 已评价 and stays disabled.
        assertFalse(goods.findViewById(R.id.btnEval).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h1800dp")
    public void rowsReusedAfterAnEvaluationCanStillBeEvaluated() throws Exception {
        // Thirty copies of the order's second line make the list long enough that rows scrolled
        // off screen are reused. The Gson round trip gives each copy its own object, so the copies
        // share no state with the original line.
        ShopServer.Order order = server.user().orders.stream().filter(o -> o.order_id.equals("101")).findFirst().get();
        Gson gson = new Gson();
        for (int i = 0; i < 30; i++) {
            order.goods.add(gson.fromJson(gson.toJson(order.goods.get(1)), ShopServer.Line.class));
        }
        View eval = screen(evalPage());
        click(row(eval, "泰国芒果干").findViewById(R.id.btnEval));
        type(row(eval, "泰国芒果干"), R.id.etEval, "很甜");
        click(row(eval, "泰国芒果干").findViewById(R.id.btnSubmitEval));
        toast("评价成功");
        // The mango row's parent is the list itself; scrolling it far past the end brings reused
        // rows into view.
        RecyclerView list = (RecyclerView) row(eval, "泰国芒果干").getParent();
        list.scrollBy(0, 100000);
        idle();
        // No row on screen after the scroll may carry over the 已评价 label from the evaluated mango
        // row.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("评价", text(list.getChildAt(i), R.id.btnEval));
        }
    }

    @Test
    public void myEvaluationsPageByPage() throws Exception {
        // Seven comments against a first page of six leave exactly one for the second page.
        for (int i = 1; i <= 7; i++) {
            ShopServer.Comment c = new ShopServer.Comment();
            c.goods_id = "3";
            c.comment = "第" + i + "条评价";
            c.status = "5";
            c.addtime = "2024-03-0" + i;
            server.user().evals.add(c);
        }
        click(row(center(true), "我的评价"));
        CommonRefreshToolbarActivity evals = next(CommonRefreshToolbarActivity.class);
        waitText(screen(evals), "第1条评价");
        RecyclerView list = evals.findViewById(R.id.swipe_target);
        assertEquals(6, list.getAdapter().getItemCount()); // the first page
        list.scrollBy(0, 10000); // to the end: the next page loads
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        list.scrollBy(0, 10000);
        waitText(screen(evals), "第7条评价");
    }
}
