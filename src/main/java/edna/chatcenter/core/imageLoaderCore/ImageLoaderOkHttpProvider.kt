package edna.chatcenter.core.imageLoaderCore

import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.AuthInterceptor
import okhttp3.OkHttpClient

/** The HTTP client that loads the chat's images, with the SDK's authorization headers. */
class ImageLoaderOkHttpProvider(authHeadersProvider: AuthHeadersProvider) {
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(AuthInterceptor(authHeadersProvider)).build()
    }
}
