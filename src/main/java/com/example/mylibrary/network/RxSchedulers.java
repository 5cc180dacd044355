/*
 * Builds a transformer for network observables: the request runs on the io scheduler, results are
 * delivered on the Android main thread, and the subscription's Disposable goes into the given
 * CompositeDisposable as soon as it is subscribed. Callers apply it with compose and pass their
 * page's getCompositeDisposable(), so disposing on destroy cancels pending requests.
 */
package com.example.mylibrary.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在io线程，回调在主线程；订阅加入compositeDisposable（可以为null），页面销毁时取消
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<BaseNetEntity<T>, BaseNetEntity<T>> compose(final CompositeDisposable compositeDisposable) {
        return new ObservableTransformer<BaseNetEntity<T>, BaseNetEntity<T>>() {
            @Override
            public ObservableSource<BaseNetEntity<T>> apply(Observable<BaseNetEntity<T>> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // With null nothing tracks the subscription, so it runs until it
                                // completes or errors.
                                if (compositeDisposable != null) {
                                    compositeDisposable.add(disposable);
                                }
                            }
                        });
            }
        };
    }
}
