/*
 * Calls instagramGetMedia through a Retrofit client whose base URL points at a loopback port that
 * nothing listens on, so the call cannot connect. Callbacks are posted to the main looper. The
 * test waits for the callback's onError to store the ApiError and expects that error's type to be
 * -3.
 */
package ru.lorrevio.client.v2.network

import android.os.Handler
import android.os.Looper
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.v2.domain.social.instagram.model.InstagramEnvelope
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient

/** The Instagram media fetch when the network fails: the caller hears of it through onError. */
@RunWith(RobolectricTestRunner::class)
class MambaNetworkManagerTest {

    @Test
    fun aMediaFetchThatCannotConnectEndsInOnError() {
        // The socket binds a free port and is closed at once by use, so nothing is left listening
        // on that port when the request is made.
        val closedPort = ServerSocket(0).use { it.localPort }
        val client = Retrofit.Builder().baseUrl("http://127.0.0.1:$closedPort/")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build().create(InstagramClient::class.java)
        var error: ApiError? = null

        // Only the InstagramClient is given, and the other three constructor arguments are null.
        // The fields string and the limit of 10 are passed to the request.
        MambaNetworkManager(null, null, null, client).instagramGetMedia("id,media_type,media_url", 10,
            object : ApiResponseCallback<InstagramEnvelope<InstagramMedia>>() {
                override fun onApiResponse(data: InstagramEnvelope<InstagramMedia>?) {}
                override fun onError(e: ApiError?) { error = e }
            })

        // waitFor returns the error once onError has stored it. A response callback would leave
        // error null and keep the wait going.
        assertEquals(-3, SignedInThroughServer.waitFor("the media fetch's error") { error }.type)
    }
}
