package com.lantavio.dssjhutoubao.bean

/**
 * 知识数据模型
 * @param id 唯一标识
 * @param title 标题
 * @param content 基础摘要
 * @param iconRes 图标资源ID
 * @param detailContent 详细内容（默认空字符串）
 */
data class KnowledgeItem(
    val id: Int,
    val title: String,
    val content: String,
    val iconRes: Int? = null,
    val detailContent: String = ""
)
