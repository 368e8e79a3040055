package com.bytedance.sdk.openadsdk

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the ad network SDK (CSJ / GroMore) that the app's csj ad helpers load and show ads
 * through; the network is a service not rebuilt here. init starts it for the app. Each load is
 * answered at once (posted to the main thread) with a blank placeholder ad, or with none while the
 * network is not started for the app of the load's context. A shown ad is a plain grey View, full
 * width and one banner high, added to the given container; an ad given onClosed reports closed at once (a rewarded one grants its reward
 * first) and is taken away.
 */
object AdNetwork {
    private val main = Handler(Looper.getMainLooper())
    private var app: Context? = null
    private var appId = ""

    fun init(context: Context, appId: String) {
        app = context.applicationContext
        this.appId = appId
    }

    fun load(context: Context?, slotId: String, onLoad: (Ad?) -> Unit) {
        Log.i("AdNetwork", "load slot '$slotId', app '$appId'")
        val ad = if (app != null && app === context?.applicationContext) Ad() else null
        main.post { onLoad(ad) }
    }

    class Ad {
        fun show(container: ViewGroup, onReward: (() -> Unit)? = null, onClosed: (() -> Unit)? = null) {
            val view = View(container.context)
            view.setBackgroundColor(Color.LTGRAY)
            val bannerHeight = (60 * container.resources.displayMetrics.density).toInt()
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)
            if (onClosed != null) main.post {
                onReward?.invoke()
                container.removeView(view)
                onClosed()
            }
        }
    }
}
