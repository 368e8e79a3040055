/*
 * Holds two helpers: one puts a drawable above a radio button's text, sized through
 * ScreenUtils.dip2px, and the other lists the positions where two equal-length lists differ.
 */
package com.lantavio.dssjhutoubao.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.RadioButton

object ElseUtil {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDrawableForRadioButton(
        radioButton: RadioButton,
        activity: Activity,
        drawableId: Int,
        width: Int,
        height: Int
    ) {
        val drawable = activity.getDrawable(drawableId)
        // setCompoundDrawables draws with these bounds; a null drawable leaves the top slot empty.
        drawable?.setBounds(
            0,
            0,
            ScreenUtils.dip2px(
                width,
                activity
            ),
            ScreenUtils.dip2px(
                height,
                activity
            )
        )
        radioButton.setCompoundDrawables(null, drawable, null, null)
    }

    fun <T> List<T>.changedIndices(newList: List<T>): List<Int> {
        if (this.size != newList.size) {
            throw IllegalArgumentException("Lists should be of the same size")
        }

        // Example: [a, b, c] against [a, x, c] gives [1].
        return this.zip(newList)
            .mapIndexedNotNull { index, pair -> if (pair.first != pair.second) index else null }
    }

}
