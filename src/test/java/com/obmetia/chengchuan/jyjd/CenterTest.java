/*
 * Tests the personal center tab and the screens it opens against the seeded shop server, checking
 * what the app shows and what reached the server through server.user(), server.files and
 * server.messages. Most tests call center(true) or personalData() first; the center field is kept
 * so that, after a change on another screen, the test can wait for the still-open center list to
 * reload. Screens are opened with next(), which takes the intent the app started and starts that
 * activity.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.example.mylibrary.ChengChuanApp;
import com.obmetia.chengchuan.jyjd.ui.CommonRefreshToolbarActivity;
import com.obmetia.chengchuan.jyjd.ui.CommonToolbarActivity;
import com.obmetia.chengchuan.jyjd.ui.center.AboutActivity;
import com.obmetia.chengchuan.jyjd.ui.center.FeedbackActivity;
import com.obmetia.chengchuan.jyjd.ui.center.ModifyNameActivity;
import com.obmetia.chengchuan.jyjd.ui.center.ModifyPasswordActivity;
import com.obmetia.chengchuan.jyjd.ui.center.ModifyUserCodeActivity;
import com.obmetia.chengchuan.jyjd.ui.center.PersonalDataActivity;
import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/** The personal center tab and the screens it opens. */
public class CenterTest extends AppTestCase {

    /**
     * The center list from center(...), kept after the test moves to other screens so later waits
     * can look for its reloaded rows.
     */
    RecyclerView center;

    /**
     * Logs in, taps the data area of the row showing the seeded nickname, and waits until the
     * personal data page has loaded that nickname from the server.
     */
    PersonalDataActivity personalData() throws Exception {
        center = center(true);
        click(row(center, "聚优会员").findViewById(R.id.rlData));
        PersonalDataActivity data = next(PersonalDataActivity.class);
        waitFor(() -> "聚优会员".equals(text(screen(data), R.id.itemNickname)));
        return data;
    }

    @Test
    public void centerFollowsLogin() throws Exception {
        center = center(false);
        row(center, "我的余额");
        row(center, "在线留言");
        row(center, "领取优惠券");
        // nextStarted takes the login intent off the queue, so login() starts its own
        // LoginActivity and a later next() does not see this intent.
        click(row(center, "登录/注册").findViewById(R.id.tvLogin));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login();
        // After login the same list reloads into the member rows, including the two action texts
        // and the coupons row.
        waitFor(() -> find(center, "会员级别：普通会员") != null);
        assertTrue(texts(row(center, "聚优会员")).containsAll(List.of("立即升级", "立即加盟")));
        row(center, "我的优惠券");
    }

