/*
 * Hosts a back button and a view pager whose page list holds one HistoryDevicesFragment; other
 * screens open it through forward.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lantavio.dssjhutoubao.databinding.ActivityDeviceBinding
import com.lantavio.dssjhutoubao.ui.adapter.MainFragmentAdapter
import com.lantavio.dssjhutoubao.ui.fragment.HistoryDevicesFragment

/**
 * Device search screen: its page lists the TVs found on the network and connects the tapped one.
 */
class LQDeviceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        // A one-item list: adding fragments to it adds pager pages. The fragment is created anew
        // each time the activity is created.
        binding.viewPager.adapter = MainFragmentAdapter(supportFragmentManager, listOf(HistoryDevicesFragment()))
    }

    companion object {
        fun forward(activity: Activity) {
            activity.startActivity(Intent(activity, LQDeviceActivity::class.java))
        }
    }
}
