/*
 * Walks the IR remote-control screens under Robolectric: choosing a type, brand and test remote,
 * saving it, opening it from YMTPFragment's list, pressing keys, deleting it, and the failures of
 * brand search and download. A shadowed ConsumerIrManager records every transmitted pattern in
 * ShadowIr.sent, which tests read to count sends and, through sentByte, to read single bytes. Each
 * test gets its own BackendServer, published through the app.baseUrl system property, and screens
 * follow one another through next, which builds whatever activity the previous screen started.
 * Saved remotes persist through RemoteControl, whose listRemoteControls the tests read back.
 */
package com.lantavio.dssjhutoubao.ui

import android.app.Activity
import backend.BackendServer
import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lantavio.dssjhutoubao.APP
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.RemoteControl
import com.lantavio.dssjhutoubao.ui.activity.LQRemoteControlActivity
import com.lantavio.dssjhutoubao.ui.activity.LQRemoteTestActivity
import com.lantavio.dssjhutoubao.ui.activity.LQSelectBrandActivity
import com.lantavio.dssjhutoubao.ui.activity.LQSelectTypeActivity
import com.lantavio.dssjhutoubao.ui.fragment.AirFragment
import com.lantavio.dssjhutoubao.ui.fragment.YMTPFragment
import java.io.File
import java.util.Collections
import java.util.concurrent.CyclicBarrier
import net.irext.webapi.model.RemoteIndex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RemoteControlTest.ShadowIr::class])
class RemoteControlTest {

    /** The phone's IR transmitter, which Robolectric does not provide: it keeps what is sent. */
    @Implements(ConsumerIrManager::class)
    class ShadowIr {
        /**
         * The shadowed constructor does nothing, so getting the IR service needs no hardware.
         */
        @Implementation
        fun __constructor__(context: Context) {}

        /**
         * Always reports an emitter.
         */
        @Implementation
        fun hasIrEmitter() = true

        @Implementation
        fun transmit(carrierFrequency: Int, pattern: IntArray) {
            // The carrier frequency is dropped, and only the pattern array is kept, by reference.
            sent.add(pattern)
        }

        companion object {
            /**
             * Static and shared by all tests, so setUp clears it.
             */
            val sent = mutableListOf<IntArray>()
        }
    }

    private val app = APP.instance
    /**
     * Started when JUnit builds the test object, which it does anew for each test, so every test
     * gets a fresh server that tearDown stops.
     */
    private val backend = BackendServer(0, File("stubs/backend")).start()

