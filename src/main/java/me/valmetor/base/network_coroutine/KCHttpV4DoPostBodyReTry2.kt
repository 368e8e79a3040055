package me.valmetor.base.network_coroutine

/**
 * The Any body goes to apiService.postBody as given. The full response body comes back as a
 * String.
 */
suspend fun KCHttpV4.doPostBodyReTry(url: String, body: Any): String {
    return KCHttpV4.apiService.postBody(url, body).string()
}
