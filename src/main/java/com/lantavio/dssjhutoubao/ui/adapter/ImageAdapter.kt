/*
 * Shows photos as item_photo rows. Each PhotoBena's path is loaded through Glide into a rounded
 * image view, and its name goes to a text view. Its byte size is printed in megabytes, or in
 * gigabytes once it passes 1000 M.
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
import com.lantavio.dssjhutoubao.bean.PhotoBena

class ImageAdapter : BaseQuickAdapter<PhotoBena, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_photo, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PhotoBena?) {
        val im_photo = holder.getView<QMUIRadiusImageView>(R.id.im_photo)
        val tv_photo_size = holder.getView<TextView>(R.id.tv_photo_size)
        val tv_photo_name = holder.getView<TextView>(R.id.tv_photo_name)
        // CenterCrop runs before RoundedCorners, so the picture is first cropped to fill the view
        // and then its corners are rounded with a 30 pixel radius.
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(30))
        Glide.with(context).load(item?.path).apply(options).into(im_photo)
        tv_photo_name.setText(item?.name)

        // A null item throws here, after the image request and the name are already set. Sizes use
        // powers of 1000, so 1500000000 bytes prints 1.50GB.
        val size = item!!.size / 1000.0 / 1000.0
        if (size > 1000) {
            tv_photo_size.setText(String.format("%.2fGB", size / 1000.0))
        }else{
            tv_photo_size.setText(String.format("%.2fM", size ))
        }


    }

}
