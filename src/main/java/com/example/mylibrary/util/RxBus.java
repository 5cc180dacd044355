/*
 * A single process-wide event bus: send pushes any object into one subject. Each subscription
 * receives only events that are instances of the class it asked for, until its Disposable is
 * disposed.
 */
package com.example.mylibrary.util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：subscribe 收到所订阅类的事件（在发送的线程上），subscribeOnMainThread 在主线程上
 */
public class RxBus {

    private static final RxBus instance = new RxBus();

    /**
     * Serialized so that send may be called from several threads at once. As a PublishSubject it
     * replays nothing, so a subscriber sees only events sent after it subscribed.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public <T> Disposable subscribe(Class<T> eventType, Consumer<T> consumer) {
        // ofType matches with instanceof, so subscribing to a superclass also delivers its
        // subclasses.
        return bus.ofType(eventType).subscribe(consumer);
    }

    public <T> Disposable subscribeOnMainThread(Class<T> eventType, Consumer<T> consumer) {
        return bus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
