/*
 * Provides an RxJava transformer for compose() that subscribes on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.galdevex.shop.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxTransformUtil {
    /**
     * 在 io 线程执行, 在主线程回调
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
