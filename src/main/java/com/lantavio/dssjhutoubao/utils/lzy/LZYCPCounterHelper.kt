package com.lantavio.dssjhutoubao.utils.lzy

import com.lantavio.dssjhutoubao.csj.init.CounterHelper

/** Counts the interstitial ads shown. */
object LZYCPCounterHelper : CounterHelper("LZYCPCounterHelper")
