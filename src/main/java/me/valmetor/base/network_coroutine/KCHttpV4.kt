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

    private suspend fun retry(option: RequestOption, call: suspend () -> ResponseBody): String {
        repeat(option.retryCount) {
            try {
                return call().string()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return call().string()
    }

    suspend fun doGetReTry(url: String, maps: Map<String, String>, requestOption: RequestOption) =
        retry(requestOption) { apiService.get(url, maps) }

    suspend fun doPostReTry(url: String, maps: Map<String, String>, requestOption: RequestOption) =
        retry(requestOption) { apiService.postBody(url, maps) }

    suspend fun doPostBodyReTry(url: String, body: Any, requestOption: RequestOption) =
        retry(requestOption) { apiService.postBody(url, body) }

    suspend fun doPostBodyReTry(url: String, body: RequestBody, requestOption: RequestOption) =
        retry(requestOption) { apiService.postBody(url, body) }

    suspend fun doPostJsonReTry(url: String, json: String, requestOption: RequestOption) =
        retry(requestOption) { apiService.postJson(url, json.createJson()) }
}
