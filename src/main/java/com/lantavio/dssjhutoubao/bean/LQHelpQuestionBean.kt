/*
 * Mutable name with a selection flag, empty and false by default.
 */
package com.lantavio.dssjhutoubao.bean

class LQHelpQuestionBean(var name: String = "", var isSelected: Boolean = false)
