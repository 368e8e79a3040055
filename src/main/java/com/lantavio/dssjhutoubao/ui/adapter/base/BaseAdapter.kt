package com.lantavio.dssjhutoubao.ui.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates layoutId for every row of data and hands each row to bindView; a tap on a row goes to
 * itemClickListener.
 */
abstract class BaseAdapter<T>(val context: Context, private val layoutId: Int, private val data: List<T>) :
    RecyclerView.Adapter<BaseViewHolder>() {
    var itemClickListener: ItemClickListener<T>? = null

    abstract fun bindView(holder: BaseViewHolder, data: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindView(holder, data[position])
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so a row moved since binding reports its current
            // item; -1 (no position) is dropped.
            val p = holder.bindingAdapterPosition
            if (p >= 0) itemClickListener?.click(p, data[p])
        }
    }
}
