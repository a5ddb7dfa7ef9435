/*
 * Builds one message from an HTTP method, URL, status code and reason. from() takes the method and
 * URL from the raw OkHttp request, and the code and reason from the Retrofit response.
 */
package ru.lorrevio.client.v2.network.api.error

import java.util.Objects

import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse

import retrofit2.Response

class BadHttpStatusException(method: String, source: String, statusCode: Int, reason: String) : RuntimeException(
    "Failed $method '$source'. Status code: $statusCode, reason: $reason."
) {

    companion object {

        @JvmStatic
        fun <T : RetrofitResponse> from(retrofitResponse: Response<T>): BadHttpStatusException {
            // Objects.requireNonNull throws NullPointerException instead of building this
            // exception if message() returns null.
            return BadHttpStatusException(
                method = retrofitResponse.raw().request.method,
                source = retrofitResponse.raw().request.url.toString(),
                statusCode = retrofitResponse.code(),
                reason = Objects.requireNonNull(retrofitResponse.message())
            )
        }
    }
}
