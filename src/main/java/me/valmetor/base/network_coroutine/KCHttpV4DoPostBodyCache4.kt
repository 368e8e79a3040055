package me.valmetor.base.network_coroutine

import okhttp3.RequestBody

/**
 * The same handoff as the Any version, but for a body that is already an okhttp3 RequestBody.
 */
suspend fun KCHttpV4.doPostBodyCache(url: String, body: RequestBody, requestOption: RequestOption): String {
    return KCHttpV4.doPostBodyReTry(url, body, requestOption)
}
