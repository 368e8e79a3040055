package com.lantavio.dssjhutoubao.ui.adapter

import com.android.cling.entity.ClingDevice
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lantavio.dssjhutoubao.R

/**
 * Device list of the device screen and the device dialog; the row chosen with setPlay is marked.
 */
class DeviceActivityAdapter : DeviceAdapter() {
    /**
     * -1 marks no row. setList keeps the mark, so the same index stays marked in a new list until
     * setPlay is called again.
     */
    private var playPosition = -1

    fun setList(list: List<ClingDevice>) = submitList(list)

    fun setPlay(position: Int) {
        playPosition = position
        // The whole list is redrawn because both the old and the new marked rows change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ClingDevice?) {
        super.onBindViewHolder(holder, position, item)
        holder.setTextColorRes(R.id.tv_title, if (position == playPosition) R.color.colorPrimary else R.color.default_gray)
    }
}
