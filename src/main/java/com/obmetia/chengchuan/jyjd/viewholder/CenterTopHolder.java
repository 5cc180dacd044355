/*
 * Renders the header row of a personal-centre list from a UserMessageEntity and routes taps on its
 * views. convert switches the row between a logged-out layout, with a login prompt and the default
 * avatar, and a logged-in layout whose member and agent panels depend on the user's numeric level.
 * onClick is wired through @OnClick to five views; each tap either opens an activity or posts a
 * JoinBus event through RxBus.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.JoinBus;
import com.obmetia.chengchuan.jyjd.entity.UserMessageEntity;
import com.obmetia.chengchuan.jyjd.listdata.UpgradeData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.PersonalDataActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.UpgradeFragment;
import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;

public class CenterTopHolder extends ListViewHolder {


    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvAgent)
    TextView tvAgent;
    @BindView(R.id.rlData)
    RelativeLayout rlData;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnUpgrade)
    TextView btnUpgrade;
    @BindView(R.id.rlMember)
    RelativeLayout rlMember;
    @BindView(R.id.btnJoin)
    TextView btnJoin;
    @BindView(R.id.rlAgent)
    RelativeLayout rlAgent;
    @BindView(R.id.myHsv)
    HorizontalScrollView myHsv;

    /**
     * Replaced on every convert call, so it always holds the item this row was last bound to.
     */
    UserMessageEntity userMessageEntity;

    public CenterTopHolder(View itemView) {
        super(itemView);


    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        // The cast assumes the adapter only gives this holder UserMessageEntity items; any other
        // type throws ClassCastException.
        userMessageEntity = (UserMessageEntity) data;
        // A null user_info is treated as logged out and takes the else branch.
        if (userMessageEntity.user_info != null) {
            UserMessageEntity.UserInfoEntity userInfo = userMessageEntity.user_info;
            tvLogin.setVisibility(View.GONE);
            rlData.setVisibility(View.VISIBLE);
            // The scroll view is shown first because a recycled row may have hidden it; it is
            // hidden again below for levels above 4.
            myHsv.setVisibility(View.VISIBLE);
            int level = userInfo.level;
            // Level 3 or below shows both panels, exactly 4 hides only the member panel, and 5 or
            // above hides the scroll view and both panels. For example, level 2 shows everything
            // and level 4 shows only the agent panel.
            if (level <= 3) {
                rlMember.setVisibility(View.VISIBLE);
                rlAgent.setVisibility(View.VISIBLE);
            } else if (level == 4) {
                rlMember.setVisibility(View.GONE);
                rlAgent.setVisibility(View.VISIBLE);
            } else if (level > 4) {
                myHsv.setVisibility(View.GONE);
                rlMember.setVisibility(View.GONE);
                rlAgent.setVisibility(View.GONE);
            }
            tvName.setText(userInfo.getNick_name());
            tvLevel.setText("会员级别：" + userInfo.getLevel_name());
            // Loads the avatar cropped to a circle, with cc_center_img given as the fallback
            // drawable.
            ImageLoader.loadCircle(itemView.getContext(), userInfo.getAvatar(), ivImg, R.drawable.cc_center_img);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            rlData.setVisibility(View.GONE);
            myHsv.setVisibility(View.GONE);
            // Resets the avatar so a recycled row does not keep a previous user's picture.
            ivImg.setImageResource(R.drawable.cc_center_img);
        }
    }

    @OnClick({R.id.tvLogin, R.id.ivImg, R.id.rlData, R.id.btnUpgrade, R.id.btnJoin})
    public void onClick(View view) {
        // Each branch matches one of the ids listed in @OnClick, and only those views are wired to
        // this method.
        if (view.getId() == R.id.tvLogin) {
            LoginActivity.lauch(itemView.getContext());
        } else if (view.getId() == R.id.ivImg) {
            // The avatar opens personal data only when the app's login check passes. rlData opens
            // it directly because it is visible only when user_info is present.
            if (ChengChuanApp.getApplication().checkLogin(itemView.getContext()))
                PersonalDataActivity.lauch(itemView.getContext());
        } else if (view.getId() == R.id.rlData) {
            PersonalDataActivity.lauch(itemView.getContext());
        } else if (view.getId() == R.id.btnUpgrade) {
            // The bundle carries the page name and a new UpgradeData, and CommonActivity receives
            // it together with UpgradeFragment as the fragment class.
            Bundle bundle = new Bundle();
            bundle.putString("pageName", "upgrade");
            bundle.putSerializable("data", new UpgradeData());
            CommonActivity.lauch(itemView.getContext(), "upgrade", UpgradeFragment.class, bundle);
        } else if (view.getId() == R.id.btnJoin) {
            // Joining is not handled here; a JoinBus event is sent for any RxBus subscriber to act
            // on.
            RxBus.getInstance().send(new JoinBus());
        }
    }


}
