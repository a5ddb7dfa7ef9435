package ru.ok.android.api.core

/**
 * Provides an ApiConfig for invoking some request
 *
 * NOTE that it may not be a singleton instance
 */
fun interface ApiConfigProvider {
    /**
     * May return a different ApiConfig on each call, so callers should not cache the result.
     */
    fun getApiConfig(): ApiConfig

    companion object {
        /**
         * JvmStatic lets Java call ApiConfigProvider.wrap(config) directly instead of through
         * Companion.
         */
        @JvmStatic
        fun wrap(config: ApiConfig): ApiConfigProvider = SimpleApiConfigProvider(config)
    }
}
