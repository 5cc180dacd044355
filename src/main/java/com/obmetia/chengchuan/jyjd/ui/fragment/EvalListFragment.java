/*
 * Shows an evaluation list whose goods rows each hold a row of image slots, and lets the user fill
 * or clear those slots. Slot taps arrive as EvalImgBus events on the main thread: type 0 records
 * the goods row and slot, then opens the picture selector; type 1 removes a slot and, when needed,
 * appends an empty one. The picked image comes back through onActivityResult and is uploaded by
 * modifyImg, whose callback writes the returned URL into the slot remembered from the event. So
 * selectImgEntity, position and goodPosition must be set before the upload finishes. The bus
 * subscription is disposed in onDestroy.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.EvalImgBus;
import com.obmetia.chengchuan.jyjd.entity.EvalGoodEntity;
import com.obmetia.chengchuan.jyjd.entity.EvalImgEntity;
import com.obmetia.chengchuan.jyjd.entity.ImgEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.EmptyLayout;
import com.example.mylibrary.widget.MyToolBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EvalListFragment extends MyListFragment {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    /**
     * Slot waiting for an uploaded image; set by a type 0 bus event and read in the upload
     * callback.
     */
    EvalImgEntity selectImgEntity;
    /**
     * Index of the chosen slot inside its goods row's content list.
     */
    int position;
    /**
     * Kept so onDestroy can dispose the subscription.
     */
    public Disposable mBusDisposable;//RxBus订阅者
    /**
     * Index in the adapter data of the goods row that owns the chosen slot.
     */
    int goodPosition;
    /**
     * Content list size at which no new empty slot is appended after an upload.
     */
    int maxCount=3;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_eval_list;
    }

    /**
     * Factory that stores the list data and page name in the arguments bundle under the keys
     * "data" and "pageName".
     */
    public static EvalListFragment newInstance(String pageName, ListData data) {
        EvalListFragment recyclerFragment = new EvalListFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("pageName", pageName);
        recyclerFragment.setArguments(args);
        return recyclerFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();

        initToolBar(mToolbar, true, "评价");
        // Events are delivered on the main thread, so the adapter data can be changed and
        // refreshed directly inside the consumer.
        mBusDisposable = RxBus.getInstance().subscribeOnMainThread(EvalImgBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                EvalImgBus bus=(EvalImgBus)o;
                // Type 0 only remembers which slot was tapped and opens the gallery; the slot
                // itself is filled later in the modifyImg callback.
                if(bus.type==0){
                     position=bus.position;
                     goodPosition=bus.goodPosition;
                    selectImgEntity=(EvalImgEntity) ((EvalGoodEntity.GoodListEntity) mCommonAdapter.mDatas.get(bus.goodPosition)).getContentEntity().get(bus.position);
                    imageSelect();
                }else if(bus.type==1){
                    // The last entry is read before the removal to learn whether the row already
                    // ends in an empty slot (type 0).
                    List<MixEntity> contentEntity=((EvalGoodEntity.GoodListEntity) mCommonAdapter.mDatas.get(bus.goodPosition)).getContentEntity();
                    EvalImgEntity imgEntity=(EvalImgEntity)contentEntity.get(contentEntity.size()-1);
                    ((EvalGoodEntity.GoodListEntity) mCommonAdapter.mDatas.get(bus.goodPosition)).getContentEntity().remove(bus.position);
                    // If the last entry held an image, the row had no empty slot, so one is
                    // appended after the removal; e.g. three images, remove one, leaves two images
                    // plus a new empty slot.
                    if(imgEntity.getType()!=0){
                        EvalImgEntity entity=new EvalImgEntity();
                        entity.setType(0);
                        entity.setPosition(bus.goodPosition);
                        entity.setImgCount(bus.position);
                        ((EvalGoodEntity.GoodListEntity) mCommonAdapter.mDatas.get(bus.goodPosition)).getContentEntity().add(entity);
                    }
                    mCommonAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    @Override
    public void updateViews() {
        super.updateViews();
    }

    /**
     * Opens the gallery with a camera option for a single image, cropped at 1:1 and compressed,
     * and returns it with request code 188 to onActivityResult.
     */
    public void imageSelect() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(true)
                .compressGrade(1)
                .isCamera(true)
                .setOutputCameraPath("/chenchuang/pic")
                .withAspectRatio(1, 1)
                .enableCrop(true)
                .compress(true)
                .compressMode(2)
                .hideBottomControls(false)
                .isGif(false)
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
        // Only successful results with request code 188 are handled; the first entry is taken
        // because the selector allows one image, and its compressed path is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    modifyImg(images.get(0).getCompressPath());
                    break;
            }

        }
    }

    /**
     * Uploads the file as the multipart part "file", with media type "image/" plus the file name's
     * extension.
     */
    public void modifyImg(String path) {
        final File file = new File(path);
        String fileName = file.getName();
        // E.g. photo.jpg gives jpg; a name with no dot makes lastIndexOf return -1, so the suffix
        // becomes the whole name.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + suffix), file);
        RetrofitProvide.getRetrofitService().uploadCommentFile(MultipartBody.Part.createFormData("file", file.getName(), requestBody))
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<ImgEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, ImgEntity entity) {
                        // Turns the remembered slot into an image slot (type 1) holding the
                        // server's URL.
                        selectImgEntity.setImg(entity.getImg_url());
                        selectImgEntity.setType(1);
                        // A new empty slot is appended unless the row already holds maxCount
                        // entries; e.g. with two entries after filling, a third, empty one is
                        // added, but at three none is.
                        if(((EvalGoodEntity.GoodListEntity) mCommonAdapter.mDatas.get(goodPosition)).getContentEntity().size()!=maxCount){
                            EvalImgEntity evalImgEntity=new EvalImgEntity();
                            evalImgEntity.setType(0);
                            evalImgEntity.setPosition(goodPosition);
                            evalImgEntity.setImgCount(position);
                            ((EvalGoodEntity.GoodListEntity) mCommonAdapter.mDatas.get(goodPosition)).getContentEntity().add(evalImgEntity);
                        }
                        mCommonAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消Bus订阅
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            // Disposing stops bus events from reaching this fragment's adapter after it is
            // destroyed.
            mBusDisposable.dispose();
        }
    }
}
