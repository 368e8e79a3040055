package com.lantavio.dssjhutoubao.network

import android.annotation.SuppressLint

import com.lantavio.dssjhutoubao.bean.LQResponseBase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {

    @SuppressLint("CheckResult")
    fun <T> toSubscribe(observable: Observable<LQResponseBase<T>>, observer: XtmObserver<T>, retry:Long = 0) {
        // Work runs on io threads and the result arrives on the main thread.
        observable
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(retry)
            .subscribe(observer)
    }

}
