/*
 * Holds one whiteListState string, empty unless the constructor sets it.
 */
package com.lantavio.dssjhutoubao.bean

class LQWhiteListBean(val whiteListState: String = "")
