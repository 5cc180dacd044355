/*
 * Renders one personal-center entry and opens its screen when tapped. convert shows the entry's
 * icon and title, or hides both for tag -1 so the cell stays empty but keeps its space. A tap
 * switches on the entity's tag. Tags 11 to 14 act directly, and every other handled tag first
 * calls checkLogin with the item's context, opening nothing when it returns false. Tags with no
 * case, including -1, do nothing on tap.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.CenterItemEntity;
import com.obmetia.chengchuan.jyjd.listdata.BenefitListData;
import com.obmetia.chengchuan.jyjd.listdata.CollectListData;
import com.obmetia.chengchuan.jyjd.listdata.CouponListData;
import com.obmetia.chengchuan.jyjd.listdata.CouponReceivedListData;
import com.obmetia.chengchuan.jyjd.listdata.EvalListData;
import com.obmetia.chengchuan.jyjd.listdata.ManageAddressData;
import com.obmetia.chengchuan.jyjd.listdata.MoneyListData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.CommonRefreshToolbarActivity;
import com.obmetia.chengchuan.jyjd.ui.CommonToolbarActivity;
import com.obmetia.chengchuan.jyjd.ui.center.AboutActivity;
import com.obmetia.chengchuan.jyjd.ui.center.FeedbackActivity;
import com.obmetia.chengchuan.jyjd.ui.center.ModifyPasswordActivity;
import com.obmetia.chengchuan.jyjd.ui.center.MyCollectFragment;
import com.obmetia.chengchuan.jyjd.ui.center.MyOrderActivity;
import com.obmetia.chengchuan.jyjd.ui.center.MyTeamActivity;
import com.obmetia.chengchuan.jyjd.ui.center.SettingActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.ManageAddressFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.MyMoneyFragment;
import com.example.mylibrary.ChengChuanApp;

//个人中心item布局
public class CenterItemHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Set by convert and read by the click listener, so a tap always acts on the entry bound most
     * recently.
     */
    CenterItemEntity itemEntity;

    public CenterItemHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (itemEntity.getTag()) {
                    // Tags 0 to 3 all open MyOrderActivity with the tag plus one: tag 0 passes 1,
                    // and tag 3 passes 4. CenterTitleHolder opens the same activity with 0.
                    case 0://我的订单
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            MyOrderActivity.lauch(itemView.getContext(),1);
                        }
                        break;
                    case 1:
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            MyOrderActivity.lauch(itemView.getContext(),2);
                        }
                        break;
                    case 2:
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            MyOrderActivity.lauch(itemView.getContext(),3);
                        }
                        break;
                    case 3:
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            MyOrderActivity.lauch(itemView.getContext(),4);
                        }
                        break;
                    case 4://我的团队
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            MyTeamActivity.lauch(itemView.getContext());
                        }
                        break;
                    // Tags 5 and 6 open the same refreshable toolbar screen. They differ only in
                    // page key, title and the BenefitListData argument, built with 0 or 1.
                    case 5://我的佣金
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            CommonRefreshToolbarActivity.lauch(itemView.getContext(),
                                    "myBenefit1",
                                    "我的佣金",
                                    new BenefitListData(0));
                        }
                        break;
                    case 6:
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            CommonRefreshToolbarActivity.lauch(itemView.getContext(),
                                    "myBenefit2",
                                    "我的分红",
                                    new BenefitListData(1));
                        }
                        break;
                    // Tags 7, 9 and 15 go through CommonActivity with a fragment class and a
                    // Bundle. The Bundle holds "pageName", equal to the key passed alongside, and
                    // a list-data object under "data". putSerializable requires that object to be
                    // Serializable.
                    case 7:
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("pageName", "myMoney");
                            bundle.putSerializable("data",new MoneyListData());
                            CommonActivity.lauch(itemView.getContext(), "myMoney", MyMoneyFragment.class, bundle);
                        }
                        break;
                    // Tags 8 and 10 use the same launcher shape as 5 and 6: page key, title and a
                    // fresh list-data object.
                    case 8://我的优惠券
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            CommonRefreshToolbarActivity.lauch(itemView.getContext(),
                                    "myCoupon",
                                    "我的优惠券",
                                    new CouponListData());
                        }
                        break;
                    case 9://我的收藏
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("pageName", "myCollect");
                            bundle.putSerializable("data",new CollectListData());
                            CommonActivity.lauch(itemView.getContext(), "myCollect", MyCollectFragment.class, bundle);
                        }
                        break;
                    case 10://我的评价
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {

                            CommonRefreshToolbarActivity.lauch(itemView.getContext(),
                                    "myEval",
                                    "我的评价",
                                    new EvalListData());
                        }
                        break;
                    case 11://关于我们
                        AboutActivity.lauch(itemView.getContext());
                        break;
                    case 12://设置
                        SettingActivity.lauch(itemView.getContext());
                        break;
                    // Uses the service number carried by the entity, so each entry can bring its
                    // own number.
                    case 13://客服电话
                        dialPhone(itemEntity.getService_number());
                        break;
                    case 14: //意见反馈
                        FeedbackActivity.lauch(itemView.getContext());
                        break;
                    case 15://地址管理
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("pageName", "addressList");
                            bundle.putSerializable("data", new ManageAddressData(false));
                            CommonActivity.lauch(itemView.getContext(), "addressList", ManageAddressFragment.class, bundle);
                        }
                        break;
                    case 16://修改密码
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            ModifyPasswordActivity.lauch(itemView.getContext());
                        }
                        break;
                    // Unlike tags 5, 6, 8 and 10, this entry goes through CommonToolbarActivity
                    // rather than CommonRefreshToolbarActivity, with the same argument shape.
                    case 17://领取优惠券
                        if (ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {
                            CommonToolbarActivity.lauch(itemView.getContext(),
                                    "couponReceived",
                                    "领取优惠券",
                                    new CouponReceivedListData());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds an ACTION_DIAL intent with a "tel:" URI, e.g. "tel:4001234567". ACTION_DIAL only
     * opens the dialer with the number filled in and does not place the call. It is started from
     * the row's own context.
     */
    public void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        itemView.getContext().startActivity(intent);
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        itemEntity = (CenterItemEntity) item;
        // A tag of -1 marks a blank cell. INVISIBLE keeps the cell's size so the layout stays
        // aligned. The else branch sets both views back to VISIBLE because a reused holder may
        // have shown a blank cell before.
        if (itemEntity.getTag() == -1) {
            ivImg.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(itemEntity.getTitle());
            ivImg.setImageResource(itemEntity.getImg());
        }
    }
}
