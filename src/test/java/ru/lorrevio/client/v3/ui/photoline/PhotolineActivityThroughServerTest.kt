package ru.lorrevio.client.v3.ui.photoline

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent

/**
 * The photoline dialog with instant payment, opened with the intent the navigator's instant-payment
 * photoline showcase takes: for an account without photos the stand-in's showcase offers no photo to
 * place, and the dialog asks for one in place of the offer.
 */
@RunWith(RobolectricTestRunner::class)
class PhotolineActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun asksForAPhotoWhenTheAccountHasNone() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get()
            .getInstantPaymentPhotolineShowcaseIntent(CoubstatFromEvent.default())
        val activity = Robolectric.buildActivity(PhotolineActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, activity.getString(R.string.photoline_error_no_photo))
    }
}
