/*
 * Hosts a five-tab screen: a pager of five fragments driven by five tab views, with one tab marked
 * selected at a time. tabSelected holds the highlighted tab. Both onViewClicked and selectTab
 * clear it, point it at the new tab, set that selected and move the pager, so at most one tab
 * shows as selected. Tab positions 0 to 4 in both methods must match the order fragments are added
 * in initViews. Other code can switch tabs by posting a HomeBus event, and a second back press
 * within two seconds kills the process.
 */
package com.obmetia.chengchuan.jyjd;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.bus.HomeBus;
import com.obmetia.chengchuan.jyjd.listdata.CenterListData;
import com.obmetia.chengchuan.jyjd.listdata.ClassifyListData;
import com.obmetia.chengchuan.jyjd.listdata.HomeListData;
import com.obmetia.chengchuan.jyjd.listdata.ShopListData;
import com.obmetia.chengchuan.jyjd.ui.fragment.ClassifyFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.HomeFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.JoinFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.PersonalCenterFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.ShopCartFragment;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.baseclass.ViewPagerFragmentStateAdapter;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.CustomViewPager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @BindView(R.id.tabShouye)
    LinearLayout tabShouye;
    @BindView(R.id.tabJiaMeng)
    LinearLayout tabJiaMeng;
    @BindView(R.id.tabStyle)
    LinearLayout tabStyle;
    @BindView(R.id.tabCart)
    LinearLayout tabCart;
    @BindView(R.id.tabCenter)
    LinearLayout tabCenter;
    private List<Fragment> tabFragments;
    ViewPagerFragmentStateAdapter contentAdapter;

    LinearLayout tabSelected;

    @Override
    protected void initViews() {
        // The HomeBus subscription is held in the composite disposable. Each event first runs
        // ScreenManager's popAllActivityExceptOne for this activity, then selects the event's tab
        // index.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(HomeBus.class, new Consumer<HomeBus>() {
            @Override
            public void accept(HomeBus homeBus) throws Exception {
                ScreenManager.getScreenManager().popAllActivityExceptOne(MainActivity.this);
                selectTab(homeBus.tab);
            }
        }));
        ScreenManager.getScreenManager().popAllActivityExceptOne(this);
        // Home is selected before any click, so onViewClicked and selectTab always have a previous
        // tab to clear.
        tabSelected = tabShouye;
        tabSelected.setSelected(true);
        tabFragments = new ArrayList<>();
        // List order defines pager positions: 0 home, 1 join, 2 classify, 3 shop cart, 4 personal
        // centre. These are the same indices the two tab-switching methods use.
        tabFragments.add(HomeFragment.newInstance("home", new HomeListData()));
        tabFragments.add(JoinFragment.newInstance());
        tabFragments.add(ClassifyFragment.newInstance("classify", new ClassifyListData()));
        tabFragments.add(ShopCartFragment.newInstance("shop", new ShopListData()));
        tabFragments.add(PersonalCenterFragment.newInstance("center", new CenterListData()));

        contentAdapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager());
        contentAdapter.fragments = tabFragments;
        viewPager.setAdapter(contentAdapter);
        // A limit of 5 is more than the four pages that can sit beside any current page, so no
        // page falls outside the kept range.
        viewPager.setOffscreenPageLimit(5);
    }
    

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void updateViews() {
    }

    /**
     * Every branch moves the selection in the same three steps. The join tab is the exception: it
     * changes nothing unless ChengChuanApp's checkLogin returns true.
     */
    @OnClick({R.id.tabShouye, R.id.tabJiaMeng, R.id.tabStyle, R.id.tabCart, R.id.tabCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tabShouye:
                tabSelected.setSelected(false);
                tabSelected = tabShouye;
                tabSelected.setSelected(true);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tabJiaMeng:
                if (ChengChuanApp.getApplication().checkLogin(this)) {
                    tabSelected.setSelected(false);
                    tabSelected = tabJiaMeng;
                    tabSelected.setSelected(true);
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tabStyle:
                tabSelected.setSelected(false);
                tabSelected = tabStyle;
                tabSelected.setSelected(true);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tabCart:
                tabSelected.setSelected(false);
                tabSelected = tabCart;
                tabSelected.setSelected(true);
                viewPager.setCurrentItem(3);
                break;
            case R.id.tabCenter:
                tabSelected.setSelected(false);
                tabSelected = tabCenter;
                tabSelected.setSelected(true);
                viewPager.setCurrentItem(4);
                break;

        }
    }

    /**
     * Unlike a join tab click, this path has no login check. For a value outside 0 to 4 the old
     * tab is cleared but no case matches, so no tab is shown selected while the pager still
     * receives the value.
     */
    public void selectTab(int tab) {
        tabSelected.setSelected(false);
        switch (tab) {
            case 0:
                tabSelected = tabShouye;
                tabSelected.setSelected(true);
                break;
            case 1:
                tabSelected = tabJiaMeng;
                tabSelected.setSelected(true);
                break;
            case 2:
                tabSelected = tabStyle;
                tabSelected.setSelected(true);
                break;
            case 3:
                tabSelected = tabCart;
                tabSelected.setSelected(true);
                break;
            case 4:
                tabSelected = tabCenter;
                tabSelected.setSelected(true);
                break;
        }
        viewPager.setCurrentItem(tab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tabFragments = null;
    }


    /**
     * 用来记录当前自己记录按下退出按钮的时间
     */
    private long curTime;
    /**
     * 设置退出间隔,2s内按两次返回,退出应用
     */
    private long backTime = 2000;

    /**
     * Worked case: curTime starts at 0, so a press at 10,000 ms passes the 2,000 ms test, shows
     * the toast and stores 10,000. A second press at 11,500 is 1,500 ms later, fails the test and
     * exits; one at 12,500 would toast again instead.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - curTime > backTime) {
                ToastUtils.showToast(R.string.exit_app);
                curTime = System.currentTimeMillis();
            } else {
                // On exit, other activities are popped first, then this one handles back, and
                // finally the process is killed outright.
                ScreenManager.getScreenManager().popAllActivityExceptOne(this);
                onBackPressed();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
        // Returning true for every key, not only back, marks each key-up as handled.
        return true;
    }


    /**
     * Starts MainActivity from the caller's context with no extra intent flags; LauncherActivity
     * calls this just before finishing.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));

    }

}
