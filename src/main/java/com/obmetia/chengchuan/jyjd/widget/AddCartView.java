/*
 * Shows a bottom-sheet panel for choosing how many of one goods item to order. setData fills the
 * title, price and image from a GoodDetailEntity. The plus and minus buttons edit the number held
 * in etCount. The buy button first checks login, then passes that number to the hosting activity
 * and closes the dialog. The caller supplies the dialog through setDialog.
 */
package com.obmetia.chengchuan.jyjd.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.AddressJsonEntity;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.util.ImageLoader;

public class AddCartView extends LinearLayout {
    BottomSheetDialog dialog;
    ImageView ivImg, ivClose;
    TextView tvTitle, tvTip, tvPrice, tvReduce, tvAdd, btnBuy;
    RelativeLayout rlGood, llCount;
    EditText etCount;


    AddressJsonEntity jsonEntity;
    GoodDetailEntity detailEntity;

    public AddCartView(Context context) {
        super(context);
        onCreate(context);
    }

    public AddCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public AddCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }

    /**
     * Every constructor calls this. It inflates layout_add_cart into this view and then binds the
     * child views, so the click listeners below can reach them.
     */
    public void onCreate(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_add_cart, this, true);
        ivClose = findViewById(R.id.ivClose);
        ivImg = findViewById(R.id.ivImg);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        rlGood = findViewById(R.id.rlGood);
        tvReduce = findViewById(R.id.tvReduce);
        etCount = findViewById(R.id.etCount);
        tvAdd = findViewById(R.id.tvAdd);
        btnBuy = findViewById(R.id.btnBuy);


        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCount(true);
            }
        });
        tvReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCount(false);
            }
        });
        btnBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When checkLogin returns false, nothing else happens. When it returns true, the
                // view's context is cast to GoodDetailActivity, so the view must be hosted by that
                // activity. An empty count field is sent as 1, and the dialog must already be set
                // before it is dismissed.
                if (ChengChuanApp.getApplication().checkLogin(getContext())) {
                    ((GoodDetailActivity) getContext()).toCreateOrder(Integer.parseInt(etCount.getText().length() == 0 ? "1" : etCount.getText().toString()));
                    dialog.dismiss();
                }
            }
        });
    }

    public void changeCount(boolean isAdd) {
        // An empty field counts as 1. For example, pressing plus on an empty field writes 2, and
        // pressing minus on it leaves the field empty.
        int count = Integer.parseInt(etCount.getText().length() == 0 ? "1" : etCount.getText().toString());
        if (isAdd) {
            etCount.setText(String.valueOf(count + 1));
        } else {
            // Minus is ignored only when the count is exactly 1. For example, 3 becomes 2, but 1
            // stays 1.
            if (count != 1) {
                etCount.setText(String.valueOf(count - 1));
            }
        }
    }

    public void setData(GoodDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        tvTitle.setText(detailEntity.goods_name);
        // The price is shown as the yuan sign followed by goods_price, joined exactly as given.
        tvPrice.setText("¥" + detailEntity.goods_price);

        ImageLoader.loadCenterCrop(getContext(), detailEntity.goods_image, ivImg, 0);
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public void setDialog(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

}
