/*
 * Stand-in for RxLife's lifecycle-bound Observable (com.rxjava.rxlife), which no registry here
 * serves: subscribe(observer) delivers on the main thread and disposes when the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Only the Observer overload exists in this stub. RxLife also offers subscribe overloads that
     * take consumers.
     */
    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            private Disposable disposable;
            private final LifecycleEventObserver onDestroy = (LifecycleOwner source, @NonNull Lifecycle.Event event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose();
            };

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                observer.onSubscribe(d);
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) d.dispose();
                else owner.getLifecycle().addObserver(onDestroy);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                owner.getLifecycle().removeObserver(onDestroy);
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                owner.getLifecycle().removeObserver(onDestroy);
                observer.onComplete();
            }
        });
    }
}
