// Stand-in replacement for RxLife (com.rxjava.rxlife), which isn't served here. Only the members the
// app calls: observable.as(RxLife.as(owner)).subscribe(observer) disposes the subscription when the
// owner's lifecycle reaches ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> as(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
