// Stand-in replacement for RxLife's Kotlin extension (com.rxjava.rxlife.life), which isn't served
// here: the subscription is disposed when the owner's lifecycle reaches ON_DESTROY.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = this.`as`(RxLife.`as`(owner))
