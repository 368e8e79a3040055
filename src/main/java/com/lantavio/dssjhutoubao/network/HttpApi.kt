/*
 * Declares the backend endpoints as a Retrofit interface, which XtmHttp turns into an
 * implementation and whose calls it runs through toSubscribe. Every method returns an RxJava
 * Observable of LQResponseBase around the endpoint's payload, so callers share one envelope and
 * differ only in the data type. GET endpoints take fixed @Query arguments or a @QueryMap, where
 * each map entry becomes a query parameter. POST endpoints take a ready-built RequestBody, so
 * encoding the body is left to the caller. Paths begin with a slash, so Retrofit resolves them
 * from the host root rather than below any path in the base URL.
 */
package com.lantavio.dssjhutoubao.network

import com.lantavio.dssjhutoubao.bean.IPRiskBean
import com.lantavio.dssjhutoubao.bean.LQActivateBean
import com.lantavio.dssjhutoubao.bean.LQChargeResponse
import com.lantavio.dssjhutoubao.bean.LQCommonConfigBean
import com.lantavio.dssjhutoubao.bean.LQHelpQuestionBean
import com.lantavio.dssjhutoubao.bean.LQInstallBean
import com.lantavio.dssjhutoubao.bean.LQOpenMemberBean
import com.lantavio.dssjhutoubao.bean.LQPhoneLocationBean
import com.lantavio.dssjhutoubao.bean.LQResponseBase
import com.lantavio.dssjhutoubao.bean.LQStartRet
import com.lantavio.dssjhutoubao.bean.LQWhiteListBean

import io.reactivex.Observable

import java.util.ArrayList

import net.irext.webapi.model.Brand
import net.irext.webapi.model.RemoteIndex

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * No request is sent when a method is called: the returned Observable issues the HTTP call when
 * subscribed, and each new subscription sends it again, which is how the retry count in
 * toSubscribe repeats a request. Transport failures and non-2xx statuses reach the observer's
 * onError rather than onNext. getCommonConfig, issuesList, getBrands and getProtocols wrap an
 * ArrayList, while ipRisk takes no arguments at all.
 */
interface HttpApi {

    //获取配置接口
    @GET("/dj-tools-api/app/config")
    fun getConfigInit(
        @Query("pkgName") pkgName: String,
        @Query("version") version: String,
        @Query("channel") channel: String
    ): Observable<LQResponseBase<LQStartRet>>



    // 埋点日志上报
    @POST("/dj-tools-api/ficteur/equiet")
    fun buryingPointLog( @Body body: RequestBody ): Observable<LQResponseBase<LQInstallBean>>

    //上报异常IP信息
    @GET("/dj-tools-api/app/unusual/action/ip")
    fun setUnusualIp(@QueryMap params:Map<String, String>): Observable<LQResponseBase<LQActivateBean>>

    // 获取应用配置
    @GET("/dj-tools-api/app/v2/config")
    fun getAppConfig( @QueryMap params: Map<String, String> ): Observable<LQResponseBase<LQStartRet>>

    // 添加白名单
    @POST("/dj-tools-api/app/v2/addWhiteList")
    fun setWhiteList( @Body body: RequestBody ): Observable<LQResponseBase<LQWhiteListBean>>

    // 行为上报
    @POST("/dj-tools-api/app/v2/report")
    fun reportingBehavior( @Body body: RequestBody ): Observable<LQResponseBase<LQInstallBean>>


    // 安装上报
    @POST("/dj-tools-api/app/v2/install")
    fun setInstallHttp( @Body body: RequestBody ): Observable<LQResponseBase<LQStartRet>>

    // 激活上报
    @POST("/dj-tools-api/app/activate")
    fun setActivate( @Body body: RequestBody ): Observable<LQResponseBase<LQActivateBean>>

    // 桌面激活设置
    @POST("/dj-tools-api/app/set/up")
    fun setAppSetUp( @Body body: RequestBody ): Observable<LQResponseBase<LQActivateBean>>

    // 操作日志上报
    @POST("/dj-tools-api/app/v2/actionLog")
    fun setActionLog( @Body body: RequestBody ): Observable<LQResponseBase<LQActivateBean>>

    // 上报地址经纬度
    @POST("/dj-tools-api/app/v2/reportGeo")
    fun reportGeo( @Body body: RequestBody ): Observable<LQResponseBase<LQInstallBean>>


    //获取IP归属地
    @GET("/dj-tools-api/app/ip/location")
    fun getIpLocation(@QueryMap params:Map<String,String>): Observable<LQResponseBase<LQPhoneLocationBean>>

    //获取号码归属地
    @GET("/dj-tools-api/app/phone/location")
    fun getPhoneLocation(@QueryMap params: Map<String, String>): Observable<LQResponseBase<LQPhoneLocationBean>>

    //获取whoisQuery归属地
    @GET("/dj-tools-api/app/whoisQuery")
    fun getWhoisQuery(@QueryMap params:Map<String,String>): Observable<LQResponseBase<LQPhoneLocationBean>>

    //通用配置接口
    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(@QueryMap params:Map<String,String>): Observable<LQResponseBase<ArrayList<LQCommonConfigBean>>>

    //售后表单接口
    @POST("/dj-tools-api/vip/afterSalesForm")
    fun afterSalesForm(@Body body: RequestBody): Observable<LQResponseBase<LQOpenMemberBean>>

    //设备信息扩展上报
    @POST("/dj-tools-api/app/v2/deviceInfoExtend")
    fun deviceInfoExtend(@Body body: RequestBody): Observable<LQResponseBase<LQOpenMemberBean>>

    //加载帮助问题列表
    @GET("/dj-tools-api/vip/issuesList")
    fun issuesList(@QueryMap params:Map<String,String>): Observable<LQResponseBase<ArrayList<LQHelpQuestionBean>>>

    //获取遥控品牌列表
    @POST("/dj-tools-api/remoteControl/getBrands")
    fun getBrands( @Body body: RequestBody): Observable<LQResponseBase<ArrayList<Brand>>>

    /**
     * Like getBrands it posts a caller-built body to the remoteControl endpoints, but its payload
     * is a list of RemoteIndex entries instead of Brand entries.
     */
    @POST("/dj-tools-api//remoteControl/getProtocols")
    fun getProtocols(@Body body: RequestBody): Observable<LQResponseBase<ArrayList<RemoteIndex>>>


    //ip风险获取
    @GET("/dj-tools-api/app/v2/ipRisk")
    fun ipRisk(): Observable<LQResponseBase<IPRiskBean>>

    // 底层接口： dfSearch
    @POST("/dj-tools-api/qiaoSuan/dfSearch")
    fun dfSearch( @Body body: RequestBody ): Observable<LQResponseBase<LQChargeResponse>>

}
