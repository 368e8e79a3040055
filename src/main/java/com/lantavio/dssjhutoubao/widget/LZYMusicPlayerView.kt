/*
 * Builds a media control bar from an inflated layout: play/pause button, a seek bar on a fixed
 * 0–1000 scale, a position/total label and a mute button. Taps and drags update icons and label
 * locally, then report through the nullable callbacks, while the host pushes state in via
 * setPlayingStatus, setTotalDuration and updateProgress. All times are Int milliseconds; set the
 * total first, since seek mapping scales by it.
 */
package com.lantavio.dssjhutoubao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.lantavio.dssjhutoubao.R

/**
 * 自定义播放器视图
 */
class LZYMusicPlayerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val ivPlayPause: ImageView
    private val tvDuration: TextView
    private val seekBar: SeekBar
    private val ivVolume: ImageView
    // 是否静音
    private var isSilent = false
    /**
     * Invoked only after a tap has already flipped isPlaying and the icon; setPlayingStatus never
     * fires them.
     */
    var onPauseClicked: (() -> Unit)? = null
    var onPlayClicked: (() -> Unit)? = null
    /**
     * Fires once when a drag ends, alongside onAfterSeekChanged, with the same scaled position as
     * Long there versus truncated Int.
     */
    var onSeekChanged: ((Long) -> Unit)? = null // seek回调
    var onAfterSeekChanged:((Int) -> Unit)? = null
    // 音量点击回调，参数为点击前的静音状态
    var onVolumeClicked: ((Boolean) -> Unit)? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.view_music_player, this, true)
        // The !! makes inflation fail fast if the layout lacks any of these ids.
        ivPlayPause = findViewById(R.id.ivPlayPause)!!
        tvDuration = findViewById(R.id.tvDuration)!!
        seekBar = findViewById(R.id.seekBar)!!
        ivVolume = findViewById(R.id.ivVolume)!!

        ivPlayPause.setOnClickListener {
            // The flip comes first, so true here means the pause image now shows and onPlayClicked
            // runs.
            isPlaying = !isPlaying
            if (isPlaying) {
                ivPlayPause.setImageResource(R.mipmap.icon_play_pause)
                onPlayClicked?.invoke()
            } else {
                ivPlayPause.setImageResource(R.mipmap.icon_play_play)
                onPauseClicked?.invoke()
            }
        }
        // 进度条拖动事件
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // User drags only preview the label; e.g. progress 250 with a 120000 ms total
                    // shows 00:30/02:00. No seek happens until the touch ends.
                    val newPosition = progress / 1000.0f * totalDuration
                    tvDuration.text = formatTime(newPosition.toInt()) + "/" + formatTime(totalDuration)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val newPosition = (seekBar?.progress?:0) / 1000.0f * totalDuration
                onSeekChanged?.invoke(newPosition.toLong())
                onAfterSeekChanged?.invoke(newPosition.toInt())
            }
        })
        // 音量点击事件
        ivVolume.setOnClickListener {
            if (isSilent) {
                ivVolume.setImageResource(R.mipmap.icon_volume_open)
            } else {
                ivVolume.setImageResource(R.mipmap.icon_volume_close)
            }
            onVolumeClicked?.invoke(isSilent)
            isSilent = !isSilent
        }
    }
    /**
     * Syncs icon and flag from the real player without triggering either play callback.
     */
    fun setPlayingStatus(isPlaying: Boolean) {
        if (isPlaying) {
            ivPlayPause.setImageResource(R.mipmap.icon_play_pause)
        }else {
            ivPlayPause.setImageResource(R.mipmap.icon_play_play)
        }
        this.isPlaying = isPlaying
    }
    // 设置总时长（毫秒）
    fun setTotalDuration(duration: Int) {
        totalDuration = duration
        tvDuration.text = "00:00/" + formatTime(duration)
    }

    // 更新进度（毫秒），seekBar 用 0~1000 进度
    fun updateProgress(position: Int, fromUser: Boolean = false) {
        currentPosition = position
        // For user moves the thumb stays where the finger left it and only the label refreshes.
        if (!fromUser) {
            if (totalDuration > 0) {
                // This maps milliseconds onto the 0–1000 scale with integer division, in Long so
                // tracks past 35.8 minutes do not overflow. For example, 30000 of 120000 ms gives 250.
                seekBar.progress = (position * 1000L / totalDuration).toInt()
            } else {
                // A zero or unset total parks the thumb at the start instead of dividing by zero.
                seekBar.progress = 0
            }
        }
        tvDuration.text = formatTime(currentPosition) + "/" + formatTime(totalDuration)
    }
    private var currentPosition: Int = 0
    private var totalDuration: Int = 0
    private var isPlaying = false

    /**
     * 格式化时间 ms -> 00:00
     */
    fun formatTime(ms: Int): String {
        // Leftover milliseconds are dropped and minutes are not split into hours; e.g. 3725000 ms
        // gives 62:05.
        val totalSeconds = ms / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
