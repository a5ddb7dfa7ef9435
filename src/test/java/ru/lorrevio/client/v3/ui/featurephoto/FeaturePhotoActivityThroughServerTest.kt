package ru.lorrevio.client.v3.ui.featurephoto

import android.view.View
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent

/**
 * The featured-photo showcase with instant payment, opened with the intent the navigator's
 * openFeaturedPhotoShowcase takes: the stand-in sells nothing (its showcase answers
 * payment_required), so the screen shows its load error and no buy button.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturePhotoActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheLoadErrorForAShowcaseThatIsNotSold() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get()
            .getInstantPaymentFeaturePhotoShowcaseIntent(CoubstatFromEvent.default())
        val activity = Robolectric.buildActivity(FeaturePhotoActivity::class.java, intent).setup().get()

        // The layout shows every view until the fragment renders a state.
        waitFor("the load error") {
            activity.findViewById<View>(R.id.error_tv).takeIf { it.isShown && !activity.findViewById<View>(R.id.get_btn).isShown }
        }
    }
}
