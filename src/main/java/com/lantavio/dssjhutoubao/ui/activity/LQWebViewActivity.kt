/*
 * Web page screen opened through forward, which packs the URL and the title into intent extras
 * that onCreate reads back.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lantavio.dssjhutoubao.databinding.ActivityWebviewSgNbBinding

/**
 * Shows the page at the "url" extra under the "title" extra; back goes back in the page history
 * first, the close icon leaves at once.
 */
class LQWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebviewSgNbBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewSgNbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSgadTitle.text = intent.getStringExtra("title")
        // The back icon goes through onBackPressed, so it steps back through the page history just
        // like the system back key.
        binding.ivSgadBack.setOnClickListener { onBackPressed() }
        binding.ivWebClose.setOnClickListener { finish() }
        // A missing url extra loads an empty string rather than failing on null.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaves the screen only once the page history is exhausted.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        fun forward(context: Context, url: String, title: String) {
            val intent = Intent(context, LQWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
