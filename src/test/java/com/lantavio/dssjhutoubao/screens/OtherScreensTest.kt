/*
 * Opens screens that the main flow does not reach. Each one is started through its own static
 * forward helper, called on a bare FragmentActivity host, or through a direct Intent. The Intent a
 * helper starts is then taken from the shadow app and opened through AppRun, so front and cleanup
 * follow it. Tests type into fields, tap, and read the outcome from views, the latest dialog or
 * the backend's reports. The lazy host is built only when a test uses it.
 */
package com.lantavio.dssjhutoubao.screens

import android.content.Intent
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.filler.FillerActivity
import com.lantavio.dssjhutoubao.ui.activity.HistoryActivity
import com.lantavio.dssjhutoubao.ui.activity.LQBaseActivity
import com.lantavio.dssjhutoubao.ui.activity.LQCommonUiActivity
import com.lantavio.dssjhutoubao.ui.activity.LQRandomListUiActivity
import com.lantavio.dssjhutoubao.ui.activity.LQRandomUiActivity
import com.lantavio.dssjhutoubao.ui.activity.LQStrongXZActivity
import com.lantavio.dssjhutoubao.ui.fragment.HistoryPageFragment
import com.lantavio.dssjhutoubao.ui.fragment.VideoHistoryFragment
import com.lantavio.dssjhutoubao.utils.NowlegeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 12: the screens nothing in the first commit starts, each opened from its own start. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    private val run = AppRun()

    @After
    fun close() = run.close()

    /**
     * Built directly rather than through run, so it is not in AppRun's opened list, and close does
     * not destroy it.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * Each call takes one Intent off the started-activity queue, so it must follow exactly one
     * forward call. If nothing was started, open fails on the missing component.
     */
    private fun opened() = run.open(shadowOf(run.app).nextStartedActivity)

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    // Enters the bounds on the random number screen, taps OK and gives the value it then shows.
    private fun View.pickBetween(min: String, max: String): String {
        type(R.id.min_et, min)
        type(R.id.max_et, max)
        findViewById<View>(R.id.random_tv_ok)!!.performClick()
        return findViewById<TextView>(R.id.random_tv_value)!!.text.toString()
    }

    @Test
    fun randomPickerStaysInItsRangeAndRefusesMinAboveMax() {
        LQRandomUiActivity.forward(host, "随机数")
        val screen = opened().window.decorView
        // Bounds 7 and 7 can only give 7. Bounds 7 and 3 must be refused, so the value shown stays
        // 7 from the first pick.
        assertEquals("随机值：7", screen.pickBetween("7", "7"))
        assertEquals("随机值：7", screen.pickBetween("7", "3"))
    }

    @Test
    fun randomPickersAnswerANumberTooLargeForAnIntWithAMessage() {
        LQRandomUiActivity.forward(host, "随机数")
        val random = opened().window.decorView
        // 12345678901 is above Int.MAX_VALUE (2147483647), so the pick must be refused and the
        // value must stay as it was before.
        val before = random.findViewById<TextView>(R.id.random_tv_value)!!.text.toString()
        assertEquals(before, random.pickBetween("1", "12345678901"))
        LQRandomListUiActivity.forward(host, "随机列表")
        val list = opened().window.decorView
        list.type(R.id.random_et_value, "a\nb")
        // A count above the Int range on the list screen must also be refused, with no result
        // popup shown.
        list.type(R.id.input_et_count, "12345678901")
        list.findViewById<View>(R.id.random_tv_ok)!!.performClick()
        assertNull(ShadowDialog.getLatestDialog()) // refused with a message: no picks shown
    }

    /** The fields read with toInt() take no letters, and the items field (split on "\n") takes several lines. */
    @Test
    fun randomPickersTakeDigitsInNumberFieldsAndLinesInTheItemsField() {
        LQRandomUiActivity.forward(host, "随机数")
        val random = opened().window.decorView
        LQRandomListUiActivity.forward(host, "随机列表")
        val list = opened().window.decorView
        // Each field starts empty on a newly opened screen. Appending "1a2" must leave "12", with
        // the letter dropped by the field itself.
        for (field in listOf(R.id.min_et, R.id.max_et).map { random.findViewById<EditText>(it)!! } + list.findViewById<EditText>(R.id.input_et_count)!!) {
            field.text.append("1a2")
            assertEquals("12", field.text.toString())
        }
        // The items field's input type must include the multi-line flag.
        assertTrue(list.findViewById<EditText>(R.id.random_et_value)!!.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0)
    }

    @Test
    fun randomListPicksDistinctItemsInAPopup() {
        LQRandomListUiActivity.forward(host, "随机列表")
        val screen = opened().window.decorView
        screen.type(R.id.random_et_value, "a\nb\nc")
        screen.type(R.id.input_et_count, "2")
        screen.findViewById<View>(R.id.random_tv_ok)!!.performClick()
        // The popup's text is split into lines and blank lines are dropped. A count of 2 over a, b
        // and c must yield two different items, all taken from that list.
        val shown = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.show_tv_list)!!.text.lines().filter { it.isNotEmpty() }
        assertEquals(2, shown.toSet().size)
        assertTrue(shown.all { it in listOf("a", "b", "c") })
    }

    @Test
    fun commonUiShowsTheArticleOfItsTitle() {
        LQCommonUiActivity.forward(host, "什么是水")
        // The title passed to forward selects the article: this title must show the text that
        // NowlegeUtil.getWater1 returns.
        assertEquals(NowlegeUtil.getWater1(), opened().findViewById<TextView>(R.id.common_tv_content)!!.text.toString())
    }

    @Test
    fun historyActivityAndHistoryPageShowTheVideoPageFirst() {
        LQBaseActivity.forward<HistoryActivity>(host)
        val history = opened() as HistoryActivity
        run.advance(200)
        assertTrue(history.supportFragmentManager.fragments.any { it is VideoHistoryFragment && it.isVisible })
        // The same page fragment, added to the bare host with commitNow, must also show its video
        // page first.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HistoryPageFragment()).commitNow()
        run.advance(200)
        assertTrue(host.supportFragmentManager.fragments.any { it is VideoHistoryFragment && it.isVisible })
    }

    @Test
    fun historyActivityRecreatedKeepsOnePageOfEachKind() {
        // Built outside run so that recreate can be called on the controller. The test destroys it
        // itself at the end, because close would not. After recreation, only one
        // VideoHistoryFragment may remain.
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup()
        run.advance(200)
        history.recreate()
        run.advance(200)
        assertEquals(1, history.get().supportFragmentManager.fragments.count { it is VideoHistoryFragment })
        history.pause().stop().destroy()
    }

    @Test
    fun strongXZReportsTheUninstallAndOpensTheAppSettings() {
        run.open(Intent(run.app, LQStrongXZActivity::class.java))
        // Opening the activity must start the app-settings Intent right away. It is read off the
        // queue here; since it has no component, advance would only print it rather than open it.
        assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS, shadowOf(run.app).nextStartedActivity.action)
        assertTrue(run.advance(5000) { run.backend.reports.any { "uninstall" in it } })
    }

    @Test
    fun fillerShowsItsLayout() {
        val filler = run.open(Intent(run.app, FillerActivity::class.java))
        // The content frame must have at least one child once the activity is set up.
        assertTrue(filler.findViewById<android.view.ViewGroup>(android.R.id.content)!!.childCount > 0)
    }
}
