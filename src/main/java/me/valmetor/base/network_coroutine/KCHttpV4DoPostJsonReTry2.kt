package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

/**
 * createJson turns the raw json String into the request body before postJson is called.
 */
suspend fun KCHttpV4.doPostJsonReTry(url: String, json: String): String {
    return KCHttpV4.apiService.postJson(url, json.createJson()).string()
}
