/*
 * Groups stateless helpers: two millisecond-to-clock formatters, a video first-frame grabber that
 * returns null on failure, a self-repeating scale pulse for a view, and an installed-package
 * check. Only the pulse keeps running after its call returns, restarting itself through its
 * listener.
 */
package com.lantavio.dssjhutoubao.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import java.io.IOException

/**
 * 自定义的工具类
 */
object DemoUtils {
    /**
     * Hours are not capped, so 3,725,000 ms is 3725 s, giving 01:02:05.
     */
    fun formatDurationHHMMSS(time: Long): String {
        val totalSeconds = time / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Minutes keep counting past 60: 3,725,000 ms gives 62:05.
     */
    fun formatDurationMMSS(time: Long): String {
        val totalSeconds = time / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    @Throws(IOException::class)
    fun getVideoThumbnail(videoPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // Time 0 is in microseconds; CLOSEST_SYNC takes the sync frame nearest the start.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (ex: Exception) {
            // Any failure, such as a bad path, is only logged, so the caller gets null.
            ex.printStackTrace()
        } finally {
            // Runs on success and failure alike, freeing the retriever.
            retriever.release()
        }
        return bitmap
    }

    /**
     * Pulses the view to 0.8 scale and back over 300 ms each, then restarts from onAnimationEnd
     * while the view is still in a window; it stops once its screen has closed.
     */
    fun startViewAnimation(view: View) {
            // With only end values given, each animator starts from the property's current value.
            val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f)
            val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f)
            val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
            val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
            val alpha1 = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1.0f)
            val alpha2 = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1.0f)


            val scaleDown = AnimatorSet()
            scaleDown.play(scaleDownX).with(scaleDownY).with(alpha1)

            val scaleUp = AnimatorSet()
            scaleUp.play(scaleUpX).with(scaleUpY).with(alpha2)

            val animatorSet = AnimatorSet()
            animatorSet.play(scaleDown).before(scaleUp)
            // Duration set on the outer set applies to every child, so each half runs 300 ms and
            // one pulse 600 ms.
            animatorSet.duration = 300

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (view.isAttachedToWindow) startViewAnimation(view)
                }
            })

            animatorSet.start()
        }

    /**
     * Description: 判断是否安装目标应用
     */
    fun isPackageInstall(context: Context, pkgName: String): Boolean {
        return try {
            // A missing package makes getPackageInfo throw NameNotFoundException, returned here as
            // false.
            context.packageManager.getPackageInfo(pkgName, PackageManager.MATCH_ALL) != null
        } catch (ex: java.lang.Exception) {
            false
        }
    }
}
