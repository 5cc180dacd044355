package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.obmetia.chengchuan.jyjd.ui.CommonRefreshToolbarActivity;
import com.obmetia.chengchuan.jyjd.ui.center.AboutActivity;
import com.obmetia.chengchuan.jyjd.ui.center.FeedbackActivity;
import com.obmetia.chengchuan.jyjd.ui.center.ModifyNameActivity;
import com.obmetia.chengchuan.jyjd.ui.center.ModifyPasswordActivity;
import com.obmetia.chengchuan.jyjd.ui.center.ModifyUserCodeActivity;
import com.obmetia.chengchuan.jyjd.ui.center.PersonalDataActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.PersonalCenterFragment;
import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The personal center tab and the screens it opens (J39-J46, J28). */
public class CenterTest extends AppTestCase {

    MainActivity main;
    RecyclerView center;

    /** MainActivity on its personal center tab, the list filled; logged in first if asked. */
    void openCenter(boolean loggedIn) throws Exception {
        if (loggedIn) {
            login();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        center = centerList(main);
    }

    static RecyclerView centerList(MainActivity main) throws Exception {
        click(main.findViewById(R.id.tabCenter));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCenterFragment) {
                RecyclerView list = ((PersonalCenterFragment) f).recyclerView;
                waitFor(() -> list.getAdapter().getItemCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no personal center");
    }

    /** The row of the list that shows the text (scrolled into view). */
    static View row(RecyclerView list, String text) {
        View row = find(list, text);
        if (row == null) {
            throw new AssertionError("no row shows \"" + text + "\"");
        }
        return row;
    }

    static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Hands the finished activity's result back to the one that started it. */
    static void giveBack(Activity started, Activity starter) {
        shadowOf(starter).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof ListItemView ? ((ListItemView) v).getText()
                : v instanceof InputItemView ? ((InputItemView) v).getText() : ((TextView) v).getText().toString();
    }

    PersonalDataActivity personalData() throws Exception {
        openCenter(true);
        click(row(center, "聚优会员").findViewById(R.id.rlData));
        PersonalDataActivity data = startNext(PersonalDataActivity.class);
        waitFor(() -> "聚优会员".equals(text(data, R.id.itemNickname)));
        return data;
    }

    @Test
    public void centerFollowsLogin() throws Exception {
        openCenter(false);
        row(center, "我的余额");
        row(center, "在线留言");
        click(row(center, "登录/注册").findViewById(R.id.tvLogin));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login();
        waitFor(() -> find(center, "会员级别：普通会员") != null);
        assertTrue(texts(row(center, "聚优会员")).containsAll(java.util.List.of("立即升级", "立即加盟")));
        row(center, "我的优惠券");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personalDataAndAvatar() throws Exception {
        PersonalDataActivity data = personalData();
        assertEquals("张三", text(data, R.id.itemName));
        assertEquals("13800138000", text(data, R.id.itemPhone));
        assertEquals(View.VISIBLE, data.findViewById(R.id.itemUserCode).getVisibility());

        click(data.findViewById(R.id.itemImg));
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
        byte[] sent = server.files.values().iterator().next();
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), sent));

        // the center reloads (UserMessageEntity) and shows the uploaded picture round
        waitFor(() -> find(center, "聚优会员") != null && shown(row(center, "聚优会员").findViewById(R.id.ivImg)) != null);
        Bitmap round = shown(row(center, "聚优会员").findViewById(R.id.ivImg));
        assertEquals(20, round.getWidth());
        assertEquals(20, round.getHeight());
        assertEquals(0, round.getPixel(0, 0) >>> 24);
        assertEquals(0xFFFF0000, round.getPixel(10, 10));
    }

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
        ModifyNameActivity name = startNext(ModifyNameActivity.class);
        TextView et = name.findViewById(R.id.etName);
        assertEquals("聚优会员", et.getText().toString());
        et.setText("");
        click(name.findViewById(R.id.btn_bar_right));
        assertEquals("昵称不能为空!", ShadowToast.getTextOfLatestToast());
        et.setText("小明");
        click(name.findViewById(R.id.btn_bar_right));
        waitFor(name::isFinishing);
        assertEquals("小明", server.user().nick_name);
        giveBack(name, data);
        assertEquals("小明", text(data, R.id.itemNickname));
        waitFor(() -> find(center, "小明") != null);
    }

    @Test
    public void userCode() throws Exception {
        PersonalDataActivity data = personalData();
        click(data.findViewById(R.id.itemUserCode));
        ModifyUserCodeActivity code = startNext(ModifyUserCodeActivity.class);
        click(code.findViewById(R.id.btn_bar_right));
        assertEquals("邀请码不能为空!", ShadowToast.getTextOfLatestToast());
        ((TextView) code.findViewById(R.id.etName)).setText("JY8888");
        click(code.findViewById(R.id.btn_bar_right));
        waitFor(code::isFinishing);
        assertEquals("JY8888", server.user().user_code);
        giveBack(code, data);
        assertEquals(View.GONE, data.findViewById(R.id.itemUserCode).getVisibility());
    }

    @Test
    public void passwordChange() throws Exception {
        openCenter(true);
        click(row(center, "修改密码"));
        ModifyPasswordActivity pw = startNext(ModifyPasswordActivity.class);
        View save = pw.findViewById(R.id.btn_bar_right);
        String[][] steps = {{"请输入原密码", "000000"}, {"请输入新密码", "654321"}, {"请再次输入新密码", "654320"},
                {"两次输入的密码不一致", "654321"}};
        int[] fields = {R.id.etOldPassword, R.id.etNewPassword, R.id.etSurePassword, R.id.etSurePassword};
        for (int i = 0; i < steps.length; i++) {
            click(save);
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
            ((InputItemView) pw.findViewById(fields[i])).setText(steps[i][1]);
        }
        click(save);
        toast("原密码错误");
        assertTrue(!pw.isFinishing() && ChengChuanApp.getApplication().isLogin());
        ((InputItemView) pw.findViewById(R.id.etOldPassword)).setText("123456");
        click(save);
        waitFor(pw::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.user().pass_word);
        assertFalse(ChengChuanApp.getApplication().isLogin());
        waitFor(() -> find(center, "登录/注册") != null);
    }

    @Test
    public void coupons() throws Exception {
        openCenter(true);
        click(row(center, "我的优惠券"));
        CommonRefreshToolbarActivity coupons = startNext(CommonRefreshToolbarActivity.class);
        RecyclerView list = coupons.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, "已使用"));
        click(row(list, "已过期"));
        assertFalse(coupons.isFinishing());
        click(row(list, "去使用"));
        assertTrue(coupons.isFinishing());
        assertTrue(main.findViewById(R.id.tabShouye).isSelected());
        assertEquals(0, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void feedback() throws Exception {
        openCenter(true);
        click(row(center, "在线留言"));
        FeedbackActivity fb = startNext(FeedbackActivity.class);
        View submit = fb.findViewById(R.id.btn_bar_right);
        click(submit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((TextView) fb.findViewById(R.id.etTitle)).setText("配送");
        click(submit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) fb.findViewById(R.id.etContent)).setText("希望周末也能送货");
        click(submit);
        waitFor(fb::isFinishing);
        assertEquals("留言成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        String[] m = server.messages.get(0);
        assertEquals("13800138000|配送|希望周末也能送货", m[0] + "|" + m[1] + "|" + m[2]);
    }

    @Test
    public void customerService() throws Exception {
        openCenter(true);
        click(row(center, "联系客服"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-888-6666", dial.getDataString());
    }

    @Test
    public void about() throws Exception {
        openCenter(false);
        click(row(center, "关于我们"));
        AboutActivity about = startNext(AboutActivity.class);
        TextView rich = about.findViewById(R.id.richText);
        waitFor(() -> rich.getText().toString().startsWith("聚优久点是一家专注于优质食品"));
        assertTrue(rich.getText().toString().contains("客服热线：400-888-6666"));
    }
}
