/*
 * Shows and edits the user's profile. getData fetches it from the server when the views are
 * updated, and initDataToView fills the avatar, nickname, phone, name and invite-code views from
 * the response. Tapping the avatar row opens PictureSelector. A request-188 result is drawn as a
 * circular image and then uploaded at once by modifyImg, which sends a UserMessageEntity on RxBus
 * when the upload succeeds. Nickname and user-code edits happen in other activities, and their
 * results return through onActivityResult with request codes 111 and 112. The fields imagePath,
 * nick_name and code hold whatever value was set last, by either path.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.PersonalDataEntity;
import com.obmetia.chengchuan.jyjd.entity.UserMessageEntity;
import com.bumptech.glide.Glide;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.GlideCircleTransform;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.itemImg)
    RelativeLayout itemImg;
    @BindView(R.id.itemNickname)
    ListItemView itemNickname;
    @BindView(R.id.itemUserCode)
    ListItemView itemUserCode;
    @BindView(R.id.itemName)
    InputItemView itemName;
    @BindView(R.id.itemPhone)
    InputItemView itemPhone;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;

    /**
     * Uses a plain Intent with no extras, so everything the screen shows comes from the
     * personalData request.
     */
    public static void lauch(Context context) {
        Intent intent = new Intent(context,PersonalDataActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the local compressed path of a newly picked avatar, or the avatar string from the
     * server after initDataToView. modifyImg treats it as a file path, so it is read right after
     * the picker result sets it.
     */
    String imagePath;
    /**
     * The current nickname. It is passed to the editing screens and replaced by the nick_name
     * extra of a request-111 result.
     */
    String nick_name;
    /**
     * The user code returned in a request-112 result.
     */
    String code;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "个人资料");
    }


    @Override
    protected void updateViews() {
        // Each view update requests the profile again, so the fields reflect the server's current
        // data.
        getData();
    }

    @OnClick({R.id.itemImg, R.id.itemNickname, R.id.itemUserCode})
    public void onClick(View v) {
        // Dispatches the three clickable rows. The avatar row opens the picker, and the other two
        // start editing screens with the current nickname.
        if (v.getId() == R.id.itemImg) {
            imageSelect();
        } else if (v.getId() == R.id.itemNickname) {
            ModifyNameActivity.lauch(this, nick_name);
        } else if (v.getId() == R.id.itemUserCode) {
            ModifyUserCodeActivity.lauch(this, nick_name);
        }
    }

    /**
     * 选择照片
     */
    public void imageSelect() {
        // Opens the gallery for a single image, with the camera option, cropping and compression
        // turned on. forResult(188) ties the pick to the 188 branch of onActivityResult. Because
        // compress(true) is set, the chosen LocalMedia carries the compressed path that is read
        // there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1) // 单选 or 多选
                .previewImage(true)
                .compressGrade(1)
                .isCamera(true)
                .setOutputCameraPath("/chenchuan/pic")
                .enableCrop(true)
                .compress(true)
                .compressMode(2)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and non-null data are handled. Anything else, such as a
        // cancelled picker, leaves the fields and views unchanged.
        if (requestCode == 188 && resultCode == RESULT_OK && null != data) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // maxSelectNum(1) means index 0 is the picked image. Its compressed path becomes the
            // upload source.
            imagePath = list.get(0).getCompressPath();
            // The new avatar is drawn before the upload runs, so it stays on screen whatever the
            // upload returns, until the next getData replaces it.
            Glide.with(this).load(imagePath).centerCrop().transform(new GlideCircleTransform(this)).into(ivImg);
            modifyImg();
        } else if (requestCode == 111 && resultCode == RESULT_OK && null != data) {
            nick_name = data.getStringExtra("nick_name");
            itemNickname.setText(nick_name);
        } else if (requestCode == 112 && resultCode == RESULT_OK && null != data) {
            // After a successful code change the user-code row is hidden, the same state
            // initDataToView uses for is_code "2".
            itemUserCode.setVisibility(View.GONE);
            code = data.getStringExtra("code");
            itemUserCode.setText(code);
        }
    }

    /**
     * 修改图片
     */
    public void modifyImg() {
        File file = new File(imagePath);
        String fileName = file.getName();
        // The MIME subtype is the text after the last dot. For "avatar.png", lastIndexOf returns
        // 6, so the suffix is "png" and the type is image/png. A name with no dot gives -1 + 1 =
        // 0, so the whole name becomes the subtype.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + suffix), file);
        // Sends the file as a multipart form part named avatar, carrying its own file name.
        Observable observable = RetrofitProvide.getRetrofitService().uploadImage(MultipartBody.Part.createFormData("avatar", file.getName(), requestBody));
        // The dialog is shown before subscribing, so it covers the whole request.
        LoadingDialog.showDialog(this);
        observable
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object entity) {
                        ToastUtils.showToast(msg);
                        // Broadcasts UserMessageEntity(0) on RxBus so that subscribers showing
                        // user info can react to the new avatar.
                        RxBus.getInstance().send(new UserMessageEntity(0));
                    }
                });
    }

    /**
     * 获取数据
     */
    public void getData() {
        LoadingDialog.showDialog(this);
        // Takes no parameters. RxSchedulers.compose ties the request to the activity's
        // CompositeDisposable.
        RetrofitProvide.getRetrofitService().personalData()
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<PersonalDataEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, PersonalDataEntity entity) {
                        initDataToView(entity);
                    }
                });
    }

    public void initDataToView(PersonalDataEntity entity) {
        // is_code "1" shows the user-code row and "2" hides it. Any other value, including null,
        // leaves the row as it was, because equals is called on the literal.
        if ("1".equals(entity.getIs_code())) {
            itemUserCode.setVisibility(View.VISIBLE);
        } else if ("2".equals(entity.getIs_code())) {
            itemUserCode.setVisibility(View.GONE);
        }
        // After loading, imagePath holds the server's avatar string rather than a local file.
        imagePath = entity.getAvatar();
        nick_name = entity.getNick_name();
        itemNickname.setText(entity.getNick_name());
        // The user_code value goes into the invite-code field, not into the user-code row.
        etInviteCode.setText(entity.getUser_code());
        itemPhone.setText(entity.getUser_tel());
        itemName.setText(entity.getUser_name());
        ImageLoader.loadCircle(this, entity.getAvatar(), ivImg, R.drawable.cc_center_img);
    }
}
