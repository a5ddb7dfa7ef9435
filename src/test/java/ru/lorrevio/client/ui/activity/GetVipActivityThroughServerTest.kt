package ru.lorrevio.client.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.GetUpLoadMethod
import ru.lorrevio.client.api.method.GetVipLoadMethod

/**
 * The VIP and search-place screens, opened as the app opens them (a plain intent, from the form
 * renderer's VIP blocks and the search page's "get up"): each asks DataService for its old API
 * area on the stand-in, which sells nothing: the unpaid account is offered no way to pay, and
 * without a main photo it takes no place in search.
 */
@RunWith(RobolectricTestRunner::class)
class GetVipActivityThroughServerTest {

    private val server = BackendServer()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stopServer() = server.stop()

    private fun <T : Activity> open(type: Class<T>, action: String): T {
        signIn(server)
        val activity = Robolectric.buildActivity(type, Intent(context, type)).setup().get()
        runRequest(activity, action)
        return activity
    }

    @Test
    fun offersTheUnpaidAccountNoPayment() {
        val activity = open(GetVipActivity::class.java, GetVipLoadMethod.ACTION)
        waitForText(activity.window.decorView, context.getString(R.string.unsupported_payment_method))
    }

    @Test
    fun givesNoSearchPlaceWithoutAMainPhoto() {
        val activity = open(GetUpActivity::class.java, GetUpLoadMethod.ACTION)
        waitForText(activity.window.decorView, "Add a main photo")
    }
}
