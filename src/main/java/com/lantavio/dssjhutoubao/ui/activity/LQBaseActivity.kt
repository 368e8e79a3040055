/*
 * Base activity for screens built on view binding. onCreate gets the binding from the subclass's
 * createBinding, sets its root as content, makes the status bar transparent and installs the
 * optional toolbar as the action bar. It calls initViews last, so subclasses can already use
 * binding and toolbar there. forward starts any subclass by its reified type.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class LQBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    var toolbar: Toolbar? = null

    abstract fun createBinding(): VB

    open fun provideToolbar(): Toolbar? = null
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        setImmersionMode(true)
        toolbar = provideToolbar()
        // Runs only when provideToolbar returned a toolbar. It must follow the assignment above,
        // because initToolBar reads the field.
        toolbar?.run { initToolBar() }
        initViews()
    }

    fun initToolBar() {
        setSupportActionBar(toolbar)
        // Clears the title so the toolbar shows no activity label.
        supportActionBar?.title = null
    }

    /**
     * 设置状态栏风格，【true】时使用透明状态栏，【false】时不做处理
     *
     * @param immersion 是否启用透明状态栏
     */
    fun setImmersionMode(immersion: Boolean) {
        if(immersion){
            ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .init()
        }

    }
    fun getActivityWidth():Int{
        val dm = DisplayMetrics();
        // Measures the default display rather than this activity's window.
        windowManager.defaultDisplay.getMetrics(dm);
        return dm.widthPixels;
    }
    fun getActivityHeight():Int{
        val dm = DisplayMetrics();
        windowManager.defaultDisplay.getMetrics(dm);
        return dm.heightPixels;
    }


    companion object {
        //泛化函数，可以使用反射参数, LQBaseActivity<*> 使用星投影，声明类型
        inline fun <reified T : LQBaseActivity<*>> forward(context: Context, bundle: Bundle? = null) {
            val intent = Intent(context, T::class.java)
            // Extras are copied only when a bundle is passed.
            bundle?.let { intent.putExtras(bundle) }
            context.startActivity(intent)
        }
    }
}
