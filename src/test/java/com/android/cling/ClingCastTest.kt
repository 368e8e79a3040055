package com.android.cling

import android.app.Application
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Environment
import android.os.Looper
import com.android.cling.control.DeviceControl
import com.android.cling.control.OnDeviceControlListener
import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingDevice
import com.android.cling.entity.ClingPlayType
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jupnp.model.meta.Device
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.DlnaTv

/** Casting through ClingDLNAManager / DeviceControl / LocalServer to the stand-in TV on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClingCastTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * nanoTime makes the name unique, so searches match only this test's TV and not others on the
     * network.
     */
    private val name = "Stand-in TV ${System.nanoTime()}"
    /**
     * The TV starts when each test instance is created, before bind(); JUnit makes a new instance
     * for every test.
     */
    private val tv = DlnaTv().start(name)
    private val service = Robolectric.buildService(ClingUpnpService::class.java).create()
    private lateinit var connection: ServiceConnection

    @Before
    fun bind() {
        // Robolectric does not bind services by itself; this maps the service's component to its
        // real binder.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, ClingUpnpService::class.java), service.get().onBind(null))
        connection = startBindUpnpService(context) {}
    }

    @After
    fun unbind() {
        stopUpnpService(context, connection)
        ClingDLNAManager.getInstance().destroy()
        service.destroy()
        tv.stop()
    }

    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // The main looper is idled between polls so callbacks posted there run; polling gives
            // up after 15 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun findTv(): ClingDevice = await { ClingDLNAManager.getInstance().searchDevices.value?.firstOrNull { it.name == name } }

    private fun connect(device: ClingDevice): Pair<DeviceControl, String> {
        var state: String? = null
        val control = ClingDLNAManager.getInstance().connectDevice(device, object : OnDeviceControlListener {
            override fun onConnected(device: Device<*, *, *>) { state = "connected" }
            override fun onDisconnected(device: Device<*, *, *>) { state = "disconnected" }
        })
        return control to await { state }
    }

    private class Result : ServiceActionCallback<Unit> {
        var value: String? = null
        override fun onSuccess(result: Unit) { value = "ok" }
        override fun onFailure(msg: String) { value = "failed: $msg" }
    }

    @Test
    fun castsServedFileToTheTvFoundBySearch() {
        val (control, state) = connect(findTv())
        assertEquals("connected", state)
        // Once connected, the control has already read the TV's volume, 20.
        assertEquals(20, control.currentVolume.value)
        // 50,000 bytes of the wrapping index values, so the TV's fetch can be compared byte for
        // byte.
        val file = File.createTempFile("clip", ".mp4", Environment.getExternalStorageDirectory()).apply { writeBytes(ByteArray(50_000) { it.toByte() }); deleteOnExit() }
        // Binding port 0 and then closing it picks a free port for the server.
        val server = LocalServer(context, ServerSocket(0).use { it.localPort }, true).apply { startServer() }
        try {
            val url = server.baseUrl + file.absolutePath
            val play = Result()
            // play is sent only after the URI is set; if setting fails, its message goes into play
            // instead.
            control.setAVTransportURI(url, "clip", ClingPlayType.TYPE_VIDEO, object : ServiceActionCallback<Unit> {
                override fun onSuccess(result: Unit) = control.play(play)
                override fun onFailure(msg: String) { play.value = msg }
            })
            assertEquals("ok", await { play.value })
            assertArrayEquals(file.readBytes(), await { tv.fetched })
            assertEquals(url to "PLAYING", tv.uri to tv.state)
            assertTrue(tv.metaData.contains("object.item.videoItem"))
            // 65,000 ms is 1 minute 5 seconds, hence 00:01:05 on the TV.
            val seek = Result().also { control.seek(65_000, it) }
            val volume = Result().also { control.setVolume(35, it) }
            assertEquals("ok" to "ok", await { seek.value } to await { volume.value })
            assertEquals("00:01:05" to 35, tv.position to tv.volume)
            assertEquals(35, control.currentVolume.value)
        } finally {
            server.stopServer()
        }
    }

    @Test
    fun tvThatLeftIsDroppedAndCannotBeConnected() {
        val device = findTv()
        // Stopping the TV must drop it from the search results before the stale device is
        // connected.
        tv.stop()
        await { ClingDLNAManager.getInstance().searchDevices.value?.takeIf { list -> list.none { it.name == name } } }
        assertEquals("disconnected", connect(device).second)
    }

    @Test
    fun playWithoutMediaReportsTheTvsRefusal() {
        val (control, _) = connect(findTv())
        val play = Result().also { control.play(it) }
        // With no URI set, play fails and the TV stays NO_MEDIA_PRESENT.
        assertTrue(await { play.value }!!.startsWith("failed"))
        assertEquals("NO_MEDIA_PRESENT", tv.state)
    }
}
