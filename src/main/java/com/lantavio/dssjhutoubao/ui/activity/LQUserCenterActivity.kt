/*
 * Settings screen that fills the version and the user's id once in onCreate and turns each row
 * into navigation: the two agreement pages open through LQWebViewActivity.forward with a URL from
 * AppConst and a localized title, and feedback opens through
 * LQContactCustomerServiceActivity.show.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.databinding.ActivityUserBinding
import com.lantavio.dssjhutoubao.utils.DeviceUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel

/**
 * The user centre: the settings page's items (version, device number, agreement links, feedback)
 * with a back button.
 */
class LQUserCenterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.myTvVersion.text = DeviceUtils.getVersionName(this)
        // Read once, so a change of id while the screen is open shows only when it is created
        // again.
        binding.myTvDjNumber.text = UserInfoModel.getDjid()
        binding.userBack.setOnClickListener { finish() }
        binding.userPrivacy.setOnClickListener {
            LQWebViewActivity.forward(this, AppConst.URL_PRIVACY_POLICY, getString(R.string.privacy_policy))
        }
        binding.userProtocol.setOnClickListener {
            LQWebViewActivity.forward(this, AppConst.URL_USER_AGREEMENT, getString(R.string.user_agreement))
        }
        binding.userFk.setOnClickListener { LQContactCustomerServiceActivity.show(this) }
    }
}
