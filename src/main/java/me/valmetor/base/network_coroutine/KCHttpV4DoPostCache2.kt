package me.valmetor.base.network_coroutine

/**
 * The map body is forwarded to the doPostReTry overload that takes requestOption.
 */
suspend fun KCHttpV4.doPostCache(url: String, maps: Map<String, String>, requestOption: RequestOption): String {
    return KCHttpV4.doPostReTry(url, maps, requestOption)
}
