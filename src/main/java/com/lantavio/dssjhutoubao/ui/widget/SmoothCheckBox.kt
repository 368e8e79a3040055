/*
 * A plain AppCompatCheckBox under its own name for use in layouts, with no behaviour of its own.
 */
package com.lantavio.dssjhutoubao.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class SmoothCheckBox(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs)
