package me.valmetor.base.network_coroutine

/**
 * The json String is forwarded as given to the doPostJsonReTry overload that takes requestOption.
 */
suspend fun KCHttpV4.doPostJsonCache(url: String, json: String, requestOption: RequestOption): String {
    return KCHttpV4.doPostJsonReTry(url, json, requestOption)
}
