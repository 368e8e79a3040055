/*
 * Callback that reports a clicked list position together with its item.
 */
package com.lantavio.dssjhutoubao.ui.adapter.base

interface ItemClickListener<T> {
	fun click(position: Int, item: T)
}
