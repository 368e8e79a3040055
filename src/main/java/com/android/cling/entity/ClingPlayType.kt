package com.android.cling.entity

/**
 * Kind of media sent to a device, one per constant.
 */
enum class ClingPlayType {
    // 图片
    TYPE_IMAGE,
    // 视频
    TYPE_VIDEO,
    // 音频
    TYPE_AUDIO;
}
