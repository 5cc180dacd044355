/*
 * Renders the bottom block of an order-submission list from one OrderBottomEntity: pay type,
 * coupon, buyer message, coupon and member discount rows, and the total. The constructor wires
 * click listeners that open the coupon and pay-type selection pages through CommonActivity.lauch,
 * and a text watcher that writes the message back into the entity. All three listeners read
 * bottomEntity, which is set only in convert, so convert must have run before any click or edit
 * reaches them.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.OrderBottomEntity;
import com.obmetia.chengchuan.jyjd.listdata.SelectCouponData;
import com.obmetia.chengchuan.jyjd.listdata.SelectPayTypeData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.SelectCouponFragment;
import com.obmetia.chengchuan.jyjd.ui.fragment.SelectPayTypeFragment;
import com.example.mylibrary.widget.singlelist.ListItemView;

public class OrderBottomHolder extends ListViewHolder {

    @BindView(R.id.itemPayType)
    ListItemView itemPayType;
    @BindView(R.id.itemCoupon)
    ListItemView itemCoupon;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.rlCoupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tvMember)
    TextView tvMember;
    @BindView(R.id.rlMember)
    RelativeLayout rlMember;

    /**
     * Last item passed to convert; the listeners share it, so clicks and edits act on the row
     * currently shown.
     */
    OrderBottomEntity bottomEntity;

    public OrderBottomHolder(View itemView) {
        // The bound view fields must already be set when super returns, because itemCoupon and the
        // other views are used right below; a null field here throws NullPointerException.
        super(itemView);
        itemCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("pageName","selectCoupon");
                // Sends the entity's current coupon money with the request; bottomEntity is null
                // until convert has run, so a click before that throws.
                bundle.putSerializable("data",new SelectCouponData(bottomEntity.getCouponMoney()));
                CommonActivity.lauch(itemView.getContext(),"selectCoupon",
                        SelectCouponFragment.class,bundle);
            }
        });

        itemPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("pageName","selectPayType");
                // The pay-type page is opened in its SUBMITORDER mode, with a SelectPayTypeData
                // built from the fixed value "2".
                bundle.putInt("type",SelectPayTypeFragment.SUBMITORDER);
                bundle.putSerializable("data",new SelectPayTypeData("2"));
                CommonActivity.lauch(itemView.getContext(),"selectPayType",
                        SelectPayTypeFragment.class,bundle);
            }
        });

        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies every edit into the entity's mark, so the typed message is kept when the
                // row is recycled and later rebound.
                bottomEntity.setMark(editable.toString());
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        // Must be assigned before setText below: setText fires afterTextChanged, which writes into
        // bottomEntity, so the previous row's entity would otherwise receive this row's mark.
        bottomEntity= (OrderBottomEntity) item;

        etMessage.setText(bottomEntity.getMark());
        // TextUtils.isEmpty is true for both null and "", and either hides the coupon row; for
        // money "5" the item reads "-5元" and the row "-¥5".
        if (TextUtils.isEmpty(bottomEntity.getMoney())){
            rlCoupon.setVisibility(View.GONE);
        }else {
            rlCoupon.setVisibility(View.VISIBLE);
            itemCoupon.setText("-"+bottomEntity.getMoney()+"元");
            tvCoupon.setText("-¥"+bottomEntity.getMoney());
        }

        // The member discount row is shown only when is_discount is set, as "-¥" plus the discount
        // money.
        if (bottomEntity.is_discount){
            rlMember.setVisibility(View.VISIBLE);
            tvMember.setText("-¥"+bottomEntity.getDiscountMoney());
        } else {
            rlMember.setVisibility(View.GONE);
        }

        // With no pay type set, the item's text is not touched.
        if (bottomEntity.getPayTypeEntity()!=null){
            itemPayType.setText(bottomEntity.getPayTypeEntity().getType_name());
        }

        tvTotal.setText("¥"+bottomEntity.getTotal());

    }
}
