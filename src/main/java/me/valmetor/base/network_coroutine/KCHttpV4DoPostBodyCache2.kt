package me.valmetor.base.network_coroutine

/**
 * Forwards to the doPostBodyReTry overload that takes an Any body plus requestOption. Nothing is
 * done here besides the handoff.
 */
suspend fun KCHttpV4.doPostBodyCache(url: String, body: Any, requestOption: RequestOption): String {
    return KCHttpV4.doPostBodyReTry(url, body, requestOption)
}
