package ru.lorrevio.client.v2.view.advertising.video

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity

/**
 * The rewarded-video showcase, opened as the coins showcase opens it (its activity's
 * openVideoShowcase) in the showcase that the app's IntentFactory opens: the server stand-in allows
 * no rewarded video, so the screen says so and closes.
 */
@RunWith(RobolectricTestRunner::class)
class VideoShowcaseFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aRefusedVideoIsReportedAndTheShowcaseCloses() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getCoinsShowcaseIntent(0, CoubstatFromEvent())
        val activity = Robolectric.buildActivity(ShowcaseActivity::class.java, intent).setup().get()
        activity.openVideoShowcase()

        waitFor("the video showcase") {
            activity.supportFragmentManager.fragments.filterIsInstance<VideoShowcaseFragment>().firstOrNull()
        }
        waitFor("the closed showcase") { activity.isFinishing.takeIf { it } }
        assertEquals(activity.getString(R.string.error_occured_try_again), ShadowToast.getTextOfLatestToast())
    }
}
