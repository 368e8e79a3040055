/*
 * Base adapter for ClingDevice lists built on BaseQuickAdapter; DeviceActivityAdapter extends it
 * to colour the chosen row.
 */
package com.lantavio.dssjhutoubao.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.android.cling.entity.ClingDevice
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lantavio.dssjhutoubao.R

/**
 * DLNA devices found on the network, one row (item_dailog_cast) per device name.
 */
open class DeviceAdapter : BaseQuickAdapter<ClingDevice, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dailog_cast, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ClingDevice?) {
        // The item can be null here, and then a null name is passed to the title.
        holder.setText(R.id.tv_title, item?.name)
    }
}
