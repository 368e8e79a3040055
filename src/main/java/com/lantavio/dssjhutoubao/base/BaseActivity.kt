/*
 * Base screen that sets the layout from getLayoutId, styles the status bar via initStatus, then
 * hands the content view to initView. setToolbar makes a Toolbar the action bar, with finish on
 * navigation click.
 */
package com.lantavio.dssjhutoubao.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.lantavio.dssjhutoubao.R

abstract class BaseActivity : RootActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // performInitView reads the content frame, so the layout must be set before it runs.
        setContentView(getLayoutId())
        initStatus()
        performInitView(savedInstanceState)
    }

    fun performInitView(savedInstanceState: Bundle?) {
        val contentRoot: ViewGroup = findViewById(android.R.id.content)!!
        if (contentRoot.childCount > 0) {
            // The last child is taken, so the most recently added view reaches initView; with no
            // children initView is skipped.
            val contentView = contentRoot.getChildAt(contentRoot.childCount - 1)
            initView(contentView, savedInstanceState)
        }
    }

    /**
     * 设置头信息
     */
    fun setToolbar(toolbarId: Int, titleId: Int, name: String) {
        val toolbar = findViewById<Toolbar>(toolbarId)!!
        /** 使用 toolbar 代替 actionBar  */
        setSupportActionBar(toolbar)
        // Clears the default title so only the text view given by titleId shows the name.
        setTitle(null)
        toolbar.setNavigationOnClickListener { finish() }
        val tvTitle = findViewById<TextView>(titleId)!!
        tvTitle.text = name
    }

    /**
     * @return布局Id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView(contentView: View, savedInstanceState: Bundle?)
    open fun initStatus(){
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.status_color)//状态栏/背景色
            .init()
    }
}
