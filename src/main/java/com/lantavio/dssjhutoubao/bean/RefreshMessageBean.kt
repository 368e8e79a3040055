package com.lantavio.dssjhutoubao.bean

/** EventBus message asking the remote list screen to refresh its ads (1: feed and interstitial, 2: feed). */
class RefreshMessageBean(val refresh: Int)
