/*
 * Adds view helpers: a click listener gated by AntiShakeUtils, and a binding lookup that creates a
 * ViewBinding through its static bind method once and then reuses it from the view's tag.
 */
package com.lantavio.dssjhutoubao.ext

import android.view.View

import androidx.viewbinding.ViewBinding

import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.utils.AntiShakeUtils

/**
 * The listener passes the clicked view to isInvalidClick and runs block only when that returns
 * false.
 */
inline fun View.throttleClickListener(noinline block: (View) -> Unit) {
    setOnClickListener {
        if (!AntiShakeUtils.isInvalidClick(it)) block(it)
    }
}

inline fun <reified VB : ViewBinding> View.getBinding(): VB {
    return getBinding(VB::class.java)
}

/**
 * 通过 VB 的 bind 方法绑定 view，并把结果储存在 view 的 tag 中，之后直接从 tag 取出。
 * 注意这里VB类，一定要是ViewBinding的实现类，否则找不到 bind 方法会出错
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB {
    var binding = getTag(R.id.tag_view_binding) as? VB

    if (binding != null) return binding

    binding = clazz.getMethod("bind", View::class.java).invoke(null, this) as VB

    setTag(R.id.tag_view_binding, binding)

    return binding
}
