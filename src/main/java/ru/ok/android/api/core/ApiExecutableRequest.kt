package ru.ok.android.api.core

import ru.ok.android.api.json.JsonParser
import ru.ok.android.api.session.ApiConfigExtractor
import unnamed.KeepAnnotation

/**
 * Request to be executed against server
 *
 * @param T what this method must return in 'ok' case
 */
@KeepAnnotation
interface ApiExecutableRequest <T> : ApiRequest {
    /**
     * Provide parser to get result.
     */
    val okParser: JsonParser<out T>

    /**
     * Provide parser to get result by api errors.
     */
    val failParser: JsonParser<out ApiInvocationException> get() = ApiInvocationExceptionParser

    /**
     * Scope strategy after request invoked
     */
    val scopeAfter: ApiScopeAfter get() = ApiScopeAfter.SAME

    /**
     * Override config for this request.
     * Defaults to a no-op extractor.
     */
    @Suppress("UNCHECKED_CAST")
    val configExtractor: ApiConfigExtractor<T> get() = ApiConfigExtractor.NO_OP as ApiConfigExtractor<T>

    /**
     * Pairs a plain ApiRequest with parsers to make it executable. JvmStatic exposes both
     * overloads to Java as static methods.
     */
    companion object {
        @JvmStatic
        fun <T> from(
            delegate: ApiRequest,
            okParser: JsonParser<out T>,
            failParser: JsonParser<out ApiInvocationException>
        ): ApiExecutableRequest<T> = ApiExecutableRequestAdapter(delegate, okParser, failParser)

        // A separate overload rather than a default argument, because Java cannot use Kotlin
        // default parameters.
        @JvmStatic
        fun <T> from(
            delegate: ApiRequest,
            okParser: JsonParser<out T>,
        ): ApiExecutableRequest<T> = ApiExecutableRequestAdapter(delegate, okParser)
    }
}
