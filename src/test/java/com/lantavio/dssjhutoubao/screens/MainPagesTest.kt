/*
 * Drives the main screen's tabs under Robolectric through one AppRun per test. Before each test,
 * the first launch is followed until the main activity shows. Each test then clicks a tab, finds
 * that tab's fragment view and taps its controls, stepping app time with advance until the
 * expected activity, toast, clipboard text or backend report appears. Values that the screens show
 * or check, such as the contact details and the whitelist password, are read back from the
 * backend's settings rather than written into the test. After each test, close tears down every
 * activity that was opened.
 */
package com.lantavio.dssjhutoubao.screens

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.cling.ClingUpnpService
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.LQMainActivity
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.event.DataFreshEvent
import com.lantavio.dssjhutoubao.ui.activity.LQAllVideoActivity
import com.lantavio.dssjhutoubao.ui.activity.LQContactCustomerServiceActivity
import com.lantavio.dssjhutoubao.ui.activity.LQDeviceActivity
import com.lantavio.dssjhutoubao.ui.activity.LQUserCenterActivity
import com.lantavio.dssjhutoubao.ui.activity.LQWebViewActivity
import com.lantavio.dssjhutoubao.ui.fragment.HomePageFragment
import com.lantavio.dssjhutoubao.ui.fragment.SetFragment
import com.lantavio.dssjhutoubao.ui.fragment.VideoHistoryFragment
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 8: each tab's jobs and the pages they open, reached from the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainPagesTest {
    private val run = AppRun()
    private lateinit var main: LQMainActivity

    @Before
    fun toMain() {
        // toMain returns whatever activity is in front after the wait, so this cast is what fails
        // the test when the launch ended anywhere other than the main screen.
        main = run.toMain() as LQMainActivity
    }

    @After
    fun close() = run.close()

    /**
     * Clicks the tab, lets 500 ms of app time pass so the pager can show its page, then searches
     * the activity's fragments together with each one's child fragments, children listed first. It
     * returns the view of the first fragment of type F; first throws if no such fragment exists,
     * and requireView throws if the fragment has no view yet.
     */
    private inline fun <reified F : Fragment> page(tab: Int): View {
        main.findViewById<View>(tab)!!.performClick()
        run.advance(500)
        return main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.first { it is F }.requireView()
    }

    /**
     * Taps the view with that id under the given view, then fails the test unless until becomes
     * true within 10 s of app time, checked every 50 ms.
     */
    private fun click(view: View, id: Int, until: () -> Boolean) {
        view.findViewById<View>(id)!!.performClick()
        assertTrue(run.advance(10_000, until))
    }

    @Test
    fun homeVideoButtonAsksForMediaPermissionThenOpensTheVideos() {
        page<HomePageFragment>(R.id.button_main).findViewById<View>(R.id.qll_video)!!.performClick()
        // Robolectric records the permission request instead of showing a system dialog, so the
        // test grants the permissions itself and delivers the result. In the result array, every
        // entry is 0, which is PERMISSION_GRANTED.
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(run.app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertTrue(run.advance(2000) { run.front is LQAllVideoActivity })
    }

    @Test
    fun deviceSearchOpensTheDeviceScreen() {
        // Registers the created service's binder for its component, so the app's bindService call
        // to ClingUpnpService connects inside Robolectric; the service is destroyed once the
        // device screen is open.
        val upnp = Robolectric.buildService(ClingUpnpService::class.java).create()
        shadowOf(run.app).setComponentNameAndServiceForBindService(ComponentName(run.app, ClingUpnpService::class.java), upnp.get().onBind(null))
        click(page<HomePageFragment>(R.id.button_main), R.id.ll_search_dev) { run.front is LQDeviceActivity }
        upnp.destroy()
    }

    @Test
    fun historyTabListsTheStoredHistoryOnRefresh() {
        // The list is taken before any history is stored. Posting DataFreshEvent(1) makes the
        // fragment reread the stored history, and the one-element JSON array gives exactly one
        // item.
        val list = page<VideoHistoryFragment>(R.id.button_water).findViewById<RecyclerView>(R.id.recyclerView)!!
        UserInfoModel.setVideoHistory("[{\"path\":\"/sdcard/Movies/a.mp4\"}]")
        EventBus.getDefault().post(DataFreshEvent(1))
        run.advance(200)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun settingsShowVersionDeviceAndOpenThePolicy() {
        val set = page<SetFragment>(R.id.button_set)
        assertEquals("1.0.0", set.findViewById<TextView>(R.id.my_tv_version)!!.text)
        assertEquals(UserInfoModel.getDjid(), set.findViewById<TextView>(R.id.my_tv_dj_number)!!.text)
        click(set, R.id.user_privacy) { run.front is LQWebViewActivity }
        // The privacy row opens the web screen, and the URL that its WebView loaded is read from
        // the WebView's shadow.
        assertEquals(AppConst.URL_PRIVACY_POLICY, shadowOf(run.front!!.findViewById<android.webkit.WebView>(R.id.web_view)!!).lastLoadedUrl)
    }

    @Test
    fun leavingRightAfterOpeningSettingsDropsItsDelayedAdLoad() {
        // This test has no assertions: it passes as long as nothing throws. Re-selecting the
        // settings tab posts an ad load 800 ms later; close then destroys the screens, and the
        // 1000 ms advance runs that delayed post against them.
        page<SetFragment>(R.id.button_set)
        run.advance(1000)
        main.findViewById<View>(R.id.button_main)!!.performClick()
        main.findViewById<View>(R.id.button_set)!!.performClick() // posts XXLEvent(3): an ad load 800 ms on
        run.close()
        run.advance(1000)
    }

    @Test
    fun feedbackLoadsQuestionsChecksEmptyFieldsAndSendsTheForm() {
        click(page<SetFragment>(R.id.button_set), R.id.user_fk) { run.front is LQContactCustomerServiceActivity }
        val form = run.front!!
        // The question list comes from the backend, so the test waits for it. The first submit,
        // made with both fields empty, must be refused with a toast; once the fields are filled,
        // the test waits for a report whose path and body contain the feedback text.
        assertTrue(run.advance(5000) { form.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount > 0 })
        form.findViewById<View>(R.id.contact_btn_submit_info)!!.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.contact_et_backfeed)!!.setText("投屏卡顿")
        form.findViewById<EditText>(R.id.contact_et_mobile_or_qq)!!.setText("13800000000")
        form.findViewById<View>(R.id.contact_btn_submit_info)!!.performClick()
        assertTrue(run.advance(5000) { run.backend.reports.any { it.startsWith("/vip/afterSalesForm") && "投屏卡顿" in it } })
    }

    @Test
    fun contactRowsShowTheServiceFromTheConfigAndCopyDialAndOpenQq() {
        click(page<SetFragment>(R.id.button_set), R.id.user_fk) { run.front is LQContactCustomerServiceActivity }
        val form = run.front!!
        // Reads the three contact values from the backend's settings, in the order email, mobile,
        // qq, so the expected text matches whatever the backend serves.
        val (email, mobile, qq) = listOf("email", "mobile", "qq").map { run.backend.settings.getProperty("contact.$it") }
        assertTrue(run.advance(5000) { form.findViewById<TextView>(R.id.contact_tv_email)!!.text.toString() == email })
        assertEquals(mobile, form.findViewById<TextView>(R.id.contact_tv_mobile)!!.text.toString())
        assertEquals(qq, form.findViewById<TextView>(R.id.contact_tv_qq)!!.text.toString())
        form.findViewById<View>(R.id.contact_tv_copy_email)!!.performClick()
        assertEquals(email, form.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(form.getString(R.string.contact_email_copied), ShadowToast.getTextOfLatestToast())
        form.findViewById<View>(R.id.contact_tv_dial)!!.performClick()
        // The dial Intent is taken off the started-activity queue directly, since advance is not
        // called before it and would otherwise open it.
        val dial = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$mobile", dial.dataString)
        // With checkActivities on, startActivity throws when nothing resolves the Intent. The QQ
        // Intent therefore fails here, and the screen's no-QQ toast is what the test expects.
        shadowOf(run.app).checkActivities(true)
        form.findViewById<View>(R.id.contact_tv_pull_qq)!!.performClick()
        assertEquals(form.getString(R.string.contact_no_qq), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sixAvatarTapsAskForTheWhitelistPasswordAndAWrongOneIsRefused() {
        val set = page<SetFragment>(R.id.button_set)
        // Six taps on the avatar open the password popup. Its buttons sit in the dialog's own
        // window, which is why click searches the dialog's decor view rather than the settings
        // page.
        repeat(6) { set.findViewById<View>(R.id.user_iv_photo)!!.performClick() }
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.input_et_password)!!.setText("wrong")
        // A wrong password must leave the whitelist state other than "2"; the password from the
        // backend's settings must then set it to "2".
        click(popup.window!!.decorView, R.id.exit_tv_check) { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertNotEquals("2", UserInfoModel.getIsWhiteListState())
        popup.findViewById<EditText>(R.id.input_et_password)!!.setText(run.backend.settings.getProperty("whitelist.password"))
        click(popup.window!!.decorView, R.id.exit_tv_check) { UserInfoModel.getIsWhiteListState() == "2" }
    }

    @Test
    fun userCentreOpensFromTheMainScreenAndGoesBack() {
        click(main.window.decorView, R.id.main_userCenter) { run.front is LQUserCenterActivity }
        // The back button on the user centre must finish that activity.
        run.front!!.findViewById<View>(R.id.user_back)!!.performClick()
        assertTrue(run.front!!.isFinishing)
    }
}
