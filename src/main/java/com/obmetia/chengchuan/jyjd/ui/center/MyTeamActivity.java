/*
 * Shows the user's team as three tabs whose titles and list contents come from the server.
 * updateViews fetches the team list, and its success callback builds one MyRefreshListFragment per
 * team from the first three entries. It adds them to the adapter created in initViews, and only
 * then attaches the adapter to the ViewPager and TabLayout.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.TeamEntity;
import com.obmetia.chengchuan.jyjd.listdata.TeamListData;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;

public class MyTeamActivity extends BaseActivity {


    MyRefreshListFragment fragment1;
    MyRefreshListFragment fragment2;
    MyRefreshListFragment fragment3;

    BaseTabFragmentAdapter adapter;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.myTab)
    TabLayout myTab;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_team;
    }


    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "我的团队");
        // Left empty here; tabs are added only after teamList() succeeds, so the pager shows
        // nothing until then.
        adapter = new BaseTabFragmentAdapter(getSupportFragmentManager());
    }

    @Override
    protected void updateViews() {
        getTeamInfo();
    }

    /**
     * Requires team_list to hold at least three entries; with fewer, get() throws
     * IndexOutOfBoundsException inside the callback. Entries past the third are not shown. Each
     * fragment is keyed "myTeam1" to "myTeam3" and loads by its entry's team_id, with the entry's
     * team_name as the tab title.
     */
    public void getTeamInfo() {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().teamList()
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<TeamEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, TeamEntity teamEntity) {
                        fragment1 = MyRefreshListFragment.newInstance("myTeam1",new TeamListData(teamEntity.team_list.get(0).getTeam_id()));
                        fragment2 = MyRefreshListFragment.newInstance("myTeam2",new TeamListData(teamEntity.team_list.get(1).getTeam_id()));
                        fragment3 = MyRefreshListFragment.newInstance("myTeam3",new TeamListData(teamEntity.team_list.get(2).getTeam_id()));

                        adapter.addFragment(fragment1, teamEntity.team_list.get(0).getTeam_name());
                        adapter.addFragment(fragment2, teamEntity.team_list.get(1).getTeam_name());
                        adapter.addFragment(fragment3, teamEntity.team_list.get(2).getTeam_name());

                        // Attached only after all three fragments are in, so the TabLayout picks
                        // up all three titles; item 0 is then selected.
                        viewPager.setAdapter(adapter);
                        myTab.setupWithViewPager(viewPager);
                        viewPager.setCurrentItem(0);
                    }
                });
    }

    public static void lauch(Context context) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
    }
}
