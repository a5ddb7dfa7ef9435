package ru.lorrevio.client.v3.ui.encounters

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.EncountersFilters
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The encounters settings, opened with the intent that Navigator.openEncountersSettings starts (the v2 encounters
 * screen's settings action): the screen's view model holds the encounters preferences that the stand-in keeps for
 * the account (EncountersSettingsViewModel loads them through the v3 EncountersController).
 */
@RunWith(RobolectricTestRunner::class)
class EncountersSettingsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theScreenHoldsTheKeptPreferences() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.encountersFilters = EncountersFilters("1_2_3", false, "M", 25, 40, null, null) }

        val activity = Robolectric.buildActivity(EncountersSettingsActivity::class.java,
            component.intentFactoryProvider.get().getEncountersSettingsIntent()).setup().get()
        val prefs = waitFor("the preferences") { activity.getViewModel().preferences.value }
        assertEquals("M", prefs.gender)
        assertEquals(25..40, prefs.ageRange.from..prefs.ageRange.to)
        assertEquals("1_2_3", prefs.location.location)
    }
}
