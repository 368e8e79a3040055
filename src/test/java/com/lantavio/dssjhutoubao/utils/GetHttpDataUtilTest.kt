/*
 * Calls GetHttpDataUtil and XtmHttp against a BackendServer started for each test, and checks
 * results through three routes: EventBus events caught by Catcher, values saved in UserInfoModel
 * and AppConst, and listener callbacks. The app.baseUrl system property points the client at that
 * server; its earlier value is captured when the test object is built and put back in tearDown.
 * Answers come back on other threads, so every check goes through await, which runs the main
 * looper until a value appears.
 */
package com.lantavio.dssjhutoubao.utils

import android.app.Activity
import android.os.Looper

import backend.BackendServer

import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.bean.LQHelpQuestionBean
import com.lantavio.dssjhutoubao.bean.LQResponseBase
import com.lantavio.dssjhutoubao.event.ActiveEvent
import com.lantavio.dssjhutoubao.event.IpRiskEvent
import com.lantavio.dssjhutoubao.network.XtmHttp
import com.lantavio.dssjhutoubao.network.XtmObserver

import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

import net.irext.webapi.model.Brand
import net.irext.webapi.model.RemoteIndex

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The backend calls, each against a backend stand-in of its own, started here. */
@RunWith(RobolectricTestRunner::class)
class GetHttpDataUtilTest {

    class Catcher {
        /**
         * Copy-on-write because EventBus delivers on the posting thread by default, which need not
         * be the test thread.
         */
        val events = CopyOnWriteArrayList<Any>()
        /**
         * Only these two event types are recorded, in the order they arrive.
         */
        @Subscribe fun on(event: ActiveEvent) { events.add(event) }
        @Subscribe fun on(event: IpRiskEvent) { events.add(event) }
    }

