/*
 * Stand-in for RxLife's converter factory (com.rxjava.rxlife), which no registry here serves:
 * toMain(owner) binds an Observable to the owner's lifecycle, delivering on the main thread.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public class RxLife {
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
