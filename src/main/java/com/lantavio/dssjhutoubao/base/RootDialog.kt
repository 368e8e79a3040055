/*
 * Fragment-hosted dialog base that builds a themed, cancelable, full-width window and passes its
 * first content child to initView on start. A showing flag, set by show and cleared on failure or
 * dismissal, stops a repeat show call; onDismissListener runs after dismissal.
 */
package com.lantavio.dssjhutoubao.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lantavio.dssjhutoubao.R

abstract class RootDialog : DialogFragment() {

    @JvmField
    var onDismissListener: Runnable? = null
    @JvmField
    var showing = false

    open fun getThemeResId(): Int {
        return R.style.dialog_style
    }

    fun show(activity: FragmentActivity) {
        /** 防止重复显示的标记  */
        if (showing) return
        showing = true

        val fm = activity.supportFragmentManager
        // The class name is the fragment tag, so all instances of one subclass share a tag.
        val tag = this::class.java.canonicalName
        try {
            // Exceptions from show are swallowed; showing is reset so a later show can try again.
            show(fm, tag)
        } catch (e: Exception) {
            showing = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), getThemeResId())
        dialog.setContentView(getLayoutId())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        if (dialog.window != null) {
            val lp = dialog.window!!.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Width always fills the screen; height and gravity come from overridable hooks,
            // WRAP_CONTENT and the subclass gravity by default.
            lp.height = getWindowHeight()
            lp.gravity = getGravity()
            dialog.window!!.attributes = lp
        }
        // onDialog runs after the window attributes are set, so a subclass can override them.
        onDialog(dialog)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val decorView = window.decorView
        val contentRoot = decorView.findViewById<ViewGroup>(android.R.id.content)!!
        // Child 0 is the view set from getLayoutId in onCreateDialog.
        val contentView = contentRoot.getChildAt(0)
        initView(contentView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        if (onDismissListener != null) {
            onDismissListener!!.run()
        }
    }

    fun setOnDismissListener(onDismissListener: Runnable?): RootDialog {
        this.onDismissListener = onDismissListener
        return this
    }


    fun isShowing(): Boolean {
        // Returns true as soon as show is called, before the dialog exists, so a pending show
        // counts as showing.
        return if (showing) {
          true
        }
        else{
            dialog != null && dialog!!.isShowing
        }
    }

    override fun dismiss() {
        try {
            // State loss is allowed so dismissal after the host saves state does not throw; other
            // failures are only printed.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun dismiss(listener: Runnable) {
        // Replaces any earlier listener, so only this one runs from onDismiss.
        this.onDismissListener = listener
        this.dismissAllowingStateLoss()
    }

    /**
     * 配置Dialog
     */
    abstract fun onDialog(dialog: Dialog)

    /**
     * @return布局Id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView(contentView: View)

    open fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    abstract fun getGravity(): Int
}
