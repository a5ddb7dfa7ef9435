/*
 * Tests InvitationSharedPreferences over its "preferences.invitation" file. It covers the defaults
 * of -1 coins and empty ids, values read back by a second instance, clearInviterId removing only
 * the inviter id, and a one-time copy of values from the "mamba" file.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class InvitationSharedPreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun settingsAreWrittenAndReadBackFromTheirFile() {
        val source = InvitationSharedPreferences(context)
        // Nothing is stored yet, so coins default to -1 and the inviter id to the empty string.
        assertEquals(-1, source.invitationCoins)
        assertEquals("", source.inviterId)

        source.invitationCoins = 30
        source.installLinkId = "link-7"
        source.inviterId = "42"

        // A new source on the same file reads what the first one wrote.
        val reopened = InvitationSharedPreferences(context)
        assertEquals(30, reopened.invitationCoins)
        assertEquals("link-7", reopened.installLinkId)
        assertEquals("42", reopened.inviterId)
        // The inviter id is stored under "install_inviter_id", the same key the old "mamba" file
        // uses.
        assertEquals("42", context.getSharedPreferences("preferences.invitation", Context.MODE_PRIVATE)
            .getString("install_inviter_id", null))

        // Only the inviter id goes.
        reopened.clearInviterId()
        assertEquals("", reopened.inviterId)
        assertEquals("link-7", reopened.installLinkId)
        assertEquals(30, reopened.invitationCoins)
    }

    @Test
    fun legacyValuesAreCopiedOnceAndClearDoesNotCopyThemAgain() {
        // Robolectric starts each test with empty preferences, so these old values are the only
        // ones present when the source opens.
        context.getSharedPreferences("mamba", Context.MODE_PRIVATE).edit()
            .putString("install_inviter_id", "old-inviter")
            .putInt("invitation_coins", 5)
            .apply()

        // Opening the source copies the old values into its own file.
        val source = InvitationSharedPreferences(context)
        assertEquals("old-inviter", source.inviterId)
        assertEquals(5, source.invitationCoins)

        source.clear()
        // clear() also empties the copied values.
        assertEquals("", source.inviterId)

        // The copied mark survives clear(), so opening again does not bring the legacy values back.
        val reopened = InvitationSharedPreferences(context)
        assertEquals("", reopened.inviterId)
        // Coins fall back to -1 as well, so neither old value was copied a second time.
        assertEquals(-1, reopened.invitationCoins)
    }
}
