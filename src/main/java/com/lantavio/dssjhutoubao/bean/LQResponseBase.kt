package com.lantavio.dssjhutoubao.bean

/**
 * Every backend answer: code 200 is success, msg says why otherwise, data is the route's bean.
 */
class LQResponseBase<T>(val code: Int, val msg: String?, val data: T?)
