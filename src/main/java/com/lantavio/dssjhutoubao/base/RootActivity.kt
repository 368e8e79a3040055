/*
 * Empty abstract AppCompatActivity base that adds no behaviour of its own.
 */
package com.lantavio.dssjhutoubao.base

import androidx.appcompat.app.AppCompatActivity

abstract class RootActivity : AppCompatActivity()