    /**
     * Native graphics mode gives real pixels, which the PNG written below and the pixel reads on
     * the round avatar need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personalDataAndAvatar() throws Exception {
        PersonalDataActivity data = personalData();
        assertEquals("张三", text(screen(data), R.id.itemName));
        assertEquals("13800138000", text(screen(data), R.id.itemPhone));
        assertEquals(View.VISIBLE, data.findViewById(R.id.itemUserCode).getVisibility());

        click(data.findViewById(R.id.itemImg));
        // The avatar tap asks for a picture; the test answers with a 40 x 20 solid red PNG from
        // the cache folder.
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(data.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFF0000);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        toast("头像修改成功");
        assertTrue(server.user().avatar.endsWith(".png"));
        // The first stored upload must equal the file byte for byte.
        byte[] sent = server.files.values().iterator().next();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), sent);

        // the center reloads (UserMessageEntity) and shows the uploaded picture round
        waitFor(() -> find(center, "聚优会员") != null && shown(row(center, "聚优会员").findViewById(R.id.ivImg)) != null);
        // The avatar is cut to the shorter side, 20 x 20, and rounded: the corner pixel has alpha
        // 0 and the centre pixel (10, 10) stays opaque red.
        Bitmap round = shown(row(center, "聚优会员").findViewById(R.id.ivImg));
        assertEquals(20, round.getWidth());
        assertEquals(20, round.getHeight());
        assertEquals(0, round.getPixel(0, 0) >>> 24);
        assertEquals(0xFFFF0000, round.getPixel(10, 10));
        // and the personal data page's 头像 row shows the picked file
        waitFor(() -> shown(data.findViewById(R.id.ivImg)) != null);
    }

    /**
     * The bitmap Glide has put into the view, or null while the load is unfinished, so it can be
     * polled in waitFor. A cross-fade leaves a TransitionDrawable whose layer 1 is the new
     * picture; getCurrent unwraps drawables that show one of several.
     */
    static Bitmap shown(ImageView iv) {
        Drawable d = iv.getDrawable();
        if (d instanceof TransitionDrawable) {
            d = ((TransitionDrawable) d).getDrawable(1);
        }
        d = d == null ? null : d.getCurrent();
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    @Test
    public void nicknameChange() throws Exception {
        PersonalDataActivity data = personalData();
        click(data.findViewById(R.id.itemNickname));
        ModifyNameActivity name = next(ModifyNameActivity.class);
        assertEquals("聚优会员", text(screen(name), R.id.etName));
        // An empty nickname is refused with a toast; the second save sends the new name and closes
        // the page.
        type(screen(name), R.id.etName, "");
        click(name.findViewById(R.id.btn_bar_right));
        assertEquals("昵称不能为空!", toast());
        type(screen(name), R.id.etName, "小明");
        click(name.findViewById(R.id.btn_bar_right));
        waitFor(name::isFinishing);
        assertEquals("小明", server.user().nick_name);
        // The data page shows the new name only after it is given the edit screen's result; the
        // center list reloads it on its own.
        giveBack(name, data);
        assertEquals("小明", text(screen(data), R.id.itemNickname));
        waitFor(() -> find(center, "小明") != null);
    }

    @Test
    public void userCode() throws Exception {
        PersonalDataActivity data = personalData();
        click(data.findViewById(R.id.itemUserCode));
        ModifyUserCodeActivity code = next(ModifyUserCodeActivity.class);
        // Saving with the field untouched is refused; once the code is saved and the result handed
        // back, the data page hides its user code row.
        click(code.findViewById(R.id.btn_bar_right));
        assertEquals("邀请码不能为空!", toast());
        type(screen(code), R.id.etName, "JY8888");
        click(code.findViewById(R.id.btn_bar_right));
        waitFor(code::isFinishing);
        assertEquals("JY8888", server.user().user_code);
        giveBack(code, data);
        assertEquals(View.GONE, data.findViewById(R.id.itemUserCode).getVisibility());
    }

    @Test
    public void passwordChange() throws Exception {
        center = center(true);
        click(row(center, "修改密码"));
        ModifyPasswordActivity pw = next(ModifyPasswordActivity.class);
        View save = pw.findViewById(R.id.btn_bar_right);
        // Each round taps save, expects the toast in steps[i][0], then types steps[i][1] into
        // fields[i]: empty old password, then empty new, then empty confirmation, then 654320
        // against 654321 for the mismatch, which is retyped as 654321.
        String[][] steps = {{"请输入原密码", "000000"}, {"请输入新密码", "654321"}, {"请再次输入新密码", "654320"},
                {"两次输入的密码不一致", "654321"}};
        int[] fields = {R.id.etOldPassword, R.id.etNewPassword, R.id.etSurePassword, R.id.etSurePassword};
        for (int i = 0; i < steps.length; i++) {
            click(save);
            assertEquals(steps[i][0], toast());
            type(screen(pw), fields[i], steps[i][1]);
        }
        // All fields pass the app's checks, but 000000 is not the seeded password, so the server's
        // refusal must leave the page open and the user logged in.
        click(save);
        toast("原密码错误");
        assertTrue(!pw.isFinishing() && ChengChuanApp.getApplication().isLogin());
        // With the seeded old password the change goes through, the app logs out, and the center
        // falls back to its login row.
        type(screen(pw), R.id.etOldPassword, "123456");
        click(save);
        waitFor(pw::isFinishing);
        assertEquals("密码修改成功，请重新登录", toast());
        assertEquals("654321", server.user().pass_word);
        assertFalse(ChengChuanApp.getApplication().isLogin());
        waitFor(() -> find(center, "登录/注册") != null);
    }

    @Test
    public void coupons() throws Exception {
        center = center(true);
        click(row(center, "我的优惠券"));
        CommonRefreshToolbarActivity coupons = next(CommonRefreshToolbarActivity.class);
        RecyclerView list = coupons.findViewById(R.id.swipe_target);
        // Three seeded coupons; taps on the used and expired ones keep the screen open, while the
        // usable one closes it and selects the first tab of main.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, "已使用"));
        click(row(list, "已过期"));
        assertFalse(coupons.isFinishing());
        click(row(list, "去使用"));
        assertTrue(coupons.isFinishing());
        assertTrue(main.findViewById(R.id.tabShouye).isSelected());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void claimCoupon() throws Exception {
        center = center(true);
        click(row(center, "领取优惠券"));
        CommonToolbarActivity claim = next(CommonToolbarActivity.class);
        assertEquals("领取优惠券", text(screen(claim), R.id.tv_bar_title));
        RecyclerView list = claim.findViewById(R.id.recyclerView);
        // Only coupons the user does not yet hold are listed; claiming one goes through a confirm
        // dialog and removes it from this list.
        waitFor(() -> column(list, R.id.tvTip).equals(List.of("满300减30元券", "满500减50元券"))); // the ones not yet held
        click(row(list, "满500减50元券").findViewById(R.id.btnUse));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(screen(confirm)).contains("确认领取此优惠券吗？"));
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> column(list, R.id.tvTip).equals(List.of("满300减30元券")));
        assertEquals("领取成功", toast());

        // The claimed coupon must then appear under the user's own coupons.
        click(row(center, "我的优惠券"));
        RecyclerView mine = next(CommonRefreshToolbarActivity.class).findViewById(R.id.swipe_target);
        waitFor(() -> find(mine, "满500减50元券") != null);
    }

