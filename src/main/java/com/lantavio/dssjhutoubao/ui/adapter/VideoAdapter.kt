/*
 * Fills each item_video row from a JSMVideo. onCreateViewHolder inflates the row, and
 * onBindViewHolder sets the name, loads the path into a center-cropped, rounded-corner image with
 * a placeholder, and formats the duration and size.
 */
package com.lantavio.dssjhutoubao.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.JSMVideo

class VideoAdapter : BaseQuickAdapter<JSMVideo, QuickViewHolder>() {
	override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
		return QuickViewHolder(R.layout.item_video, parent)
	}
	
	override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: JSMVideo?) {
		val image_fm = holder.getView<QMUIRadiusImageView>(R.id.image_fm)
		val tv_video_name = holder.getView<TextView>(R.id.tv_video_name)
		val tv_video_size = holder.getView<TextView>(R.id.tv_video_size)
		val tv_video_time = holder.getView<TextView>(R.id.tv_video_time)
		tv_video_name.text = item?.getDisplayName()
		Glide.with(context).load(item?.getPath())
			.apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
			.placeholder(R.mipmap.image_load).into(image_fm)
		// Duration is read as milliseconds and cut to whole seconds. For example, 3,725,000 shows
		// 1:02:05 and 125,000 shows 02:05. A null item throws here, after the name and image are
		// already set.
		var time = item!!.getDuration()
		time = time / 1000
		val second = time % 60
		val minute = time / 60
		val hour = minute / 60
		val format: String
		if (hour > 0) {
			format = String.format("%d:%02d:%02d", hour, minute % 60, second)
		} else {
			format = String.format("%02d:%02d", minute, second)
		}
		tv_video_time.text = format
		
		// Size is divided by 1000 twice, in decimal units. Above 1000 it switches to GB:
		// 2,500,000,000 gives 2500, shown as 2.50GB, while 5,000,000 shows 5.00M.
		var size = item.getSize() / 1000.0 / 1000.0
		if (size > 1000) {
			size /= 1000.0
			tv_video_size.text = String.format("%.2fGB", size)
		} else {
			tv_video_size.text = String.format("%.2fM", size)
		}
	}
}
