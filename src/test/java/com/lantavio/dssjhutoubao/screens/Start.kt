package com.lantavio.dssjhutoubao.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"): runs the app from its launcher Intent with the backend
 * stand-in until the main screen shows (or 60 s of app time pass), agreeing to the agreement dialog,
 * and saves the last screen as target/screenshots/start.png. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    /**
     * NATIVE graphics mode makes draw() render real pixels into the bitmap.
     */
    @Test
    fun start() = AppRun().use { run ->
        run.toMain()
        val root = run.front!!.window.decorView
        // The qualifiers fix the screen at 360x640 dp at xhdpi (2x), which is 720x1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs makes target/screenshots on the first run.
        val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out of ${run.front!!.localClassName}")
    }
}
