package me.valmetor.base.network_coroutine

/**
 * Delegates to the three-argument doGetReTry overload with the same url, maps and requestOption.
 * The requestOption is passed through unchanged, not applied here.
 */
suspend fun KCHttpV4.doGetCache(url: String, maps: Map<String, String>, requestOption: RequestOption): String {
    return KCHttpV4.doGetReTry(url, maps, requestOption)
}
