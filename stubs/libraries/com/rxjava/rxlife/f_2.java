/*
 * Stand-in for RxLife's converter factory (com.rxjava.rxlife), which no registry here serves, under
 * the name this app calls: c(owner) binds an Observable to the owner's lifecycle.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public class f_2 {
    public static <T> ObservableConverter<T, d_2<T>> c(LifecycleOwner owner) {
        return upstream -> new d_2<>(upstream, owner);
    }
}
