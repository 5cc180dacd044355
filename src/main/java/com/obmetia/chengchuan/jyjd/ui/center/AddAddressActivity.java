/*
 * Form screen for adding or editing an address, chosen by the isEdit extra. In edit mode
 * updateViews loads the stored address by aid and fills the form. The region is picked in a bottom
 * sheet that holds an AddressSelectView, and an AddressBus event sets province, city and district.
 * Saving copies the inputs into fields, validates them and calls editAddr or addAddr; on success
 * it sends an EditAddressBus and finishes. The region ids live only in fields, so the bus event or
 * loaded data must set them before validate passes.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.AddressBus;
import com.obmetia.chengchuan.jyjd.bus.EditAddressBus;
import com.obmetia.chengchuan.jyjd.entity.AddressEditEntity;
import com.obmetia.chengchuan.jyjd.entity.AddressJsonEntity;
import com.obmetia.chengchuan.jyjd.widget.AddressSelectView;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;

import io.reactivex.functions.Consumer;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.etName)
    InputItemView etName;
    @BindView(R.id.etPhone)
    InputItemView etPhone;
    @BindView(R.id.itemAddress)
    ListItemView itemAddress;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.llDefault)
    LinearLayout llDefault;
    @BindView(R.id.ivDefault)
    ImageView ivDefault;
    @BindView(R.id.btnSave)
    Button btnSave;



    /**
     * Copied from the inputs on each save tap; validate and the request methods read these fields,
     * not the views.
     */
    String contact_name;
    String contact_tel;
    String contact_addr;
    /**
     * Flag sent to the server: "2" when ivDefault is selected, "1" otherwise. It is recomputed on
     * every save tap.
     */
    String isDefault = "1";

    /**
     * Region ids, set only by the AddressBus event or by initDataToView. They stay null until one
     * of those runs, so validate rejects a save without them.
     */
    String province;
    String city;
    String district;

    /**
     * Address id from the launching intent. It is null when the screen is launched without extras,
     * and the server's aid replaces it after a load.
     */
    String aid;

    boolean isEdit;


    public AddressSelectView selectView;


    /**
     * Created on the first successful region-data load and reused afterwards, so after one success
     * the region list is not fetched again.
     */
    BottomSheetDialog sheetDialog;

    @Override
    protected void initViews() {
        // A region pick updates the ids and the address label. The subscription is held in the
        // activity's composite disposable.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(AddressBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                AddressBus addressBus = (AddressBus) o;
                province=addressBus.province;
                city=addressBus.city;
                district=addressBus.district;

                itemAddress.setText(addressBus.address);
            }
        }));
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        aid = getIntent().getStringExtra("aid");


        if (isEdit) {
            initToolBar(mToolbar, true, "编辑收货地址");
        } else {
            initToolBar(mToolbar, true, "新增收货地址");
        }
        // Created once, so the same view instance, and any state it holds, backs every showing of
        // the sheet.
        selectView = new AddressSelectView(this);

    }

    @Override
    protected void updateViews() {
        // Only edit mode loads stored data; add mode starts from the layout's empty inputs.
        if(isEdit){
            getAddress();
        }
    }

    @OnClick({R.id.btnSave, R.id.llDefault, R.id.itemAddress})
    public void onClick(View v) {
        // The inputs are read into fields first, because validate checks the fields, not the
        // views.
        if (v.getId() == R.id.btnSave) {
            contact_name = etName.getText();
            contact_tel = etPhone.getText();
            contact_addr = etAddress.getText().toString();
            isDefault = ivDefault.isSelected() ? "2" : "1";
            if (validate()){
                if(isEdit){
                    editAddress();
                }else{
                    addAddress();
                }
            }
        } else if (v.getId() == R.id.llDefault) {
            // A toggle only; the selection becomes "2" or "1" at save time.
            ivDefault.setSelected(!ivDefault.isSelected());
        } else if (v.getId() == R.id.itemAddress) {
            getSelectAddress();
        }
    }
    public void getSelectAddress(){
        // If an earlier load failed, sheetDialog is still null, so the next tap retries the
        // request.
        if(sheetDialog==null){
            LoadingDialog.showDialog(this);
            RetrofitProvide.getRetrofitService().regionJsonData()
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<AddressJsonEntity>() {
                        @Override
                        protected void onHandleSuccess(String message, AddressJsonEntity addressJsonEntity) {
                            sheetDialog = new BottomSheetDialog(AddAddressActivity.this);
                            selectView.setDialog(sheetDialog);
                            selectView.setJsonEntity(addressJsonEntity);
                            // The content view must be set before getParent, because the sheet's
                            // container becomes selectView's parent only at this point.
                            sheetDialog.setContentView(selectView);
                            View parent = (View) selectView.getParent();
                            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
                            selectView.measure(0, 0);
                            // The peek height is 560 passed through DensityUtil.dip2px. The parent
                            // is then pinned to the top and centred horizontally, which relies on
                            // its layout params being CoordinatorLayout ones.
                            behavior.setPeekHeight(DensityUtil.dip2px(AddAddressActivity.this, 560));
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            parent.setLayoutParams(params);
                            sheetDialog.getDelegate().setHandleNativeActionModesEnabled(false);
                            sheetDialog.show();
                        }
                    });
        }else{
            // Later taps reshow the cached sheet without a new request.
            sheetDialog.show();
        }

    }
    /**
     * Called only in edit mode; it loads the address for aid and passes its edit entity to
     * initDataToView.
     */
    public void getAddress(){
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().addressInfo(aid)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<AddressEditEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, AddressEditEntity addressEditEntity) {
                        initDataToView(addressEditEntity.getEditEntity());
                    }
                });
    }
    /**
     * Sends aid plus the form fields. On success it shows the server message, broadcasts
     * EditAddressBus and finishes; this observer overrides only the success path.
     */
    public void editAddress(){
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().editAddr(aid,contact_name,contact_tel,province,city,district,contact_addr,isDefault)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object o) {
                        ToastUtils.showToast(message);
                        RxBus.getInstance().send(new EditAddressBus());
                        finish();
                    }
                });
    }
    /**
     * Same flow as editAddress, but without aid, so the server creates a new entry.
     */
    public void addAddress(){
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().addAddr(contact_name,contact_tel,province,city,district,contact_addr,isDefault)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object o) {
                        ToastUtils.showToast(message);
                        RxBus.getInstance().send(new EditAddressBus());
                        finish();
                    }
                });
    }

    /**
     * Sets the region ids directly so that a save passes validate without reopening the picker,
     * and seeds selectView with them. The label joins the three names with no separator; names P,
     * C and D show as PCD.
     */
    public void initDataToView(AddressEditEntity.EditEntity editEntity){
        aid = editEntity.getAid();
        province = editEntity.getProvince();
        city = editEntity.getCity();
        district = editEntity.getDistrict();
        selectView.setAddressId(editEntity.getProvince(),editEntity.getCity(),editEntity.getDistrict());
        itemAddress.setText(editEntity.getProvince_name()+editEntity.getCity_name()+editEntity.getDistrict_name());
        etName.setText(editEntity.getContact_name());
        etPhone.setText(editEntity.getContact_tel());
        etAddress.setText(editEntity.getContact_addr());
        // Only the exact string "2" selects the icon; null or any other value clears it.
        if("2".equals(editEntity.getIsDefault())){
            ivDefault.setSelected(true);
        } else{
            ivDefault.setSelected(false);
        }
    }


    /**
     * Checks name, phone, region and detail address in that order; the first empty one shows its
     * toast and returns false. District is not checked, so province and city alone pass.
     * TextUtils.isEmpty treats null and "" as empty but accepts spaces, so a name of " " passes.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(contact_name)) {
            ToastUtils.showToast("请输入收货人姓名");
            return false;
        }
        if (TextUtils.isEmpty(contact_tel)) {
            ToastUtils.showToast("请输入收货人电话");
            return false;
        }
        if (TextUtils.isEmpty(province)||TextUtils.isEmpty(city)) {
            ToastUtils.showToast("请选择地区");
            return false;
        }
        if (TextUtils.isEmpty(contact_addr)) {
            ToastUtils.showToast("请输入详细地址");
            return false;
        }
        return true;
    }

    /**
     * Opens in add mode: with no extras, isEdit reads false and aid is null.
     */
    public static void lauch(Context context) {
        context.startActivity(new Intent(context, AddAddressActivity.class));

    }

    /**
     * Opens in edit mode when isEdit is true; aid picks the address that getAddress loads.
     */
    public static void lauch(Context context, boolean isEdit, String aid) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("aid", aid);
        context.startActivity(intent);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_address;
    }
}