    /**
     * A new server per test object, since JUnit builds one object per test.
     */
    private val backend = BackendServer(0, File("stubs/backend")).start()
    /**
     * Read before setUp overrides it, so that tearDown can restore a value another test set.
     */
    private val otherBaseUrl: String? = System.getProperty("app.baseUrl")
    private val catcher = Catcher()
    /**
     * Only created; it is never started or resumed.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @Before
    fun setUp() {
        System.setProperty("app.baseUrl", "http://127.0.0.1:${backend.port()}")
        EventBus.getDefault().register(catcher)
        // Install calls send this id, and the failure test empties it.
        AppConst.AndroidId = "test-device"
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(catcher)
        backend.stop()
        otherBaseUrl?.let { System.setProperty("app.baseUrl", it) } ?: System.clearProperty("app.baseUrl")
    }

    /** Runs the main looper until [get] gives a value (10 s at most). */
    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs the due main-looper tasks before each check, so that callbacks posted there are
            // seen; the first non-null value is returned.
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer within 10 s")
    }

    @Test
    fun installStoresTheConfigAndLaterRefreshesIt() {
        GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_SPLASH)
        // A successful install from the splash posts ActiveEvent(true, 2).
        assertEquals(ActiveEvent(true, 2), await { catcher.events.firstOrNull() })
        // The backend keys installs by djid; exactly one was made, and its key is what the app
        // saved.
        val djid = backend.installs.keys.single()
        assertEquals(djid, UserInfoModel.getDjid())
        assertEquals(backend.installs[djid]!!["riseId"].asString, UserInfoModel.getRiseId())
        assertTrue(UserInfoModel.getIsShowAd() && AppConst.is_show_ad)

        // Changing the backend setting and calling start again must turn ads off in both
        // UserInfoModel and AppConst.
        backend.settings.setProperty("config.showAd", "false")
        GetHttpDataUtil.start()
        // takeIf turns the condition into true or null, which is the form await needs.
        await { true.takeIf { !UserInfoModel.getIsShowAd() } }
        assertFalse(AppConst.is_show_ad)
    }

    @Test
    fun failedAnswersTakeTheFailureBranch() {
        // With both device ids empty, the install is expected to fail.
        AppConst.AndroidId = ""
        AppConst.oaid = ""
        GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_SPLASH)
        assertEquals(ActiveEvent(false, 2), await { catcher.events.firstOrNull() })
        assertEquals("", UserInfoModel.getDjid())

        // With the server stopped, the calls that follow cannot connect.
        backend.stop()
        GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_APP)
        // The second event, from the app entry point, carries 1 where the splash carried 2.
        assertEquals(ActiveEvent(false, 1), await { catcher.events.getOrNull(1) })
        var fault = false
        GetHttpDataUtil.getBrands(1, object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(data: Any?) {}
            override fun onFault() { fault = true }
        })
        // Waits for onFault, which getBrands must call once the server is gone.
        await { fault.takeIf { it } }
    }

    @Test
    fun ipRiskAndOuterIpFollowTheBackendSettings() {
        backend.settings.setProperty("risk.ips", "127.0.0.1")
        GetHttpDataUtil.ipRisk()
        assertEquals(IpRiskEvent(true), await { catcher.events.firstOrNull() })

        // Cleared so that the await below sees only the new answer.
        AppConst.DEVICE_OUT_NET_ID = ""
        GetHttpDataUtil.getOutNetIP()
        assertEquals("127.0.0.1", await { AppConst.DEVICE_OUT_NET_ID.ifEmpty { null } })
        // The location is the one the backend reports for a local address.
        assertEquals("本机", AppConst.DEVICE_OUT_NET_LOCATION)
    }

    @Test
    fun whiteListNeedsThePassword() {
        // A wrong password gives this toast and leaves the white-list state empty.
        GetHttpDataUtil.setWhiteListHttp("wrong")
        assertEquals("密码错误", await { ShadowToast.getTextOfLatestToast() })
        assertEquals("", UserInfoModel.getIsWhiteListState())
        // The right password comes from the backend's own settings.
        GetHttpDataUtil.setWhiteListHttp(backend.settings.getProperty("whitelist.password"))
        assertEquals("2", await { UserInfoModel.getIsWhiteListState().ifEmpty { null } })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun brandsProtocolsAndRemoteFilesOfACategory() {
        // Answers from both calls collect here in order, brands at index 0 and protocols at index
        // 1.
        val answers = CopyOnWriteArrayList<Any>()
        val listener = object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(data: Any?) { answers.add(data) }
            override fun onFault() { answers.add("fault") }
        }
        GetHttpDataUtil.getBrands(1, listener)
        val brands = await { answers.firstOrNull() } as List<Brand>
        assertEquals(listOf("格力", "美的", "海尔"), brands.map { it.name })

        GetHttpDataUtil.getProtocols(1, brands[0].id, listener)
        val protocols = await { answers.getOrNull(1) } as List<RemoteIndex>
        assertEquals(listOf("gree_1", "gree_2"), protocols.map { it.remoteMap })
        // The remote file URL of the first protocol serves the pattern text.
        assertEquals("9000 4500 620 540 1600", URL(protocols[0].url).readText().trim())
    }

    @Test
    fun helpQuestionsAndReportsTravelThroughTheClient() {
        var names: List<String>? = null
        // This goes straight through XtmHttp instead of GetHttpDataUtil; onNext gets the whole
        // response and reads its data.
        XtmHttp.toSubscribe(XtmHttp.httpApi.issuesList(emptyMap()), object : XtmObserver<ArrayList<LQHelpQuestionBean>>() {
            override fun onNext(t: LQResponseBase<ArrayList<LQHelpQuestionBean>>) {
                names = t.data?.map { it.name }
            }
        })
        assertEquals("搜索不到电视设备", await { names }.first())

        // Neither report takes a callback, so the test waits until the backend has recorded two.
        GetHttpDataUtil.setBuryingPointLog("uninstall")
        SetListAppHttpUtil.setList(activity)
        await { backend.reports.takeIf { it.size == 2 } }
        // Each report is matched by its path prefix and by a value it must carry.
        assertTrue(backend.reports.any { it.startsWith("/ficteur/equiet") && "uninstall" in it })
        assertTrue(backend.reports.any { it.startsWith("/app/v2/deviceInfoExtend") && activity.packageName in it })
    }
}
