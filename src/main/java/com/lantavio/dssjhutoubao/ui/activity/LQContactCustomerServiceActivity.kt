/*
 * Screen that starts two independent backend requests, one for the help questions and one for the
 * contact details, and lets the user pick a question and post a feedback form. Both responses
 * write to fields (questions, config) that the click handlers read later. Until the config request
 * returns, the copy, dial and QQ buttons use a default-constructed LQCommonConfigBean. The chosen
 * question is kept as a flag on the beans themselves, not as an index, and submit reads the first
 * flagged one.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.LQCommonConfigBean
import com.lantavio.dssjhutoubao.bean.LQHelpQuestionBean
import com.lantavio.dssjhutoubao.bean.LQOpenMemberBean
import com.lantavio.dssjhutoubao.bean.LQResponseBase
import com.lantavio.dssjhutoubao.databinding.ActivityContactCustomerServiceXxBinding
import com.lantavio.dssjhutoubao.network.XtmHttp
import com.lantavio.dssjhutoubao.network.XtmObserver
import com.lantavio.dssjhutoubao.ui.adapter.ApHelpQuestionAdapter
import com.lantavio.dssjhutoubao.ui.adapter.base.ItemClickListener
import me.valmetor.base.network.kt.createJson

/**
 * Feedback: the help questions come from the backend (a tap selects one), and the after-sales form
 * (feedback text and a phone/QQ contact are required, e-mail is optional) is posted to it. The
 * service's e-mail, phone and QQ come from the common config: copy, dial and open a QQ chat.
 */
class LQContactCustomerServiceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactCustomerServiceXxBinding
    /**
     * The adapter's own backing list: it is filled in place, so the adapter shows new rows only
     * after notifyDataSetChanged.
     */
    private val questions = ArrayList<LQHelpQuestionBean>()
    /**
     * Replaced by the first entry of the config response; stays the default-constructed bean if
     * that request fails or returns no data.
     */
    private var config = LQCommonConfigBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactCustomerServiceXxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ApHelpQuestionAdapter(this, R.layout.item_help_question, questions)
        adapter.itemClickListener = object : ItemClickListener<LQHelpQuestionBean> {
            override fun click(p: Int, item: LQHelpQuestionBean) {
                // Single selection: every bean is cleared except the tapped one, compared by
                // identity, so two equal-looking beans can't both end up selected.
                questions.forEach { it.isSelected = it === item }
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        XtmHttp.toSubscribe(XtmHttp.httpApi.issuesList(mapOf("pkgName" to packageName)),
            object : XtmObserver<ArrayList<LQHelpQuestionBean>>() {
                override fun onNext(t: LQResponseBase<ArrayList<LQHelpQuestionBean>>) {
                    // A null data list returns early and leaves the list as it was; a non-null one
                    // is appended.
                    questions.addAll(t.data ?: return)
                    adapter.notifyDataSetChanged()
                }
            })
        XtmHttp.toSubscribe(XtmHttp.httpApi.getCommonConfig(mapOf("pkgName" to packageName)),
            object : XtmObserver<ArrayList<LQCommonConfigBean>>() {
                override fun onNext(t: LQResponseBase<ArrayList<LQCommonConfigBean>>) {
                    // Only the first config entry is used; a null or empty list returns before any
                    // text view is touched.
                    config = t.data?.firstOrNull() ?: return
                    binding.contactTvEmail.text = config.email
                    binding.contactTvMobile.text = config.mobile
                    binding.contactTvQq.text = config.qq
                }
            })
        binding.contactBtnSubmitInfo.setOnClickListener { submit() }
        binding.contactTvCopyEmail.setOnClickListener {
            // If the clipboard service lookup returns null nothing is copied, yet the toast below
            // still shows.
            getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("email", config.email))
            toast(getString(R.string.contact_email_copied))
        }
        // ACTION_DIAL only opens the dialer with the number filled in and doesn't place the call,
        // so no call permission is needed.
        binding.contactTvDial.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${config.mobile}"))) }
        binding.contactTvPullQq.setOnClickListener {
            try {
                // The mqqwpa scheme resolves only when a QQ client is installed; otherwise
                // startActivity throws ActivityNotFoundException, caught below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=${config.qq}")))
            } catch (e: ActivityNotFoundException) {
                toast(getString(R.string.contact_no_qq))
            }
        }
    }

    private fun submit() {
        val content = binding.contactEtBackfeed.text.toString().trim()
        val contact = binding.contactEtMobileOrQq.text.toString().trim()
        // Checks run in order, so an empty feedback text is reported before an empty contact;
        // e-mail and question are never required.
        when {
            content.isEmpty() -> toast("请输入反馈内容")
            contact.isEmpty() -> toast("请输入手机号或QQ")
            else -> {
                // The question is the name of the first selected bean, or an empty string when
                // none is selected; e-mail is sent trimmed even when empty.
                val form = mapOf(
                    "pkgName" to packageName, "content" to content, "contact" to contact,
                    "email" to binding.contactEtEmail.text.toString().trim(),
                    "question" to (questions.firstOrNull { it.isSelected }?.name ?: "")
                )
                // The map is serialised with Gson and passed through createJson to form the
                // request body.
                XtmHttp.toSubscribe(XtmHttp.httpApi.afterSalesForm(Gson().toJson(form).createJson()),
                    object : XtmObserver<LQOpenMemberBean>() {
                        override fun onNext(t: LQResponseBase<LQOpenMemberBean>) {
                            // Success needs code 200; any other code, like a network error, shows
                            // the failure toast and keeps the screen open with the text entered.
                            if (t.code == 200) {
                                toast("提交成功")
                                finish()
                            } else toast("提交失败")
                        }

                        override fun onError(e: Throwable) = toast("提交失败")
                    })
            }
        }
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    companion object {
        // Entry point used by other screens, such as the user centre's feedback row.
        fun show(activity: Activity) {
            activity.startActivity(Intent(activity, LQContactCustomerServiceActivity::class.java))
        }
    }
}
