package com.lantavio.dssjhutoubao.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lantavio.dssjhutoubao.R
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
 * (feedback text and a phone/QQ contact are required, e-mail is optional) is posted to it.
 */
class LQContactCustomerServiceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactCustomerServiceXxBinding
    private val questions = ArrayList<LQHelpQuestionBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactCustomerServiceXxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ApHelpQuestionAdapter(this, R.layout.item_help_question, questions)
        adapter.itemClickListener = object : ItemClickListener<LQHelpQuestionBean> {
            override fun click(p: Int, item: LQHelpQuestionBean) {
                questions.forEach { it.isSelected = it === item }
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        XtmHttp.toSubscribe(XtmHttp.httpApi.issuesList(mapOf("pkgName" to packageName)),
            object : XtmObserver<ArrayList<LQHelpQuestionBean>>() {
                override fun onNext(t: LQResponseBase<ArrayList<LQHelpQuestionBean>>) {
                    questions.addAll(t.data ?: return)
                    adapter.notifyDataSetChanged()
                }
            })
        binding.contactBtnSubmitInfo.setOnClickListener { submit() }
    }

    private fun submit() {
        val content = binding.contactEtBackfeed.text.toString().trim()
        val contact = binding.contactEtMobileOrQq.text.toString().trim()
        when {
            content.isEmpty() -> toast("请输入反馈内容")
            contact.isEmpty() -> toast("请输入手机号或QQ")
            else -> {
                val form = mapOf(
                    "pkgName" to packageName, "content" to content, "contact" to contact,
                    "email" to binding.contactEtEmail.text.toString().trim(),
                    "question" to (questions.firstOrNull { it.isSelected }?.name ?: "")
                )
                XtmHttp.toSubscribe(XtmHttp.httpApi.afterSalesForm(Gson().toJson(form).createJson()),
                    object : XtmObserver<LQOpenMemberBean>() {
                        override fun onNext(t: LQResponseBase<LQOpenMemberBean>) {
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
        fun show(activity: Activity) {
            activity.startActivity(Intent(activity, LQContactCustomerServiceActivity::class.java))
        }
    }
}
