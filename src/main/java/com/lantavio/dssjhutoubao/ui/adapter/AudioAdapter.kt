/*
 * Lists audio files found on the phone, with one item_music row per AudioFile. Binding shows the
 * title and artist, turns the duration into a clock string, and turns the byte size into megabytes
 * or gigabytes using powers of 1000.
 */
package com.lantavio.dssjhutoubao.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.AudioFile

/**
 * 手机上的音频
 */
class AudioAdapter : BaseQuickAdapter<AudioFile, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_music, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AudioFile?) {
        val tv_audio_name = holder.getView<TextView>(R.id.tv_audio_name)
        val tv_audio_size = holder.getView<TextView>(R.id.tv_audio_size)
        val tv_audio_time = holder.getView<TextView>(R.id.tv_audio_time)
        val tv_audio_description = holder.getView<TextView>(R.id.tv_audio_description)
        // A null item throws here, before any view is filled.
        val duration = item!!.duration
        tv_audio_name.setText(item.title)
        tv_audio_description.text = if (TextUtils.isEmpty(item.artist)) "" else item.artist
        run {
            //开始计算当前的总时长
            val totalSeconds = duration / 1000
            // Duration is taken as thousandths of a second. For 3725000 this gives 3725 s, second
            // 5, minute 62 and hour 1, shown as 1:02:05. For 185000 it gives minute 3 and hour 0,
            // shown as 03:05.
            val second = totalSeconds % 60
            val minute = totalSeconds / 60
            val hour = minute / 60
            var time: String
            time = if (hour > 0) {
                String.format("%d:%02d:%02d", hour, minute % 60, second)
            } else {
                String.format("%02d:%02d", minute, second)
            }
            tv_audio_time.setText(time)
        }
        val size = item.size / 1000.0 / 1000.0
        // Decimal units apply: 2500000 bytes prints 2.50M, and 1500000000 bytes is 1500 M, above
        // 1000, so it prints 1.50GB.
        if (size > 1000) {
            tv_audio_size.setText(String.format("%.2fGB", size / 1000.0))
        }else{
            tv_audio_size.setText(String.format("%.2fM", size ))
        }
    }
}
