/*
 * Builds the comet socket client from one endpoint URL. The URL is parsed once: its scheme,
 * authority and path become the address the client connects to, and its oid and sid query values
 * go to the request interceptor. The overrides supply the endpoint, SSL check, interceptor, log
 * level, log tag and Gson for the HTTP client, which create() hands to CometSocketClient.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator

import android.net.Uri

import com.google.gson.Gson

import java.util.Objects

import okhttp3.logging.HttpLoggingInterceptor

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.model.api.v6.comet.ChannelData
import ru.lorrevio.client.v2.network.api.BaseClientCreator
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.CometClientInterceptor
import ru.lorrevio.client.v2.network.api.retrofit.client.socket.CometSocketClient
import ru.lorrevio.client.v2.network.api.retrofit.serialization.ChannelDataDeserializer

import unnamed.GsonFactory
import okhttp3.Interceptor

class SocketClientCreator(endpoint: String) : BaseClientCreator() {

    private var client: SocketClient? = null

    private val uri = Uri.parse(endpoint)
    /**
     * Keeps only the scheme, authority and encoded path, so an endpoint with ?oid=..&sid=.. loses
     * its query here while uri still holds it.
     */
    private val endpoint = "${uri.scheme}://${uri.authority}${uri.encodedPath}"

    /**
     * Builds the client on the first call and returns that same instance afterwards.
     */
    fun create(): SocketClient {
        if (client == null) {
            client = CometSocketClient(Objects.requireNonNull(createHttpClient())!!, endpoint, gson)
        }
        return client!!
    }

    override fun getEndpoint(): String {
        return endpoint
    }

    override fun needSSLCheck(): Boolean {
        return true
    }

    override fun createRequestInterceptor(): Interceptor? {
        // Session parameters are taken from the endpoint query
        val oid = uri.getQueryParameter("oid")
        val sid = uri.getQueryParameter("sid")
        return CometClientInterceptor(oid, sid)
    }

    override fun getLogLevel(): HttpLoggingInterceptor.Level {
        return if (MambaApplication.IS_DEBUG)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.HEADERS
    }

    override fun getLogTag(): String {
        return "COMET_SOCKETS_API"
    }

    override fun getGson(): Gson {
        return GsonFactory()
            .registerTypeAdapter(ChannelData::class.java, ChannelDataDeserializer())
            .create()
    }
}
