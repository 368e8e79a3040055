package com.lantavio.dssjhutoubao.utils

import android.app.Activity

import com.google.gson.Gson
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.bean.IPRiskBean
import com.lantavio.dssjhutoubao.bean.LQInstallBean
import com.lantavio.dssjhutoubao.bean.LQPhoneLocationBean
import com.lantavio.dssjhutoubao.bean.LQResponseBase
import com.lantavio.dssjhutoubao.bean.LQStartRet
import com.lantavio.dssjhutoubao.bean.LQWhiteListBean
import com.lantavio.dssjhutoubao.event.ActiveEvent
import com.lantavio.dssjhutoubao.event.IpRiskEvent
import com.lantavio.dssjhutoubao.network.XtmHttp
import com.lantavio.dssjhutoubao.network.XtmObserver

import me.valmetor.base.ktx.showToast
import me.valmetor.base.network.kt.createJson

import org.greenrobot.eventbus.EventBus

/**
 * The backend requests; answers are stored in UserInfoModel/AppConst or posted as events.
 */
object GetHttpDataUtil {

    /**
     * Only this code counts as success; any other code, even with data, is dropped or reported as
     * a fault.
     */
    private const val CODE_OK = 200

    /**
     * onSuccess receives the data untyped; callers cast it to the type of the request they made.
     */
    interface OnSuccessAndFaultListener {
        fun onSuccess(data: Any?)
        fun onFault()
    }

    /**
     * A new Gson per call. Map values keep their JSON types, so Int ids go out as numbers, not
     * strings.
     */
    private fun body(map: Map<String, Any>) = Gson().toJson(map).createJson()

    // 外网IP及归属地
    fun getOutNetIP() {
        XtmHttp.toSubscribe(XtmHttp.httpApi.getIpLocation(emptyMap()), object : XtmObserver<LQPhoneLocationBean>() {
            override fun onNext(t: LQResponseBase<LQPhoneLocationBean>) {
                super.onNext(t)
                val data = t.data ?: return
                if (t.code == CODE_OK) {
                    // setInstall sends this value as "ip", so that field is filled only if this
                    // answer arrived first.
                    AppConst.DEVICE_OUT_NET_ID = data.ip
                    AppConst.DEVICE_OUT_NET_LOCATION = data.location
                }
            }
        })
    }

    // 刷新应用配置
    fun start() {
        // Sends the djid stored by an earlier saveConfig; it is an empty string until that has run
        // once.
        val params = mapOf("djid" to UserInfoModel.getDjid(), "channel" to AppConst.CHANNEL)
        XtmHttp.toSubscribe(XtmHttp.httpApi.getAppConfig(params), object : XtmObserver<LQStartRet>() {
            override fun onNext(t: LQResponseBase<LQStartRet>) {
                super.onNext(t)
                val data = t.data ?: return
                if (t.code == CODE_OK) saveConfig(data)
            }
        })
    }

    // A failed request posts nothing: the splash's timer asks again.
    fun ipRisk() {
        XtmHttp.toSubscribe(XtmHttp.httpApi.ipRisk(), object : XtmObserver<IPRiskBean>() {
            override fun onNext(t: LQResponseBase<IPRiskBean>) {
                super.onNext(t)
                val data = t.data ?: return
                if (t.code == CODE_OK) EventBus.getDefault().post(IpRiskEvent(data.isRisk))
            }
        })
    }

