/*
 * Builds a request to the "settings.get" API method that asks for the values of a set of keys and
 * parses the reply into a string-to-string map. Request configures one BasicApiRequest at
 * construction: optional session scope, comma-joined keys and a fixed version parameter. Its
 * overrides then hand the caller's questions about POST, gzip, URI, scopes, parsers and parameter
 * writing to that delegate. The exception is the interrupted-I/O case, which Request answers
 * itself.
 */
package ru.ok.android.externcalls.sdk.api.request

import android.net.Uri
import ru.ok.android.api.common.BasicApiRequest
import ru.ok.android.api.core.ApiExecutableRequest
import ru.ok.android.api.core.ApiInvocationException
import ru.ok.android.api.core.ApiScope
import ru.ok.android.api.core.ApiScopeAfter
import ru.ok.android.api.json.JsonParser
import ru.ok.android.api.json.JsonParsers
import ru.ok.android.api.json.JsonWriter
import ru.ok.android.api.session.ApiConfigExtractor
import ru.ok.android.sdk.api.ApiRequestLoggable
import ru.ok.android.sdk.api.OkApiInterruptedIOHandler

class GetSettings {

    class Request(keys: Set<String>) : ApiRequestLoggable, OkApiInterruptedIOHandler,
            ApiExecutableRequest<Map<String, String>> {

        /**
         * Built once in init and never replaced, so every forwarded call reports the same
         * configuration.
         */
        private val delegate: BasicApiRequest<Map<String, String>>

        init {
            // Keys are joined in the set's iteration order, so {"a", "b"} becomes the single
            // parameter value "a,b".
            delegate = BasicApiRequest.methodBuilder(METHOD_NAME)
                    .scope(ApiScope.OPT_SESSION)
                    .param("keys", keys.joinToString(","))
                    .param("version", "1.1.1")
                    .build(JsonParsers.stringMapParser())
        }

        override fun shouldPost(): Boolean {
            return delegate.shouldPost()
        }

        override fun shouldNeverPost(): Boolean {
            return delegate.shouldNeverPost()
        }

        override fun getPriority(): Int {
            return delegate.priority
        }

        override fun shouldReport(): Boolean {
            return delegate.shouldReport()
        }

        override fun shouldGzip(): Boolean {
            return delegate.shouldGzip()
        }

        override fun shouldNeverGzip(): Boolean {
            return delegate.shouldNeverGzip()
        }

        override fun shouldNeverJson(): Boolean {
            return delegate.shouldNeverJson()
        }

        /**
         * Supplies an empty map as the fallback value for an interrupted request, matching the map
         * result type instead of coming from the delegate.
         */
        override fun handleInterruptedIO(): Any {
            return emptyMap<Any, Any>()
        }

        override fun getConfigExtractor(): ApiConfigExtractor<Map<String, String>> {
            return delegate.configExtractor
        }

        override fun getFailParser(): JsonParser<out ApiInvocationException> {
            return delegate.failParser
        }

        /**
         * This is the string map parser passed to build() in init, so a successful reply is read
         * as key-value string pairs.
         */
        override fun getOkParser(): JsonParser<out Map<String, String>> {
            return delegate.okParser
        }

        override fun canRepeat(): Boolean {
            return delegate.canRepeat()
        }

        override fun getScope(): ApiScope {
            return delegate.scope
        }

        override fun getScopeAfter(): ApiScopeAfter {
            return delegate.scopeAfter
        }

        override fun getUri(): Uri {
            return delegate.uri
        }

        override fun willWriteParams(): Boolean {
            return delegate.willWriteParams()
        }

        override fun willWriteSupplyParams(): Boolean {
            return delegate.willWriteSupplyParams()
        }

        override fun writeParams(out: JsonWriter) {
            delegate.writeParams(out)
        }

        override fun writeSupplyParams(out: JsonWriter) {
            delegate.writeSupplyParams(out)
        }
    }

    companion object {
        /**
         * Exposed in the companion so the method name used by the builder can also be referenced
         * without a Request instance.
         */
        const val METHOD_NAME = "settings.get"
    }
}
