package ru.lorrevio.client.v2.view.rateapp

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.encounters.EncountersFragment
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v3.ui.popup.PopupActivity
import ru.lorrevio.client.v3.ui.popup.PopupActivity.PopupTypeExtras.popupType
import ru.lorrevio.client.v3.ui.popup.PopupType

/**
 * The rate-app prompt on the encounters page, opened through the app's IntentFactory after signing
 * in: a mutual like there (the page's rate interactor) opens the RATE_APP popup, and the vote it
 * records keeps the next one from opening it again in this build.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppManagerThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aMutualLikeOpensTheRatePromptOncePerBuild() {
        val component = signIn(server)
        val home = Robolectric.buildActivity(HomeActivity::class.java, component.intentFactoryProvider.get().getEncountersIntent()).setup().get()
        val page = waitFor("the encounters page") {
            home.supportFragmentManager.fragments.filterIsInstance<EncountersFragment>().firstOrNull { it.view != null }
        }

        while (shadowOf(home).nextStartedActivity != null) Unit
        page.mMediator.rateAppInteractor.onMutualLike()
        val popup = shadowOf(home).nextStartedActivity
        assertEquals(PopupActivity::class.java.name, popup.component!!.className)
        assertEquals(PopupType.RATE_APP, popup.popupType)

        page.mMediator.rateAppInteractor.onMutualLike()
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
