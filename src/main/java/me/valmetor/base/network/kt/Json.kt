package me.valmetor.base.network.kt

import okhttp3.MediaType
import okhttp3.RequestBody

/** This string as an application/json request body. */
fun String.createJson(): RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this)
