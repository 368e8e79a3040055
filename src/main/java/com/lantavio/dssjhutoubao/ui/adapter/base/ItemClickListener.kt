package com.lantavio.dssjhutoubao.ui.adapter.base

/**
 * Receives the clicked row's position and its item.
 */
interface ItemClickListener<T> {
	fun click(p: Int, item: T)
}