    /**
     * Reports the install; ActiveEvent(isActive, source) tells whether the config came back.
     */
    fun setInstall(activity: Activity, source: Int) {
        val map = mapOf(
            "pkgName" to activity.packageName, "version" to DeviceUtils.getVersionName(activity),
            "channel" to AppConst.CHANNEL, "androidId" to AppConst.AndroidId, "oaid" to AppConst.oaid,
            "riskInfo" to AppConst.riskInfo, "ip" to AppConst.DEVICE_OUT_NET_ID, "source" to source
        )
        XtmHttp.toSubscribe(XtmHttp.httpApi.setInstallHttp(body(map)), object : XtmObserver<LQStartRet>() {
            override fun onNext(t: LQResponseBase<LQStartRet>) {
                super.onNext(t)
                val data = t.data
                // The config is saved before ActiveEvent is posted, so handlers already read the
                // new values. The flag is true only for a 200 with data.
                if (t.code == CODE_OK && data != null) saveConfig(data)
                EventBus.getDefault().post(ActiveEvent(t.code == CODE_OK && data != null, source))
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failed request also posts false, so the caller hears back even without an
                // answer.
                EventBus.getDefault().post(ActiveEvent(false, source))
            }
        })
    }

    /**
     * UserInfoModel keeps the config across launches; the AppConst fields hold it in memory for
     * this process.
     */
    private fun saveConfig(ret: LQStartRet) {
        UserInfoModel.setDjid(ret.djid)
        UserInfoModel.setRiseId(ret.riseId)
        UserInfoModel.setIsShowAd(ret.isShowAd)
        UserInfoModel.setIsCheckFlag(ret.checkFlag)
        UserInfoModel.setIsWhiteListState(ret.whiteListState)
        UserInfoModel.setBanStatus(ret.banStatus)
        UserInfoModel.setIsCurrChannel(ret.currChannel)
        UserInfoModel.setWayFunction(ret.wayFunction)
        AppConst.is_show_ad = ret.isShowAd
        // banStatus arrives as a string; only exactly "1" sets the ban flag, and any other value
        // clears it.
        AppConst.is_ban_status = ret.banStatus == "1"
        AppConst.is_curr_channel = ret.currChannel
    }

    // 白名单
    fun setWhiteListHttp(password: String) {
        val map = mapOf("djid" to UserInfoModel.getDjid(), "password" to password)
        XtmHttp.toSubscribe(XtmHttp.httpApi.setWhiteList(body(map)), object : XtmObserver<LQWhiteListBean>() {
            override fun onNext(t: LQResponseBase<LQWhiteListBean>) {
                super.onNext(t)
                val data = t.data
                // Only the whitelist state is stored. A failed answer shows the server's msg, or
                // the fixed text when msg is null.
                if (t.code == CODE_OK && data != null) {
                    UserInfoModel.setIsWhiteListState(data.whiteListState)
                    showToast("已加入白名单")
                } else showToast(t.msg ?: "加入白名单失败")
            }
        })
    }

    // 埋点日志
    fun setBuryingPointLog(event: String) {
        val map = mapOf("djid" to UserInfoModel.getDjid(), "channel" to AppConst.CHANNEL, "event" to event)
        // The answer is not read here; only the base observer's own handling applies.
        XtmHttp.toSubscribe(XtmHttp.httpApi.buryingPointLog(body(map)), object : XtmObserver<LQInstallBean>() {})
    }

    fun getBrands(categoryId: Int, listener: OnSuccessAndFaultListener) {
        XtmHttp.toSubscribe(XtmHttp.httpApi.getBrands(body(mapOf("categoryId" to categoryId))), ListenerObserver(listener))
    }

    fun getProtocols(categoryId: Int, brandId: Int, listener: OnSuccessAndFaultListener) {
        val map = mapOf("categoryId" to categoryId, "brandId" to brandId)
        XtmHttp.toSubscribe(XtmHttp.httpApi.getProtocols(body(map)), ListenerObserver(listener))
    }

    /**
     * Hands a successful answer's data to the listener; a failed code or request calls onFault.
     */
    private class ListenerObserver<T>(val listener: OnSuccessAndFaultListener) : XtmObserver<T>() {
        override fun onNext(t: LQResponseBase<T>) {
            super.onNext(t)
            if (t.code == CODE_OK && t.data != null) listener.onSuccess(t.data) else listener.onFault()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            listener.onFault()
        }
    }
}
