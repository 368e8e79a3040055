package me.valmetor.base.network_coroutine

import java.io.IOException
import me.valmetor.base.network.kt.createJson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Options of one request: how many times a failed (I/O) call is sent again. */
class RequestOption(val retryCount: Int = 0)

/** Coroutine HTTP calls to full URLs; each returns the response body as a String. */
object KCHttpV4 {
    /**
     * There are two postBody overloads. A RequestBody is sent as is; any other body is converted
     * to JSON by Gson.
     */
    interface ApiService {
        @GET
        suspend fun get(@Url url: String, @QueryMap maps: Map<String, String>): ResponseBody

        @POST
        suspend fun postBody(@Url url: String, @Body body: Any): ResponseBody

        @POST
        suspend fun postBody(@Url url: String, @Body body: RequestBody): ResponseBody

        @POST
        suspend fun postJson(@Url url: String, @Body body: RequestBody): ResponseBody
    }

    // Every call passes a full URL, which replaces this base.
    val apiService: ApiService = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    /**
     * A retryCount of n allows up to n+1 calls. For example, 2 means two caught tries and then a
     * last call whose error reaches the caller.
     */
    private suspend fun retry(option: RequestOption, call: suspend () -> ResponseBody): String {
        // A zero or negative count skips the loop, leaving just the final call.
        repeat(option.retryCount) {
            try {
                // This return leaves retry itself, because repeat is inline.
                return call().string()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return call().string()
    }

    suspend fun doGetReTry(url: String, maps: Map<String, String>, requestOption: RequestOption) =
        retry(requestOption) { apiService.get(url, maps) }

    /**
     * The map goes through the Any overload, so it is sent as a JSON object, not as form fields.
     */
    suspend fun doPostReTry(url: String, maps: Map<String, String>, requestOption: RequestOption) =
        retry(requestOption) { apiService.postBody(url, maps) }

    suspend fun doPostBodyReTry(url: String, body: Any, requestOption: RequestOption) =
        retry(requestOption) { apiService.postBody(url, body) }

    suspend fun doPostBodyReTry(url: String, body: RequestBody, requestOption: RequestOption) =
        retry(requestOption) { apiService.postBody(url, body) }

    suspend fun doPostJsonReTry(url: String, json: String, requestOption: RequestOption) =
        retry(requestOption) { apiService.postJson(url, json.createJson()) }

    /**
     * Delegates to the three-argument doGetReTry overload with the same url, maps and requestOption.
     * The requestOption is passed through unchanged, not applied here.
     */
    suspend fun doGetCache(url: String, maps: Map<String, String>, requestOption: RequestOption): String {
        return doGetReTry(url, maps, requestOption)
    }

    /**
     * Makes a single call through apiService.get with no options. The whole response body is read into
     * one String by string().
     */
    suspend fun doGetReTry(url: String, maps: Map<String, String>): String {
        // There is no retry here: any failure of this single call reaches the caller.
        return apiService.get(url, maps).string()
    }

    /**
     * Forwards to the doPostBodyReTry overload that takes an Any body plus requestOption. Nothing is
     * done here besides the handoff.
     */
    suspend fun doPostBodyCache(url: String, body: Any, requestOption: RequestOption): String {
        return doPostBodyReTry(url, body, requestOption)
    }

    /**
     * The same handoff as the Any version, but for a body that is already an okhttp3 RequestBody.
     */
    suspend fun doPostBodyCache(url: String, body: RequestBody, requestOption: RequestOption): String {
        return doPostBodyReTry(url, body, requestOption)
    }

    /**
     * The Any body goes to apiService.postBody as given. The full response body comes back as a
     * String.
     */
    suspend fun doPostBodyReTry(url: String, body: Any): String {
        return apiService.postBody(url, body).string()
    }

    /**
     * The prebuilt RequestBody is posted unchanged. The full response body comes back as a String.
     */
    suspend fun doPostBodyReTry(url: String, body: RequestBody): String {
        return apiService.postBody(url, body).string()
    }

    /**
     * The map body is forwarded to the doPostReTry overload that takes requestOption.
     */
    suspend fun doPostCache(url: String, maps: Map<String, String>, requestOption: RequestOption): String {
        return doPostReTry(url, maps, requestOption)
    }

    /**
     * The json String is forwarded as given to the doPostJsonReTry overload that takes requestOption.
     */
    suspend fun doPostJsonCache(url: String, json: String, requestOption: RequestOption): String {
        return doPostJsonReTry(url, json, requestOption)
    }

    /**
     * createJson turns the raw json String into the request body before postJson is called.
     */
    suspend fun doPostJsonReTry(url: String, json: String): String {
        return apiService.postJson(url, json.createJson()).string()
    }
}
