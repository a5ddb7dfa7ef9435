/*
 * Builds the login model over a real Retrofit client aimed at a local port where nothing listens.
 * It then asks for an Instagram access token and waits until the model's error event is observed.
 */
package ru.lorrevio.client.v3.mvp.instagram

import android.os.Handler
import android.os.Looper
import java.net.ServerSocket
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient
import ru.lorrevio.client.v3.domain.controller.InstagramController

/** The Instagram code-for-token exchange when the network fails: the login screen hears of it. */
@RunWith(RobolectricTestRunner::class)
class InstagramLoginViewModelTest {

    @Test
    fun anExchangeThatCannotConnectDispatchesTheErrorEvent() {
        // Binding port 0 takes a free port, and use closes the socket again, so connecting to that
        // port fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Retrofit callbacks are posted to the main looper, so the model gets its failure on the
        // main thread.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$closedPort/")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        val viewModel = InstagramLoginViewModel(InstagramController(MambaNetworkCallsManager(
            retrofit.create(Api6::class.java), retrofit.create(Api5::class.java), null, null,
            retrofit.create(InstagramAuthClient::class.java))))
        var failed = false
        // observeForever needs no lifecycle owner. Any emission at all sets the flag.
        viewModel.accessTokenErrorEvent.observeForever { failed = true }

        viewModel.getInstagramAccessToken("code", "id", "secret", "authorization_code", "http://127.0.0.1/redirect")

        // The block gives null until failed becomes true, so the wait only ends once the error
        // event has fired.
        SignedInThroughServer.waitFor("the error event") { failed.takeIf { it } }
    }
}
