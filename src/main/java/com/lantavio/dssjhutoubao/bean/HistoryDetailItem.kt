/*
 * Immutable record of one history file: name, path, type, size, timestamp.
 */
package com.lantavio.dssjhutoubao.bean

data class HistoryDetailItem(
        val title: String,         // 文件名
        val path: String,          // 文件路径
        val type: String,          // 文件类型
        val size: Long,            // 文件大小
        val timestamp: Long        // 时间戳
)
