/*
 * Draws one help-question row. The bean's isSelected flag picks between a blue style and a grey
 * style for the frame and the question text, and the bean's name is always shown as the text.
 */
package com.lantavio.dssjhutoubao.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.LQHelpQuestionBean
import com.lantavio.dssjhutoubao.ui.adapter.base.BaseAdapter
import com.lantavio.dssjhutoubao.ui.adapter.base.BaseViewHolder

class ApHelpQuestionAdapter(context: Context, layoutId: Int, data: List<LQHelpQuestionBean>) :
    BaseAdapter<LQHelpQuestionBean>(context, layoutId, data) {

    @SuppressLint("SuspiciousIndentation")
    override fun bindView(holder: BaseViewHolder, data: LQHelpQuestionBean) {
        val frame = holder.getWidgetFromId<ConstraintLayout>(R.id.contact_item_cl_frame)
        val questionText = holder.getWidgetFromId<TextView>(R.id.contact_tv_question)
        // Both branches set the background and the text colour, so the row's look follows only
        // isSelected and keeps nothing from what the same view showed before. Any new style must
        // also be set in both branches.
        if (data.isSelected) {
           frame.setBackgroundResource(R.drawable.bg_radius_12_blue_while_contact)
            questionText.setTextColor(ContextCompat.getColor(context,R.color.color_blue))
        } else {
            frame.setBackgroundResource(R.drawable.bg_radius_12_grey_while)
            questionText.setTextColor(ContextCompat.getColor(context,R.color.colorA9A9A9))
        }
        questionText.text = data.name
    }
}
