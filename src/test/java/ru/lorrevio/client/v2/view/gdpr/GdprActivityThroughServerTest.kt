package ru.lorrevio.client.v2.view.gdpr

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The privacy consent screen, opened through the app's IntentFactory (as the consent-required error
 * opens it): agreeing sends the shown words to the server stand-in, which keeps the consent; once it
 * answers, the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class GdprActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun agreeingGivesTheConsentOnTheServer() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getGdprActivateIntent()
        val activity = Robolectric.buildActivity(GdprActivateActivity::class.java, intent).setup().get()

        val description = waitFor("the consent text") { activity.findViewById<TextView>(R.id.gdpr_description)?.text?.toString() }
        activity.findViewById<View>(R.id.gdpr_agree_btn).performClick()

        waitFor("the screen's close") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val account = server.state.findByLogin("anna@example.org")!!
        assertTrue(account.consentGivenAt > 0)
        assertTrue(account.consentLexeme!!.startsWith(description))
    }
}
