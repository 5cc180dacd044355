/*
 * Renders one saved address row and handles its edit, delete and tap actions. The adapter calls
 * convert for each row it binds, and convert stores the entity, the adapter and the row position
 * in fields. The click listeners set up in the constructor read those fields at click time, so
 * convert must have run before any click. Delete asks the server to remove the address by its id
 * and, on success, removes the stored position from the adapter. A tap on the row either hands the
 * entity back to the caller or opens the edit screen, depending on the entity's canSelect flag.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.AddressListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.center.AddAddressActivity;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

//地址列表
public class AddressListHolder extends ListViewHolder {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvDefault)
    TextView tvDefault;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.btnEdit)
    TextView btnEdit;
    @BindView(R.id.btnDel)
    TextView btnDel;
    AddressListEntity listEntity;
    CommonAdapter commonAdapter;

    /**
     * The listeners are attached once per holder, but the row data changes on every convert, so
     * they read listEntity when clicked rather than capturing a value here. btnEdit and btnDel are
     * used right after super(itemView), so the views must already be bound by then.
     */
    public AddressListHolder(View itemView) {
        super(itemView);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAddressActivity.lauch(itemView.getContext(),true,listEntity.getAid());
            }
        });
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAddress();
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With canSelect set, the row acts as a picker: the entity is posted on RxBus for
                // whichever screen subscribed, and the host context is cast to BaseActivity and
                // closed. Without it, the tap does the same as the edit button.
                if(listEntity.canSelect){
                    RxBus.getInstance().send(listEntity);
                    ((BaseActivity)itemView.getContext()).finish();
                }else{
                    AddAddressActivity.lauch(itemView.getContext(),true,listEntity.getAid());
                }
            }
        });
    }

    /**
     * Index from the latest convert, read by deleteAddress to remove this row from the adapter.
     */
    int position;

    /**
     * Shows the loading dialog on the host activity, then sends the delete request for this
     * address id. RxSchedulers.compose registers the subscription in the adapter's
     * mCompositeDisposable, so the request's lifetime follows the adapter's. Only the success
     * callback touches the list: it toasts the server message and removes the item at the stored
     * position.
     */
    public void deleteAddress() {
        LoadingDialog.showDialog(((BaseActivity) itemView.getContext()));
        RetrofitProvide.getRetrofitService().addrDelete(listEntity.getAid())
                .compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object result) {
                        ToastUtils.showToast(message);
                        commonAdapter.removeItem(position);
                    }
                });
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        listEntity=(AddressListEntity)item;
        commonAdapter = adapter;
        this.position = position;
        tvName.setText(listEntity.getContact_name());
        tvPhone.setText(listEntity.getContact_tel());
        // The four parts are joined with no separator, so a province "Zhejiang", a city
        // "Hangzhou", a district "Xihu" and a street "1 Road" display as "ZhejiangHangzhouXihu1
        // Road".
        tvAddress.setText(listEntity.getProvince_name()+listEntity.getCity_name()+listEntity.getDistrict_name()+listEntity.getContact_addr());
        // Only the exact string "2" shows the default tag. Writing "2".equals(...) also means a
        // null flag simply hides it. Both branches set the visibility because holders are reused
        // across rows.
        if("2".equals(listEntity.getIsDefault())){
            tvDefault.setVisibility(View.VISIBLE);
        }else {
            tvDefault.setVisibility(View.GONE);
        }
    }
}
