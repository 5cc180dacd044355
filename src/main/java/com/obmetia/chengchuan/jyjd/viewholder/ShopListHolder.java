/*
 * Drives one shopping-cart row: selection toggle, plus and minus buttons, an editable quantity,
 * and a tap that opens the goods detail page. Quantity changes go to the server through
 * changeCartGoodsNum, and only a successful reply updates the field and the entity's goods_num.
 * Typed quantities are debounced: each edit restarts a 1.5 s timer, and the check runs only after
 * typing stops. When a selected row's count or any row's selection changes, the new cart totals
 * are sent on RxBus as an AllSelectEntity.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.AllSelectEntity;
import com.obmetia.chengchuan.jyjd.entity.ShopListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.LoadingDialog;

public class ShopListHolder extends ListViewHolder {
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvReduce)
    TextView tvReduce;
    @BindView(R.id.etCount)
    EditText etCount;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    ShopListEntity listEntity;
    CommonAdapter commonAdapter;
    int position;

    public ShopListHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with the goods_id of the entity last passed to convert.
                GoodDetailActivity.lauch(itemView.getContext(), listEntity.goods_id);
            }
        });

        // Every text change, including setText calls from convert and from the server callbacks,
        // restarts the timer; those calls leave text equal to goods_num, so the later check sends
        // nothing.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Dropping the pending runnable first means only the last edit within 1.5 s leads
                // to a check.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1500);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * new Handler() attaches to the looper of the thread that builds the holder, so the delayed
     * check runs on that thread and may touch the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (100 == msg.what) {
                // An emptied field is refilled with the stored count instead of being sent.
                if (TextUtils.isEmpty(etCount.getText().toString())) {
                    etCount.setText(listEntity.getGoods_num());
                } else {
                    // Only a value that differs from goods_num is sent, as type 3; e.g. stored "2"
                    // and typed "5" call changeCount(5, 3).
                    if (!listEntity.getGoods_num().equals(etCount.getText().toString())) {
                        changeCount(Integer.parseInt(etCount.getText().toString()), 3);
                    }
                }
            }
        }

    };

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(100);
        }
    };

    public void changeCount(int num, int type) {
        // The cast requires the row's context to be a BaseActivity.
        LoadingDialog.showDialog(((BaseActivity) itemView.getContext()));
        // type is 1 from the plus button, 2 from the minus button and 3 from typed input; the
        // request is composed with the adapter's mCompositeDisposable.
        RetrofitProvide.getRetrofitService().changeCartGoodsNum(listEntity.cart_id, listEntity.goods_id, num, type)
                .compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object data) {
                        // On success the field and the entity both take the new count, so the
                        // watcher's later check sees them equal.
                        etCount.setText(num + "");
                        listEntity.setGoods_num(num + "");
                        afterChange();
                    }

                    @Override
                    protected void onHandleError(int code, String message) {
                        super.onHandleError(code, message);
                        // On failure the field goes back to the last count the server accepted.
                        etCount.setText(listEntity.getGoods_num());
                    }
                });
    }

    /**
     * 增减数量后发送选中状态和总价
     */
    public void afterChange() {
        // Syncs goods_num from the field, which the success path has just set to the same count.
        listEntity.setGoods_num(etCount.getText().toString());
        //当前item已经选中就通过RxBus通知价格变动
        if (listEntity.select) {
            AllSelectEntity entity = new AllSelectEntity();
            entity.setAllSelected(commonAdapter.isAllSelected());
            entity.setSumPrice(getSumPrice());
            entity.setSelectNum(commonAdapter.getSelectNum());
            entity.setShopCart(true);
            RxBus.getInstance().send(entity);
        }
    }

    @OnClick({R.id.rlSelect, R.id.tvAdd, R.id.tvReduce})
    public void onClick(View view) {
        if (view.getId() == R.id.rlSelect) {
            // The view mark and listEntity.select are each flipped, which keeps them in step
            // because convert sets one from the other.
            ivSelect.setSelected(!ivSelect.isSelected());
            listEntity.select = !listEntity.select;
            // Totals are sent after both select and unselect, so listeners also learn of a row
            // leaving the selection.
            AllSelectEntity entity = new AllSelectEntity();
            entity.setAllSelected(commonAdapter.isAllSelected());
            entity.setSumPrice(getSumPrice());
            entity.setSelectNum(commonAdapter.getSelectNum());
            entity.setShopCart(true);
            RxBus.getInstance().send(entity);
        } else if (view.getId() == R.id.tvAdd) {
            changeCount(true);
        } else if (view.getId() == R.id.tvReduce) {
            changeCount(false);
        }
    }

    /**
     * Sums goods_num times goods_price over the adapter's selected list with DoubleUtil; e.g. 2 at
     * 9.5 and 1 at 3 give 19.0 + 3.0 = 22.0. Every selected item must be a ShopListEntity with
     * numeric count and price strings.
     */
    public double getSumPrice() {
        double sumPrice = 0;
        for (int i = 0; i < commonAdapter.getSelectList().size(); i++) {
            ShopListEntity selectShop = (ShopListEntity) commonAdapter.getSelectList().get(i);
            double price = DoubleUtil.mul(Double.parseDouble(selectShop.getGoods_num()), Double.valueOf(selectShop.getGoods_price()));
            sumPrice = DoubleUtil.add(sumPrice, price);
        }
        return sumPrice;
    }

    public void changeCount(boolean isAdd) {
        int goodNum;
        // An empty field falls back to the stored count, so a cleared field still steps from the
        // last known value.
        goodNum = Integer.parseInt(TextUtils.isEmpty(etCount.getText()) ? listEntity.getGoods_num() : etCount.getText().toString());
        if (isAdd) {
            changeCount(goodNum + 1, 1);
        } else {
            // At a count of 1 the minus button does nothing; from 3 it sends 2 with type 2.
            if (goodNum != 1) {
                changeCount(goodNum - 1, 2);
            }
        }
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        this.listEntity = (ShopListEntity) data;
        this.commonAdapter = adapter;
        this.position = position;

        ivSelect.setSelected(listEntity.select);
        tvTitle.setText(listEntity.getGoods_name());
        tvSize.setText("规格：" + listEntity.getAttribute_value());
        tvPrice.setText("¥" + listEntity.getGoods_price());
        // This setText also restarts the debounce timer, but the text then equals goods_num, so
        // nothing is sent.
        etCount.setText(listEntity.getGoods_num());
        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getGoods_image(), ivImg, 0);
    }
}
