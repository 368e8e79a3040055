package me.valmetor.base.network_coroutine

import okhttp3.RequestBody

/**
 * The prebuilt RequestBody is posted unchanged. The full response body comes back as a String.
 */
suspend fun KCHttpV4.doPostBodyReTry(url: String, body: RequestBody): String {
    return KCHttpV4.apiService.postBody(url, body).string()
}
