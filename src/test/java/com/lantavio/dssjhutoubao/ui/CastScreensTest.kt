/*
 * Drives the casting screens and cast-control pages under Robolectric, and checks what reaches the
 * DlnaTv each test starts: its URI, play state, volume, position and the bytes it fetched. setUp
 * sends the app's MediaStore queries to the nested Media provider and hands bindService the binder
 * of a ClingUpnpService built here, so phoneFile rows and device search both work; tearDown stops
 * the TV, the DLNA manager, the local file server and that service in that order. Tests that need
 * a connected device call connectTv first. Because TV and discovery work runs on other threads
 * while the main looper is paused, all waiting goes through await, which sleeps real time and
 * advances looper time together.
 */
package com.lantavio.dssjhutoubao.ui

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.android.cling.ClingDLNAManager
import com.android.cling.ClingUpnpService
import com.android.cling.control.OnDeviceControlListener
import com.lantavio.dssjhutoubao.APP
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.csj.AdManagerHolder
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.ui.activity.LQAllAudioActivity
import com.lantavio.dssjhutoubao.ui.activity.LQAllImageActivity
import com.lantavio.dssjhutoubao.ui.activity.LQAllVideoActivity
import com.lantavio.dssjhutoubao.ui.activity.LQDeviceActivity
import com.lantavio.dssjhutoubao.ui.activity.LQMediaPlayActivity
import com.lantavio.dssjhutoubao.ui.fragment.AudioDetailFragment
import com.lantavio.dssjhutoubao.ui.fragment.PhotoDetailFragment
import com.lantavio.dssjhutoubao.ui.fragment.VideoDetailFragment
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import tv.DlnaTv

/** Casting from the app's screens to the stand-in TV (issue 9) and the cast-control pages (issue 10). */
@RunWith(RobolectricTestRunner::class)
class CastScreensTest {
    private val app = RuntimeEnvironment.getApplication() as APP
    /**
     * 3000 bytes counting 0 to 127 and then wrapping to -128 onward, written into every phone
     * file; assertTvPlays compares what the TV's URI serves against this exact array, so a served
     * file with the wrong length or order fails.
     */
    private val bytes = ByteArray(3000) { it.toByte() }
    /**
     * Created in setUp and destroyed in tearDown; its binder is what every bindService for
     * ClingUpnpService returns.
     */
    private lateinit var upnp: ServiceController<ClingUpnpService>
    /**
     * Null until startTv; tearDown stops it only if set, and a test that stops it early clears it
     * so it is not stopped twice.
     */
    private var tv: DlnaTv? = null

