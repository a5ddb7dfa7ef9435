package ru.lorrevio.client.v3.ui.settings.email

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager

/**
 * The settings' e-mail item of an address not yet confirmed, from the launcher's account tab: it opens the e-mail
 * confirmation (before its injector, it could not attach), which shows the account's address from the stand-in and
 * asks the stand-in to mail its confirmation link again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ConfirmEmailFragmentThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theConfirmationOfAnUnconfirmedAddressIsMailedAgain() {
        GcmManager.instance = null
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        val (_, settings) = FromTheLauncher.openSettings()
        FromTheLauncher.tap(settings, app.getString(R.string.settings_list_email_title))
        FromTheLauncher.waitForNode(settings, "anna@example.org")
        FromTheLauncher.tap(settings, app.getString(R.string.confirm_email_button))
        waitFor("the mailed link") { server.state.tx { me.emailConfirmationsSent.toList() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("anna@example.org"), server.state.tx { me.emailConfirmationsSent.toList() })
        FromTheLauncher.waitForNode(settings, app.getString(R.string.confirm_email_success_desc, "anna@example.org"))
    }
}
