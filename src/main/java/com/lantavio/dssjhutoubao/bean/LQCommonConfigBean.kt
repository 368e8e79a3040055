package com.lantavio.dssjhutoubao.bean

/**
 * The customer service's contacts, shown on the contact page.
 */
class LQCommonConfigBean(var email: String = "", var mobile: String = "", var qq: String = "")
