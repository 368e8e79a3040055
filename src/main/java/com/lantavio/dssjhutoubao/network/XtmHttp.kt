package com.lantavio.dssjhutoubao.network

import android.annotation.SuppressLint

import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.bean.LQResponseBase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object XtmHttp {

    private val client = OkHttpClient()

    /**
     * The backend client, built at each use from the system property app.baseUrl (no trailing
     * slash; default AppConst.BASE_URL), so runs and tests can point it at this machine.
     */
    val httpApi: HttpApi
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("app.baseUrl", AppConst.BASE_URL) + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(HttpApi::class.java)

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
