/*
 * Builds Retrofit instances for a given base URL from the config in the service locator. Each call
 * gets a new OkHttp client with the config's HTTP timeouts in seconds and an auth interceptor,
 * plus a Gson converter for JSON bodies. The config must be registered in the locator before the
 * first request, since the REST services create their Retrofit lazily through here.
 */
package edna.chatcenter.core.rest.queries

import com.google.gson.Gson
import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.AuthInterceptor
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.Retrofit

/** Builds the Retrofit services of the SDK for a base url, with the config's timeouts. */
internal object RestClient {
    /**
     * Resolved on every access, so a config replaced by init is seen by later calls.
     */
    val config: ChatConfigCore
        get() = LocatorContext.locator.resolveInstance(ChatConfigCore::class).instance as ChatConfigCore

    fun retrofit(baseUrl: String): Retrofit {
        // The values are taken as seconds; for example, a connectionTimeout of 30 means a
        // 30-second connect timeout.
        val httpConfig = config.networkConfig.httpConfig
        // When no provider is registered, a new default AuthHeadersProvider is used.
        val authHeadersProvider =
            LocatorContext.locator.resolveInstanceOrNull(AuthHeadersProvider::class)?.instance as? AuthHeadersProvider
                ?: AuthHeadersProvider()
        val client = OkHttpClient.Builder()
            .connectTimeout(httpConfig.connectionTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(httpConfig.downloadTimeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(httpConfig.uploadTimeout.toLong(), TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(authHeadersProvider))
            .build()
        // Retrofit requires the base URL to end in "/".
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory(Gson()))
            .build()
    }

    /** Reads and writes JSON bodies with Gson. */
    private class GsonConverterFactory(private val gson: Gson) : Converter.Factory() {
        /**
         * use closes the response body after Gson reads it, including when parsing throws.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
            body.use { gson.fromJson(it.charStream(), type) }
        }

        /**
         * Serializes with the declared type rather than the runtime type, into a UTF-8 JSON body.
         */
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
