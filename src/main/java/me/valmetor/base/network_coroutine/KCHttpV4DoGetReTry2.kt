package me.valmetor.base.network_coroutine

/**
 * Makes a single call through apiService.get with no options. The whole response body is read into
 * one String by string().
 */
suspend fun KCHttpV4.doGetReTry(url: String, maps: Map<String, String>): String {
    return KCHttpV4.apiService.get(url, maps).string()
}