    @Before
    fun setUp() {
        AppConst.currentTPWay = "1" // what LQMainActivity sets at start
        // AppConst is global and outlives each test, so the casting switch, the connected device
        // and the connected flag are reset before each one.
        AppConst.openToupingKG = true
        AppConst.controlDevice = null
        AppConst.isLiJie = false
        // The provider's rows live in a companion object shared by all tests, so they are cleared
        // to keep one test's files out of another's lists.
        Media.rows.clear()
        // Registers Media under the authority media, which is the MediaStore authority, so the
        // screens' MediaStore queries land in it.
        Robolectric.setupContentProvider(Media::class.java, "media")
        // Built and created here but not bound; the binding comes from the shadow wiring below.
        upnp = Robolectric.buildService(ClingUpnpService::class.java).create()
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false) // as on a phone
        // Any bindService for ClingUpnpService gets this service's own binder, so the screens that
        // bind it reach the same instance that tearDown destroys.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ClingUpnpService::class.java), upnp.get().onBind(null))
    }

    @After
    fun tearDown() {
        // Stopping everything here means the next test starts without this test's device or file
        // server.
        tv?.stop()
        ClingDLNAManager.getInstance().destroy()
        ClingDLNAManager.stopLocalFileService(app)
        upnp.destroy()
    }

    @Test
    fun videoIsCastToTheTvPickedInTheDeviceDialog() {
        // The row is added before the screen is built so that the screen's list includes it.
        val path = phoneFile("clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION to 5000L)
        startTv()
        val screen = Robolectric.buildActivity(LQAllVideoActivity::class.java).setup().get()
        // Tapping the cast button on the first row opens the device popup; clickRow lays the list
        // out first so that row exists.
        clickRow(screen.findViewById(R.id.recyclerView)!!, R.id.tv_cast)
        val dialog = screen.getDevicePopupView() as DeviceDialogPopup
        // The popup fills from the device search, which answers on another thread, so the test
        // waits until exactly one TV is listed.
        await("TV listed") { dialog.recyclerView.adapter!!.itemCount == 1 }
        // A null id clicks the whole row, which picks that TV and starts the cast.
        clickRow(dialog.recyclerView, null)
        assertTvPlays(path)
        // History is written after the cast, so it is awaited rather than checked at once.
        await("history") { UserInfoModel.getVideoHistory().contains(path) }
    }

    @Test
    fun imageIsCast() {
        val path = phoneFile("photo.jpg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Connecting first lets the image screen cast straight to the device, with no popup.
        connectTv()
        val screen = Robolectric.buildActivity(LQAllImageActivity::class.java).setup().get()
        // The image list fills after setup, so its count is awaited before the row is clicked.
        await("images listed") { screen.recyclerView.adapter!!.itemCount == 1 }
        clickRow(screen.recyclerView, R.id.cast)
        assertTvPlays(path)
        await("history") { UserInfoModel.getImageHistory().contains(path) }
    }

    @Test
    fun songIsCast() {
        val path = phoneFile("song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.TITLE to "song")
        castFromSongList(path)
        await("history") { UserInfoModel.getAudioHistory().contains(path) }
    }

    @Test
    fun castingAgainReusesTheServerThatLeavingTheDevicePageStops() {
        val path = phoneFile("song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.TITLE to "song")
        val screen = castFromSongList(path)
        // A second cast of the same song from the same screen must reach the TV again, reusing the
        // file server that the first cast started.
        clickRow(screen.recyclerView, R.id.audio_cast)
        assertTvPlays(path)
        // Running the device page through its whole lifecycle is what must stop the file server.
        Robolectric.buildActivity(LQDeviceActivity::class.java).setup().pause().stop().destroy()
        // Binding succeeds only if nothing still listens on this port, so this line throws if the
        // server outlived the device page.
        ServerSocket(8192).close()
    }

    @Test
    fun deviceDialogShownTwiceKeepsOneBindingAndNoObserverOnceClosed() {
        // Only a row is needed; no TV is running while the popups are shown.
        phoneFile("clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        val screen = Robolectric.buildActivity(LQAllVideoActivity::class.java).setup().get()
        // Each of the two rounds opens the popup from the first row and dismisses it, idling once
        // so the dismissal callbacks run.
        val dialogs = List(2) {
            clickRow(screen.findViewById(R.id.recyclerView)!!, R.id.tv_cast)
            (screen.getDevicePopupView() as DeviceDialogPopup).also { it.dismiss(); idle(0) }
        }
        // Showing the popup twice must not bind ClingUpnpService twice.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
        startTv()
        // The TV starts only after both popups are gone, so a device showing up in searchDevices
        // could reach them only if they still observed it.
        await("TV found") { ClingDLNAManager.getInstance().searchDevices.value!!.isNotEmpty() }
        // Both dismissed popups must still list no devices.
        assertEquals(listOf(0, 0), dialogs.map { it.mAdapter.itemCount })
    }

    @Test
    fun deviceScreenLeftBeforeTheTvAnswersKeepsTheConnection() {
        startTv()
        val controller = Robolectric.buildActivity(LQDeviceActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        await("TV listed") { list.adapter!!.itemCount == 1 }
        clickRow(list, null)
        // The page is destroyed right after the tap, before the connect answer arrives.
        controller.pause().stop().destroy()
        // The connection must still complete after the page that began it is gone.
        await("connected") { AppConst.isLiJie }
    }

    @Test
    fun deviceScreenShowsItsFeedAdWhenAdsAreOn() {
        AppConst.is_show_ad = true
        // AppConst.is_show_ad is global, so the finally block turns ads off again even when the
        // assertion fails.
        try {
            AdManagerHolder.init(app) // the ad network started, as the app does after the agreement
            val screen = Robolectric.buildActivity(LQDeviceActivity::class.java).setup().get()
            // A second of looper time gives the ad's posted work time to run before the container
            // is checked.
            idle(1000)
            assertTrue(screen.findViewById<FrameLayout>(R.id.home_container)!!.childCount > 0)
        } finally {
            AppConst.is_show_ad = false
        }
    }

    @Test
    fun deviceScreenConnectsTheTappedTv() {
        startTv()
        val screen = Robolectric.buildActivity(LQDeviceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        await("TV listed") { list.adapter!!.itemCount == 1 }
        clickRow(list, null)
        // This is the same tap as in the lifecycle test above, but here the page stays open.
        await("connected") { AppConst.isLiJie }
    }

    @Test
    fun withoutTvTheDeviceDialogSaysSo() {
        phoneFile("clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        val screen = Robolectric.buildActivity(LQAllVideoActivity::class.java).setup().get()
        clickRow(screen.findViewById(R.id.recyclerView)!!, R.id.tv_cast)
        val dialog = screen.getDevicePopupView() as DeviceDialogPopup
        // Three seconds of looper time with no TV running lets the search run its course with
        // nothing found.
        idle(3000)
        assertEquals(View.VISIBLE, dialog.tv_empty.visibility)
        assertEquals(View.GONE, dialog.layout_data.visibility)
        assertEquals(app.getString(R.string.emy_layout), dialog.tv_empty.text.toString())
    }

    @Test
    fun castToATvThatLeftFailsAndKeepsNoHistory() {
        phoneFile("song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.TITLE to "song")
        connectTv()
        // The TV stops after the connect, so AppConst.controlDevice still names a device that no
        // longer answers; tv is cleared so tearDown does not stop it again.
        tv!!.stop()
        tv = null
        val screen = Robolectric.buildActivity(LQAllAudioActivity::class.java).setup().get()
        clickRow(screen.recyclerView, R.id.audio_cast)
        // The toast comes from the cast's callback, so it is awaited, and only its prefix is
        // compared.
        await("failure toast") { ShadowToast.getTextOfLatestToast()?.startsWith("投放失败") == true }
        // A failed cast must leave the audio history empty.
        assertEquals("", UserInfoModel.getAudioHistory())
    }

    @Test
    fun mediaPlayScreenPreviewsAndCasts() {
        val path = phoneFile("clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        // In these tests type 1 goes with video, 2 with photo and 3 with audio; the pages read the
        // type, path and title from AppConst.
        select(1, path)
        connectTv()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start only fires an intent from the host activity; the test takes that intent and builds
        // the play screen from it, so the extras it checks are the ones start put there.
        LQMediaPlayActivity.start(from, path, "clip")
        val intent = shadowOf(from).nextStartedActivity
        val controller = Robolectric.buildActivity(LQMediaPlayActivity::class.java, intent).setup()
        val screen = controller.get()
        assertEquals("clip", screen.mBinding.title.text.toString())
        assertTrue(screen.mBinding.playerView.player != null)
        screen.mBinding.qmuiToufang.performClick()
        assertTvPlays(path)
        // The player is captured before the screen is destroyed so that its release can be checked
        // afterward.
        val player = screen.mBinding.playerView.player as ExoPlayer
        controller.pause().stop().destroy()
        assertTrue(player.isReleased)
    }

    @Test
    fun videoPageCastsAndMutesTheTv() {
        val path = phoneFile("clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        select(1, path)
        connectTv()
        val page = host(VideoDetailFragment())
        click(page.requireView().findViewById(R.id.start_tp)!!)
        await("TV URI") { tv!!.uri.endsWith(path) }
        click(page.requireView().findViewById(R.id.exo_lzy_volume_button)!!) // sound is on by default
        await("TV muted") { tv!!.volume == 0 }
    }

    @Test
    fun photoPageCastsAndStops() {
        val path = phoneFile("photo.jpg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        select(2, path)
        connectTv()
        val page = host(PhotoDetailFragment())
        click(page.requireView().findViewById(R.id.start_tp)!!)
        assertTvPlays(path)
        click(page.requireView().findViewById(R.id.stop_tp)!!)
        // Stopping from the page must move the TV to STOPPED, the state name that DlnaTv reports.
        await("TV stopped") { tv!!.state == "STOPPED" }
    }

    @Test
    fun audioPagePlayerControlsReachTheTv() {
        // castSong leaves a 5000 ms song cast and playing on the TV.
        val page = castSong(5000)
        val playPause = page.requireView().findViewById<View>(R.id.ivPlayPause)!!
        playPause.performClick() // play
        Thread.sleep(500)
        playPause.performClick() // pause
        // PAUSED_PLAYBACK as the TV reports it shows that the pause reached the TV, not just the
        // local player.
        await("TV paused") { tv!!.state == "PAUSED_PLAYBACK" }
        page.requireView().findViewById<View>(R.id.ivVolume)!!.performClick()
        await("TV muted") { tv!!.volume == 0 }
    }

    @Test
    fun audioPagePlaysTheChosenSongOnceItIsPrepared() {
        select(3, phoneFile("song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI))
        // Every MediaPlayer created from here on reports a 5000 ms duration and prepares with no
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        var player: MediaPlayer? = null
        // A phone's player refuses start() before it is prepared.
        ShadowMediaPlayer.setCreateListener { p, shadow -> player = p; shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        // The page itself must create, prepare and start the player; the test only hosts it.
        host(AudioDetailFragment())
        // 100 ms of looper time lets the prepare and the start that follows it run.
        idle(100)
        // Under EMULATE a start() before prepare leaves the player not playing, so this also
        // checks the order of the two calls.
        assertTrue(player!!.isPlaying)
    }

    @Test
    fun audioPageBarFollowsASongLongerThanHalfAnHour() {
        select(3, phoneFile("song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI))
        // A one-hour song: 3,600,000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        val page = host(AudioDetailFragment())
        // Starting playback from the page sets its progress updates going.
        click(page.requireView().findViewById(R.id.ivPlayPause)!!)
        // Seeks the player directly to 2,700,000 ms, three quarters of the song.
        player!!.seekTo(2_700_000)
        // Looper time lets the page's posted bar updates run.
        idle(600)
        // 750 is three quarters of 1000, so this expects a bar of 1000 steps, with the position
        // mapped by its share of the duration.
        assertEquals(750, page.requireView().findViewById<SeekBar>(R.id.seekBar)!!.progress)
    }

    @Test
    fun videoPageReleasesItsPlayerWithItsView() {
        val page = host(VideoDetailFragment())
        val player = page.requireView().findViewById<PlayerView>(R.id.playerView)!!.player as ExoPlayer
        // commitNow removes the fragment and destroys its view before returning, so the player
        // must already be released when the assertion runs.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        assertTrue(player.isReleased)
    }

    @Test
    fun audioPageSeekToTheMiddleOfTheBarSeeksTheSongToItsMiddle() {
        // A 200,000 ms song, which is 00:03:20.
        val page = castSong(200_000)
        val bar = page.requireView().findViewById<SeekBar>(R.id.seekBar)!!
        // The touch x is halfway along the track between the paddings, not half of the bar's full
        // width.
        val middle = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) / 2f
        // A down and an up at the same point make a tap, which moves the thumb and ends the drag
        // in one step.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, middle, bar.height / 2f, 0))
        // Half of 200,000 ms is 100,000 ms, which the TV reports as 00:01:40.
        await("TV at 00:01:40 of the 00:03:20 song") { tv!!.position == "00:01:40" }
    }

    @Test
    fun addButtonsOpenTheMediaLists() {
        shadowOf(app).grantPermissions(
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO")
        // Each triple pairs a page, its add button and the list screen that the button must start;
        // each page gets its own host activity.
        for ((page, add, list) in listOf(
            Triple(VideoDetailFragment(), R.id.add_video, LQAllVideoActivity::class.java),
            Triple(PhotoDetailFragment(), R.id.add_photo, LQAllImageActivity::class.java),
            Triple(AudioDetailFragment(), R.id.add_audio, LQAllAudioActivity::class.java))) {
            click(host(page).requireView().findViewById(add)!!)
            // The started intent is read from the page's own host activity, which is where the
            // button starts it.
            assertEquals(list.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
        }
    }

    private fun phoneFile(name: String, collection: Uri, vararg extra: Pair<String, Any>): String {
        // The file is really written under external storage, because the TV later fetches its
        // bytes through the app's file server.
        val file = File(Environment.getExternalStorageDirectory(), name).apply { writeBytes(bytes) }
        // Rows are grouped by collection Uri, and every row gets _ID 1, so a lookup by id matches
        // every row of that collection; extra pairs come last, so they override columns of the
        // same name.
        Media.rows.getOrPut(collection) { mutableListOf() } += mapOf(
            MediaStore.MediaColumns._ID to 1L, MediaStore.MediaColumns.DATA to file.absolutePath,
            MediaStore.MediaColumns.DISPLAY_NAME to name, MediaStore.MediaColumns.SIZE to bytes.size.toLong()) + extra
        // The absolute path is what the screens store in history and what the TV's URI must end
        // with.
        return file.absolutePath
    }

    private fun select(type: Int, path: String) {
        // The title is the file name without its extension, so clip.mp4 gives clip.
        AppConst.pathType = type
        AppConst.currentPlayPath = path
        AppConst.currentPlayTitle = File(path).nameWithoutExtension
    }

    private fun startTv() {
        // Each call replaces tv with a new DlnaTv announced under this name.
        tv = DlnaTv().start("Stand-in TV")
    }

    /** Finds the TV and connects to it the way the device page does. */
    private fun connectTv() {
        startTv()
        var connected = false
        // Binds ClingUpnpService, which setUp wired to the service built there; the callback is
        // not needed.
        com.android.cling.startBindUpnpService(app) {}
        // Device discovery runs on other threads, so the test waits for the first device to be
        // found.
        await("TV found") { ClingDLNAManager.getInstance().searchDevices.value!!.isNotEmpty() }
        // connectDevice returns at once, so the device is stored straight away while onConnected
        // flips connected later.
        AppConst.controlDevice = ClingDLNAManager.getInstance().connectDevice(
            ClingDLNAManager.getInstance().searchDevices.value!![0],
            object : OnDeviceControlListener {
                override fun onConnected(device: org.jupnp.model.meta.Device<*, *, *>) {
                    connected = true
                }
            })
        // connectTv returns only after onConnected has run.
        await("connected") { connected }
    }

    private fun assertTvPlays(path: String) {
        // Both conditions are needed: the TV must report PLAYING and must have something in
        // fetched before its URI is checked.
        await("TV fetched the file") { tv!!.state == "PLAYING" && tv!!.fetched != null }
        // The URI doubles as the failure message, so a mismatch shows it.
        assertTrue(tv!!.uri, tv!!.uri.endsWith(path))
        // The test reads the URI again itself and compares the result with bytes, which proves the
        // phone's server serves the file's own content.
        assertArrayEquals(bytes, URL(tv!!.uri).readBytes())
    }

    private fun host(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // android.R.id.content is the activity's root container; commitNow attaches the fragment
        // and creates its view before returning.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the tasks posted while the view was created.
        idle(0)
        return fragment
    }

    // The song list screen after it has cast the song at path to the connected TV.
    private fun castFromSongList(path: String): LQAllAudioActivity {
        connectTv()
        val screen = Robolectric.buildActivity(LQAllAudioActivity::class.java).setup().get()
        clickRow(screen.recyclerView, R.id.audio_cast)
        assertTvPlays(path)
        return screen
    }

    // The audio page with a song of the given length that it has cast to the connected TV.
    private fun castSong(durationMillis: Int): Fragment {
        val path = phoneFile("song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        select(3, path)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(durationMillis, 0) }
        connectTv()
        val page = host(AudioDetailFragment())
        click(page.requireView().findViewById(R.id.start_tp)!!)
        assertTvPlays(path)
        return page
    }

    private fun clickRow(list: RecyclerView, id: Int?) {
        // A list that has never been laid out has no view holders, so it is measured and laid out
        // at 1080 by 1920 before the first row is looked up.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Position 0 must be on screen after that layout, or this fails on the null holder.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        (if (id == null) row else row.findViewById<View>(id)!!).performClick()
        // Runs the work that the click posts to the main looper.
        idle(0)
    }

    /** A click on a DebounceClickListener view, after its interval has passed. */
    private fun click(view: View) {
        idle(1500)
        view.performClick()
        idle(0)
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task due by then; 0
     * runs only what is already due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun await(what: String, done: () -> Boolean) {
        // Twenty seconds of real time, because the TV and discovery threads do not follow the
        // looper's clock.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // check throws an IllegalStateException that names what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round gives other threads 50 real ms and moves the looper 50 ms, so that both
            // background answers and main-thread timers make progress.
            Thread.sleep(50)
            idle(50)
        }
    }

    /** The phone's MediaStore: rows per collection; a collection Uri followed by an id selects by _ID. */
    class Media : ContentProvider() {
        companion object {
            /**
             * Keyed by collection Uri; it is static so tests can fill it before Robolectric
             * creates the provider.
             */
            val rows = HashMap<Uri, MutableList<Map<String, Any>>>()
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): MatrixCursor {
            // A numeric last segment, as in a Uri ending in /1, is taken as an id; anything else
            // gives null, and the Uri is then used as the collection.
            val id = uri.lastPathSegment!!.toLongOrNull()
            // With an id, the collection is the Uri with its last segment cut off, and an unknown
            // collection yields no rows; the selection text is ignored, and only args[0], when
            // args are given, is matched against the DATA column.
            val found = rows[if (id == null) uri else Uri.parse(uri.toString().substringBeforeLast('/'))].orEmpty()
                .filter { (id == null || it[MediaStore.MediaColumns._ID] == id) && (args == null || it[MediaStore.MediaColumns.DATA] == args[0]) }
            // Each row is projected column by column, and a column the row lacks comes out null.
            return MatrixCursor(projection).apply { found.forEach { row -> addRow(projection!!.map { row[it] }) } }
        }

        /**
         * There is nothing to set up, because the rows are static.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are not supported: inserts return no Uri, and deletes and updates change no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
