package ru.lorrevio.client.v2.network.api.error

import com.apollographql.apollo.api.http.HttpHeader

import okhttp3.Headers

class VaritiUtils {
    companion object {
        // A Variti block is detected as a 403 response whose Server header starts with "Variti".
        @JvmStatic
        fun checkVaritiError(headers: Headers?, statusCode: Int): Boolean {
            // Headers are flattened to name/value pairs so OkHttp and Apollo inputs share one
            // check.
            val list =
                headers?.toList()
            return checkVaritiErrorInternal(list, statusCode)
        }

        private fun checkVaritiErrorInternal(headers: List<Pair<String, String>>?, statusCode: Int): Boolean {

            // The name match is case-sensitive, and only the first Server header is examined.
            val header = headers?.find{ it.first == "Server" }

            // Both conditions must hold. Null headers or a missing Server header give false even
            // on a 403.
            return statusCode == 403
                    && (header?.second?.startsWith("Variti", ignoreCase = true) ?: false)
        }

        // Same check for graphql (Apollo) headers
        @JvmStatic
        fun checkVaritiError(headers: List<HttpHeader>?, statusCode: Int): Boolean {
            val list = headers?.map { it.name to it.value }
            return checkVaritiErrorInternal(list, statusCode);
        }
    }
}
