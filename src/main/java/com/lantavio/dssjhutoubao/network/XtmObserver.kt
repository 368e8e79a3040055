/*
 * Base observer for the calls run by XtmHttp.toSubscribe: by default it only logs the response
 * code or the error, so subclasses override onNext to use the payload.
 */
package com.lantavio.dssjhutoubao.network

import android.util.Log

import com.lantavio.dssjhutoubao.bean.LQResponseBase

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class XtmObserver<T> : Observer<LQResponseBase<T>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: LQResponseBase<T>) {

        Log.i("confiInit", "Response=${t.code}")

    }

    /**
     * Reached only after toSubscribe's retries are used up.
     */
    override fun onError(e: Throwable) {

        e.printStackTrace()
        Log.i("confiInit", "Throwable=${e.message}")

    }

    override fun onComplete() {}

}
