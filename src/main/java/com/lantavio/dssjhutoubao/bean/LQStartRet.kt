package com.lantavio.dssjhutoubao.bean

/**
 * The app's config, answered to the install report and to the config request.
 */
class LQStartRet(
    val djid: String = "",
    val riseId: String = "",
    val isShowAd: Boolean = false,
    val checkFlag: Boolean = false,
    val whiteListState: String = "",
    val banStatus: String = "",
    val currChannel: String = "",
    val wayFunction: String = ""
)
