/*
 * View holder that looks up views in its row by id for BaseAdapter's bindView.
 */
package com.lantavio.dssjhutoubao.ui.adapter.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws a NullPointerException when the id is not in the row's layout, rather than returning
     * null.
     */
    fun <T : View> getWidgetFromId(id: Int): T = itemView.findViewById(id)!!

    fun setTextResource(id: Int, text: String) {
        getWidgetFromId<TextView>(id).text = text
    }

    fun setImageResource(id: Int, resId: Int) {
        getWidgetFromId<ImageView>(id).setImageResource(resId)
    }
}