    @Test
    public void feedback() throws Exception {
        center = center(true);
        click(row(center, "在线留言"));
        FeedbackActivity fb = next(FeedbackActivity.class);
        View submit = fb.findViewById(R.id.btn_bar_right);
        // The title is checked before the content; the stored message holds the logged-in phone,
        // the title and the content in that order.
        click(submit);
        assertEquals("请输入标题", toast());
        type(screen(fb), R.id.etTitle, "配送");
        click(submit);
        assertEquals("请输入内容", toast());
        type(screen(fb), R.id.etContent, "希望周末也能送货");
        click(submit);
        waitFor(fb::isFinishing);
        assertEquals("留言成功，感谢您的反馈", toast());
        String[] m = server.messages.get(0);
        assertEquals("13800138000|配送|希望周末也能送货", m[0] + "|" + m[1] + "|" + m[2]);
    }

    @Test
    public void customerService() throws Exception {
        center = center(true);
        click(row(center, "联系客服"));
        // Only the dial intent is checked; no activity is started for it.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-888-6666", dial.getDataString());
    }

    @Test
    public void about() throws Exception {
        center = center(false);
        click(row(center, "关于我们"));
        AboutActivity about = next(AboutActivity.class);
        TextView rich = about.findViewById(R.id.richText);
        // The rich text is filled after the page loads its content, so the test waits for its
        // start before checking the hotline line.
        waitFor(() -> rich.getText().toString().startsWith("聚优久点是一家专注于优质食品"));
        assertTrue(rich.getText().toString().contains("客服热线：400-888-6666"));
    }
}
