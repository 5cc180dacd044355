/*
 * Draws one order in a user's order list and runs the actions its state allows. convert keeps the
 * OrderListEntity and adapter in fields, lists each goods item in llGoods, and calls getStatus,
 * which picks the buttons for the order's act value and tags each with an action code. The shared
 * onClick reads that tag to cancel, pay, confirm receipt, evaluate or delete; server actions go
 * through doOrder, which broadcasts an OrderBus event on success. Tapping the row opens the order
 * detail screen.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.OrderBus;
import com.obmetia.chengchuan.jyjd.entity.OrderListEntity;
import com.obmetia.chengchuan.jyjd.listdata.EvalGoodListData;
import com.obmetia.chengchuan.jyjd.listdata.OrderDetailListData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.OrderDetailActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.EvalListFragment;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

public class MyOrderHolder extends ListViewHolder {
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvGoodsType)
    TextView tvGoodsType;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.llGoods)
    LinearLayout llGoods;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.btnRight)
    TextView btnRight;
    @BindView(R.id.btnLeft)
    TextView btnLeft;
    @BindView(R.id.btnAEval)
    TextView btnAEval;
    /**
     * Set in convert and read later by the click handlers, so they act on the order the row was
     * last bound to.
     */
    OrderListEntity listEntity;
    CommonAdapter commonAdapter;

    public MyOrderHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is read at click time, not at construction, because the holder is
                // reused for different orders.
                OrderDetailActivity.lauch(itemView.getContext(), new OrderDetailListData(listEntity.getOrder_id()));
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        listEntity = (OrderListEntity) data;
        this.commonAdapter = commonAdapter;
        tvNumber.setText("订单编号：" + listEntity.getOrder_sn());
        tvGoodsType.setText(listEntity.getOrder_actname());
        // Needed because the holder is reused: without it the goods of the previous order would
        // stay above the new ones.
        llGoods.removeAllViews();
        // One inflated row per goods entry, so an order with two goods shows two item rows.
        for (int i = 0; i < listEntity.getGoods_list().size(); i++) {
            OrderListEntity.OrderGoodEntity entity = listEntity.getGoods_list().get(i);
            RelativeLayout rl = (RelativeLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.holder_my_order_item, null);
            ImageView ivImg = rl.findViewById(R.id.ivImg);
            TextView tvTitle = rl.findViewById(R.id.tvTitle);
            TextView tvSize = rl.findViewById(R.id.tvSize);
            TextView tvPrice = rl.findViewById(R.id.tvPrice);
            ImageLoader.loadCenterCrop(itemView.getContext(), entity.getGoods_image(), ivImg, 0);
            tvTitle.setText(entity.getGoods_name());
            tvSize.setText("规格：" + entity.getValue_name());
            tvPrice.setText("¥" + entity.getGoods_price());
            llGoods.addView(rl);
        }
        getStatus();
    }

    /**
     * Resets both buttons to visible and btnAEval to gone first, so state from an earlier bind
     * does not leak. Tags read by onClick: 0 cancel, 1 pay, 2 confirm receipt, 3 evaluate, 4
     * delete. For act "4", order_eval "1" turns the right button into evaluate, and any other
     * value hides it and shows btnAEval.
     */
    public void getStatus() {
        btnLeft.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.VISIBLE);
        btnAEval.setVisibility(View.GONE);
        if ("1".equals(listEntity.getAct())) {
            //1待支付 2待发货 3待收货 4待评价
            btnLeft.setText("取消订单");
            btnRight.setText("去付款");
            btnLeft.setTag(0);
            btnRight.setTag(1);
        } else if ("2".equals(listEntity.getAct())) {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if ("3".equals(listEntity.getAct())) {
            btnRight.setText("确认收货");
            btnLeft.setVisibility(View.GONE);
            btnRight.setTag(2);
        } else if ("4".equals(listEntity.getAct())) {
            btnLeft.setText("删除订单");
            if("1".equals(listEntity.getOrder_eval())){
                btnRight.setText("评价");
                btnRight.setTag(3);
            }else {
                btnRight.setVisibility(View.GONE);
                btnAEval.setVisibility(View.VISIBLE);
            }
            btnLeft.setTag(4);
        } else {
            btnLeft.setText("删除订单");
            btnRight.setVisibility(View.GONE);
            btnLeft.setTag(4);
        }
    }

    @OnClick({R.id.btnRight, R.id.btnLeft})
    public void onClick(View view) {
        // Each visible button received its tag in the same getStatus call, so the unboxing cast
        // meets an Integer.
        switch ((Integer) view.getTag()) {
            case 0:
                // Cancelling needs confirmation; only the positive button calls doOrder, and the
                // negative one has no listener.
                AlertDialogUtil.show(itemView.getContext(), "确认取消订单？",
                        "取消订单之后需要重新下单", true,
                        true, "确认", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doOrder("cancel");
                            }
                        }, null);
                break;
            case 1:
                //去付款
                RxBus.getInstance().send(listEntity);
                break;
            case 2:
                //确认收货
                doOrder("confirm");
                break;
            case 3:
                //评价
                Bundle bundle = new Bundle();
                bundle.putString("pageName", "evalList");
                bundle.putSerializable("data", new EvalGoodListData(listEntity.getOrder_id()));
                CommonActivity.lauch(itemView.getContext(), "evalList",
                        EvalListFragment.class, bundle);
                break;
            case 4:
                //删除
                doOrder("del");
                break;
        }
    }

    public void doOrder(final String type) {
        // The cast requires the row's context to be a BaseActivity; any other context throws
        // ClassCastException.
        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        RetrofitProvide.getRetrofitService().userOrderDeal(listEntity.getOrder_id(), type)
                .compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object t) {
                        // The three calls in onClick pass cancel, confirm or del, so each of them
                        // toasts the server message and broadcasts OrderBus.
                        if (!"pay".equals(type)) {
                            ToastUtils.showToast(msg);
                            RxBus.getInstance().send(new OrderBus());
                        }
                    }
                });
    }
}