    @Before
    fun setUp() {
        // Points the app's HTTP calls at this server's port for the duration of the test; tearDown
        // clears it again.
        System.setProperty("app.baseUrl", "http://127.0.0.1:${backend.port()}")
        // Ads stay off for every screen here.
        AppConst.is_show_ad = false
        ShadowIr.sent.clear()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idle runs only the tasks already due; it does not move the looper clock forward.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Real sleeps give the backend and database threads time to finish.
            Thread.sleep(20)
        }
        // Ten seconds of real time without done returning true fails the test.
        throw AssertionError("timed out")
    }

    private inline fun <reified T : Activity> next(from: Activity): T {
        var intent: Intent? = null
        // Polls until the given activity has started something, keeping that intent.
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        // The started activity must be T, the type the caller named.
        assertEquals(T::class.java.name, intent!!.component!!.className)
        // T is built from that very intent, so its extras are the ones the previous screen put in.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** YMTPFragment showing the saved remotes (at least one). */
    private fun showList(): YMTPFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = YMTPFragment.newInstance("", "")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The adapter is set only after the saved remotes have been read, so its presence marks
        // the list as loaded.
        waitFor { list.binding.mainGridview.adapter != null }
        return list
    }

    private fun save(): File {
        // The remote is stored with the same remoteMap that the file name below uses.
        RemoteControl.createRemoteControl(RemoteControl().apply {
            categoryId = 1; categoryName = "0"; brandName = "格力"; remoteMap = "gree_1"; subCategory = 1
        })
        // The .ir file is named from remoteMap and holds the pattern text; it is returned so that
        // deleteSavedRemote can check it was removed.
        return File(app.getExternalFilesDir(null), "irext_gree_1.ir").apply { writeText("9000 4500 620 540 1600") }
    }

    /**
     * The most recent dialog, which is where the confirmation popups show their select_yes button.
     */
    private fun latestPopupView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    @Test
    fun addRemoteFromTypeBrandAndTest() {
        val type = Robolectric.buildActivity(LQSelectTypeActivity::class.java).setup().get()
        // getView builds the first type cell and clicks it without laying out the grid.
        type.binding.selectTypeGrid.adapter.getView(0, null, type.binding.selectTypeGrid).performClick()
        val brand = next<LQSelectBrandActivity>(type)
        // Brands load from the backend, so the list is awaited before the first brand is tapped.
        waitFor { brand.binding.listBrand.childCount > 0 }
        brand.binding.listBrand.getChildAt(0).performClick()
        val test = next<LQRemoteTestActivity>(brand)
        // mIRDecode is awaited before any key is pressed.
        waitFor { test.mIRDecode != null }
        test.binding.power.performClick()
        // One key press gives one transmit.
        assertEquals(1, ShadowIr.sent.size)
        test.binding.selectYes.performClick()
        // Confirms the save in the popup that selectYes opens.
        latestPopupView(R.id.select_yes).performClick()
        next<LQRemoteControlActivity>(test)
        // Saving finishes every earlier screen of the flow.
        assertTrue(type.isFinishing && brand.isFinishing && test.isFinishing)
        assertEquals(1, showList().binding.mainGridview.adapter.count)
        // The saved row keeps the brand chosen on the brand screen.
        assertEquals("格力", RemoteControl.listRemoteControls(0, 100).single().brandName)
    }

    /** The air-conditioner page of a saved remote, opened from the list. */
    private fun openSavedRemote(): AirFragment {
        save()
        val list = showList()
        // Category 1, as saved, opens as an AirFragment in the control screen's fragment
        // container.
        list.binding.mainGridview.adapter.getView(0, null, list.binding.mainGridview).performClick()
        val control = next<LQRemoteControlActivity>(list.requireActivity())
        return control.supportFragmentManager.findFragmentById(R.id.fragment) as AirFragment
    }

    @Test
    fun openSavedRemoteAndPressKeys() {
        val air = openSavedRemote()
        air.binding.power.performClick()
        air.binding.add.performClick()
        assertEquals(2, ShadowIr.sent.size)
        // Power and add must send different patterns.
        assertFalse(ShadowIr.sent[0].contentEquals(ShadowIr.sent[1]))
    }

    /** Byte [index] of a sent pattern (key, power, mode, temperature, wind speed, ...); a 1600 µs space is a 1. */
    private fun sentByte(pattern: IntArray, index: Int) =
        (0 until 8).fold(0) { value, bit -> value * 2 + if (pattern[2 + index * 16 + bit * 2 + 1] == 1600) 1 else 0 }

    @Test
    fun swingKeySendsSwingBothWaysAndTheFourthWindSpeedPressIsAuto() {
        val air = openSavedRemote()
        // Both g4 presses must send 7 in byte 0.
        air.binding.g4.performClick()
        air.binding.g4.performClick()
        assertEquals(listOf(7, 7), ShadowIr.sent.map { sentByte(it, 0) })
        // Four g2 presses: byte 4 of the sends must run 1, 2, 3 and then back to 0.
        repeat(4) { air.binding.g2.performClick() }
        // drop(2) skips the two swing sends. sentByte skips the first two entries, takes 16
        // entries per byte and reads the space after each mark, high bit first, so bit 0 of byte 4
        // sits at entry 2 + 64 + 1 = 67.
        assertEquals(listOf(1, 2, 3, 0), ShadowIr.sent.drop(2).map { sentByte(it, 4) })
    }

    @Test
    fun deleteSavedRemote() {
        val file = save()
        val grid = showList().binding.mainGridview
        // The adapter is kept so that the same instance can be checked after the delete.
        val adapter = grid.adapter
        // A long press asks for confirmation in a popup.
        adapter.getView(0, null, grid).performLongClick()
        latestPopupView(R.id.select_yes).performClick()
        assertEquals(0, adapter.count)
        assertTrue(RemoteControl.listRemoteControls(0, 100).isEmpty())
        // Deleting must also remove the remote's .ir file.
        assertFalse(file.exists())
    }

    @Test
    fun brandSearchWithoutMatchSaysSo() {
        // The brand screen reads its type from the app's shared view model.
        app.sharedViewModel.type = 1
        val intent = Intent(app, LQSelectBrandActivity::class.java).putExtra("name", "空调")
        val brand = Robolectric.buildActivity(LQSelectBrandActivity::class.java, intent).setup().get()
        // The adapter appears once the brands have loaded.
        waitFor { brand.adapter != null }
        // Setting the text runs the search at once, since the toast is checked without any wait.
        brand.binding.edit.setText("索尼")
        assertEquals(app.getString(R.string.brand_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedDownloadSendsNothing() {
        // A remote file URL on this test's backend, for a remote map named none.
        val url = "http://127.0.0.1:${backend.port()}/dj-tools-api/remoteControl/file/none"
        val remotes: ArrayList<RemoteIndex> = Gson().fromJson(
            """[{"categoryId":1,"subCate":1,"remoteMap":"none","url":"$url"}]""",
            object : TypeToken<ArrayList<RemoteIndex>>() {}.type
        )
        val intent = Intent(app, LQRemoteTestActivity::class.java).putExtra("name", "格力").putExtra("remote", remotes)
        // The test screen is opened directly, with that remote list in its extras.
        val test = Robolectric.buildActivity(LQRemoteTestActivity::class.java, intent).setup().get()
        waitFor { test.mIRDecode != null }
        // No popup may be showing after the failed download.
        assertFalse(test.popupView.isShow)
        test.binding.power.performClick()
        // A key press after a failed download transmits nothing.
        assertTrue(ShadowIr.sent.isEmpty())
    }

    /**
     * On a fresh install YMTPFragment's first show reads the remotes on two threads at once; they
     * race to create the table. The later rounds repeat that first read with more threads, as a
     * warm JVM narrows the race.
     */
    @Test
    fun firstShowOnFreshInstallCreatesTheTableOnce() {
        // Synchronized because worker threads add to it.
        val errors = Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions that no thread handles are collected here instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val list = YMTPFragment.newInstance("", "")
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
            // mRemoteControls being set shows that the fragment's first read has returned.
            waitFor { list.mRemoteControls != null }
            // Gives the fragment's other read time to finish before the rounds begin.
            Thread.sleep(300)
            repeat(50) {
                // Deleting the database before each round puts the next read back on the
                // fresh-install path.
                app.deleteDatabase("remote.db")
                // The barrier holds all eight threads until every one has arrived, so their reads
                // start together.
                val start = CyclicBarrier(8)
                val threads = List(8) { Thread { start.await(); RemoteControl.listRemoteControls(0, 100) } }
                threads.forEach { it.start() }
                // join waits for every thread, so errors is complete before the next round starts.
                threads.forEach { it.join() }
            }
        } finally {
            // The previous handler is restored even if a round throws.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // Any exception from any thread fails the test and appears in the message.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
