/*
 * Checks that the invitation screen offers Telegram when the package manager reports it, and that
 * picking it starts Telegram's share screen. The test signs in and registers a resolver entry for
 * Telegram's share intent. It then opens the screen from the app's intent factory and taps the
 * single offered row. Finally it reads the activity the screen started.
 */
package ru.lorrevio.client.v2.view.invitation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.v2.utils.InvitationUtils

/**
 * The invitation screen, opened through the app's IntentFactory after signing in, on a device with
 * Telegram: it offers Telegram as a way to invite, and picking it hands the invitation text to
 * Telegram's share screen.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationActivityThroughServerTest {

    /**
     * A new backend for each test instance.
     */
    private val server = BackendServer()

    /**
     * Stops the backend after the test.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun pickingTelegramSharesTheInvitation() {
        val component = signIn(server)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Makes Robolectric's package manager resolve Telegram's share intent, so the screen sees
        // Telegram as installed.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            InvitationUtils.createShareIntent(InvitationUtils.PACKAGE_NAME_TELEGRAM, ""),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = InvitationUtils.PACKAGE_NAME_TELEGRAM; name = "Share" } })

        val intent = component.intentFactoryProvider.get().getInvitationIntent("Join me: https://example.org/invite")
        // visible() attaches the window, so the list's rows are laid out and can be clicked.
        val activity = Robolectric.buildActivity(InvitationActivity::class.java, intent).setup().visible().get()
        val telegram = activity.getString(R.string.invitation_method_telegram)
        val row = waitFor("the Telegram row") {
            // Requires exactly one row whose only shown text is Telegram's label, so no other
            // method is offered.
            activity.methodsList.takeIf { it.childCount == 1 && shownTexts(it) == listOf(telegram) }?.getChildAt(0)
        }
        row.performClick()

        // The first activity started and not yet taken from the shadow's queue, which here is the
        // share intent from the tap.
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(InvitationUtils.PACKAGE_NAME_TELEGRAM, shared.`package`)
        // The text given to the intent factory must reach the share intent unchanged.
        assertEquals("Join me: https://example.org/invite", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
