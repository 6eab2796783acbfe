/*
 * Base RxJava Observer that stores its Disposable and disposes it on completion or error. onNext
 * does nothing, so subclasses override it to handle values. Errors end quietly here unless a
 * subclass overrides onError.
 */
package com.dratatra.ydzy.tools

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * @Description 基础rx管理类
 */
open class HandleSubscriber<T> : Observer<T> {

    private var disposable: Disposable? = null

    override fun onError(e: Throwable) {
        disposable?.dispose()
    }

    override fun onComplete() {
        disposable?.dispose()
    }

    override fun onNext(result: T) {

    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }
}
