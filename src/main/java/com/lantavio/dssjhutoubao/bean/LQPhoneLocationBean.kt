/*
 * Immutable ip and location strings, both empty unless given.
 */
package com.lantavio.dssjhutoubao.bean

class LQPhoneLocationBean(val ip: String = "", val location: String = "")
