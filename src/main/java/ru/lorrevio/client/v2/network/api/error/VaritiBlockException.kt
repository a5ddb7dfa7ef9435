/*
 * Reports a blocked request as a RuntimeException that holds the method, the source URL and, when
 * it can be read, the error body. The GraphQL factory and the REST factory both pass a body reader
 * to the lambda-taking create, which calls it once and turns any Exception it throws into a null
 * errorBody. The GraphQL path has no real request to read, so it uses the fixed values GET and
 * graphQl/endpoint.
 */
package ru.lorrevio.client.v2.network.api.error

import com.apollographql.apollo.exception.ApolloHttpException

import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse

import retrofit2.Response

class VaritiBlockException(
    method: String,
    source: String,
    val errorBody: String?
) : RuntimeException(
    "Failed $method '$source'. Body: ${errorBody ?: "no error body"}"
) {

    companion object {

        //graphql
        @JvmStatic
        fun create(exception: ApolloHttpException): VaritiBlockException {
            return create("GET", "graphQl/endpoint") {
                readApolloErrorBody(exception)
            }
        }

        @JvmStatic
        fun create(
            method: String,
            sourceUrl: String,
            getBody: () -> String?
        ): VaritiBlockException {
            val body = try {
                // Without this catch, a failed read would be thrown in place of the block
                // exception.
                getBody()
            } catch (ignore: Exception) {
                null
            }

            return VaritiBlockException(
                method = method,
                source = sourceUrl,
                errorBody = body
            )
        }

        private fun readErrorBody(
            errorBody: String?,
            retrofitResponse: Response<*>
        ): String? {
            // A body the caller already read takes priority; otherwise errorBody().string()
            // consumes the stream, which can be read only once.
            return errorBody ?: retrofitResponse.errorBody()?.string()
        }

        private fun readApolloErrorBody(
            e: ApolloHttpException
        ) = e.body?.use { it.readUtf8() }

        //rest
        @JvmStatic
        fun <T : RetrofitResponse> create(
            retrofitResponse: Response<T>,
            errorBody: String?
        ): VaritiBlockException {
            val request = retrofitResponse.raw()
            return create(
                method = request.request.method,
                sourceUrl = request.request.url.toString()
            ) {
                readErrorBody(
                    errorBody = errorBody,
                    retrofitResponse = retrofitResponse
                )
            }
        }
    }
}
