/*
 * Renders one purchased product row in an evaluation list and lets the user rate it, write a
 * comment and submit it. Edits made in a row (expanded state, star count, text) are written into
 * the row's GoodListEntity rather than kept in the views, so when convert rebinds a recycled
 * holder it restores them from the entity. The CommonAdapter captured in convert is shared by all
 * rows, and its notifyDataSetChanged re-runs convert for every row after a toggle or a successful
 * submit.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.EvalGoodEntity;
import com.obmetia.chengchuan.jyjd.entity.EvalImgEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

public class EvalGoodHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.btnEval)
    TextView btnEval;
    @BindView(R.id.myRb)
    RatingBar myRb;
    @BindView(R.id.etEval)
    EditText etEval;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSubmitEval)
    Button btnSubmitEval;
    @BindView(R.id.llContent)
    LinearLayout llContent;


    /**
     * Adapter that owns this row, captured on each convert; its notifyDataSetChanged drives
     * re-rendering and its mCompositeDisposable holds the submit request.
     */
    CommonAdapter commonAdapter;
    /**
     * Rebuilt on every bind of an expanded row to show the entity's image list in the nested grid.
     */
    CommonAdapter childAdapter;
    /**
     * Entity of the row currently bound; every listener reads or writes it, so convert must have
     * set it before any of them fire.
     */
    EvalGoodEntity.GoodListEntity listEntity;

    public EvalGoodHolder(View itemView) {
        // The listeners below use the bound view fields straight away, so they rely on
        // super(itemView) having filled them.
        super(itemView);
        btnEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips only the expanded flag on the entity; the content area is shown or hidden
                // when the adapter rebinds the row.
                listEntity.setShowContent(!listEntity.isShowContent());
                commonAdapter.notifyDataSetChanged();

            }
        });
        btnSubmitEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the entity's mark, which the text watcher keeps in step with the edit
                // box, so an empty box stops the submit with a toast.
                if (TextUtils.isEmpty(listEntity.getMark())) {
                    ToastUtils.showToast("请输入评价内容");
                    return;
                }
                // comma-separated list of the attached image urls
                StringBuilder pictures = new StringBuilder();

                for (int i = 0; i < listEntity.getContentEntity().size(); i++) {

                    EvalImgEntity imgEntity = (EvalImgEntity) listEntity.getContentEntity().get(i);

                    // A comma is written only when text is already present and this image is
                    // non-empty, so empty entries add no separator: images "a", "", "b" give
                    // "a,b".
                    if (!TextUtils.isEmpty(pictures) && !TextUtils.isEmpty(imgEntity.getImg())) {
                        pictures.append(",");
                    }
                    if (!TextUtils.isEmpty(imgEntity.getImg())) {
                        pictures.append(imgEntity.getImg());

                    }
                }
                // The star value goes through DoubleUtil.round with 0 and is cast to int, which
                // drops any fraction still left, then is sent as text.
                String rating = String.valueOf((int) DoubleUtil.round(myRb.getRating(),0));

                eval(listEntity.getOrder_id(), listEntity.getGoods_id(), listEntity.mark, pictures.toString(), rating);


            }
        });
        myRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Keeps the chosen stars on the entity so that convert can restore them through
                // getCount after the row is recycled.
                listEntity.count = rating;
            }
        });
        etEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // convert turns touch focus off on each bind, so a tap has to turn it back on
                // before the box can take input.
                etEval.setFocusable(true);
                etEval.setFocusableInTouchMode(true);
                etEval.requestFocus();
            }
        });
        etEval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies every edit into the entity; the setText in convert also fires this,
                // writing the same text back to the entity just assigned.
                listEntity.setMark(editable.toString());
            }
        });
    }

    /**
     * Sends one product comment for an order while a loading dialog is shown; the cast requires
     * the row's context to be a BaseActivity. On success it shows the server message, marks the
     * entity as already evaluated and collapsed, and rebinds so the button shows the done state
     * and the form hides.
     */
    public void eval(String order_id, String goods_id, String mark, String images, String rating) {

        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        RetrofitProvide.getRetrofitService().addGoodsComment(order_id, goods_id, mark, images, rating)
                .compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onHandleSuccess(String message, Object obj) {
                        ToastUtils.showToast(message);
                        listEntity.canEval = false;
                        listEntity.showContent = false;
                        commonAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        // Assigned first so that the listeners fired by setRating and setText below write into
        // this row's entity, not the one bound before.
        listEntity = (EvalGoodEntity.GoodListEntity) data;
        this.commonAdapter = commonAdapter;

        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getGoods_image(), ivImg, 0);
        tvTitle.setText(listEntity.getGoods_name());
        tvSize.setText("规格：" + listEntity.getAttribute_value());
        tvPrice.setText("¥" + listEntity.getGoods_price());

        // A row that cannot be evaluated gets a disabled button with the done label; the else
        // branch resets both, because a recycled holder may still show the other state.
        if (!listEntity.canEval) {
            btnEval.setEnabled(false);
            btnEval.setText("已评价");
        } else {
            btnEval.setEnabled(true);
            btnEval.setText("评价");
        }

        if (listEntity.isShowContent()) {
            llContent.setVisibility(View.VISIBLE);

            // A new child adapter on each bind, laid out in a four-column grid and filled from the
            // entity's content list.
            childAdapter = CommonAdapter.getCommonAdapter(null);
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            recyclerView.setAdapter(childAdapter);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            childAdapter.appendToList(listEntity.getContentEntity());

            // Restoring the stars fires the rating listener, which stores the same value back on
            // the entity.
            myRb.setRating(listEntity.getCount());

            etEval.setText(listEntity.getMark());
            // Leaves the edit box unable to take touch focus until the click listener above
            // re-enables it.
            etEval.setFocusableInTouchMode(false);
            etEval.requestFocus();
        } else {
            llContent.setVisibility(View.GONE);

        }
    }


}
