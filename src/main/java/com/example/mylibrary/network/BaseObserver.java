/*
 * Base observer for requests: onNext and onError both first hide the shared LoadingDialog, then
 * forward to onHandleSuccess or onHandleError. onNext passes msg and data on without checking
 * code, so only an ApiException reaching onError carries a server code to subclasses.
 */
package com.example.mylibrary.network;

import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求的回调：成功 onHandleSuccess，服务器返回失败或网络错误 onHandleError（网络错误 code 为 -1）
 */
public abstract class BaseObserver<T> implements Observer<BaseNetEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseNetEntity<T> entity) {
        LoadingDialog.hide();
        onHandleSuccess(entity.getMsg(), entity.getData());
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialog.hide();
        if (e instanceof ApiException) {
            onHandleError(((ApiException) e).getCode(), e.getMessage());
        } else {
            // Any other throwable, parse failures included, ends here with the same fixed message.
            onHandleError(-1, "网络错误");
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(String msg, T t);

    /**
     * The default shows msg as a toast; override to react to specific codes.
     */
    protected void onHandleError(int code, String msg) {
        ToastUtils.showToast(msg);
    }
}
