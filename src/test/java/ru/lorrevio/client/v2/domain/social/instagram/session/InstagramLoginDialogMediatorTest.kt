/*
 * Runs a real code-for-token exchange against a throwaway local HTTP server that rejects every
 * request. A Retrofit built on that server feeds an InstagramController, which is put into the
 * mediator of a dialog already attached to an activity. The exchange is then started, and the test
 * polls until the dialog listener's onError sets a flag. The order matters: the dialog must be
 * attached before its mediator is touched, and the controller must be swapped in before the
 * exchange starts. The server is stopped in finally whether the test passes or not.
 */
package ru.lorrevio.client.v2.domain.social.instagram.session

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient
import ru.lorrevio.client.v3.domain.controller.InstagramController

/**
 * The login dialog's code-for-token exchange when the server rejects the code: the dialog's
 * listener hears of the failure.
 */
@RunWith(RobolectricTestRunner::class)
class InstagramLoginDialogMediatorTest {

    @Test
    fun aRejectedCodeReachesTheDialogListener() {
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the base URL is built, and a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every path answers 400, and the length -1 means the response has no body. Closing
            // the exchange ends the response.
            createContext("/") { it.sendResponseHeaders(400, -1); it.close() }
            start()
        }
        try {
            // Retrofit's callbacks are posted to the main looper, so they reach the dialog
            // listener on the main thread.
            val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
            val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
            val dialog = InstagramLoginDialog.newInstance("http://127.0.0.1/authorize", "http://127.0.0.1/redirect", "id", "secret")
            var failed = false
            dialog.setDialogListener(object : InstagramLoginDialog.DialogListener {
                override fun onCodeReceived(code: String?) {}
                override fun onError(message: String?) { failed = true }
                override fun onSuccess(accessToken: String?) {}
                override fun onCancel() {}
            })
            // commitNow attaches the dialog at once rather than on a later looper pass, so its
            // mediator is reachable on the next line.
            fragments.beginTransaction().add(android.R.id.content, dialog).commitNow()
            // The controller is replaced after attachment, so the exchange goes to the local
            // server. The two null arguments are left as they are.
            dialog.mMediator.mInstagramController = InstagramController(MambaNetworkCallsManager(
                retrofit.create(Api6::class.java), retrofit.create(Api5::class.java), null, null,
                retrofit.create(InstagramAuthClient::class.java)))

            // The code "rejected" is only the value sent, because the server answers 400 whatever
            // it receives.
            dialog.mMediator.getInstagramAccessToken("rejected", "id", "secret", "authorization_code", "http://127.0.0.1/redirect")

            // waitFor ends once the block yields non-null. takeIf gives null until onError has set
            // failed to true.
            SignedInThroughServer.waitFor("the listener's error") { failed.takeIf { it } }
        } finally {
            server.stop(0)
        }
    }
}
