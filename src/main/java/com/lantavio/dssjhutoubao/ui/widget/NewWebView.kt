package com.lantavio.dssjhutoubao.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView for the agreement pages: scripts and DOM storage on, and links open inside this view.
 */
@SuppressLint("SetJavaScriptEnabled")
class NewWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // A plain WebViewClient keeps link taps in this view instead of handing them to a browser.
        webViewClient = WebViewClient()
    }
}
