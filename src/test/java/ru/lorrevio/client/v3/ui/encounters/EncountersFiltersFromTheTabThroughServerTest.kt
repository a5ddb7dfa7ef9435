package ru.lorrevio.client.v3.ui.encounters

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.Account
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.EncountersFilters
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager

/**
 * The encounters tab's filters button, from the launcher: it opens the encounters settings (the filters screen,
 * NavigationUri.EncountersFilter; before, the button did nothing) with the looked-for gender that the stand-in keeps;
 * a changed gender is saved there, and the tab's cards then show the other gender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class EncountersFiltersFromTheTabThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    /** Another user with a photo and a height (the encounters ask for 100-250 cm). */
    private fun withPhoto(login: String, name: String, gender: String): Account {
        val state = server.state
        val a = state.createAccount(login, "secret34", name, gender, LocalDate.of(1990, 1, 2))
        state.tx { a.dating["height"] = JsonPrimitive("180") }
        state.tx { StoredPhoto(state.nextId(), a.id, state.defaultAlbum(a.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        return a
    }

    @Test
    fun aChangedGenderIsKeptAndTheCardsFollowIt() {
        GcmManager.instance = null
        signIn(server)
        withPhoto("boris@example.org", "Boris", "M")
        withPhoto("vera@example.org", "Vera", "F")
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.encountersFilters = EncountersFilters("", false, "M", 18, 80, null, null) }

        val menu = FromTheLauncher.launch()
        FromTheLauncher.tap(menu, "bottomNavigationItem_encounters")
        FromTheLauncher.waitForNode(menu, "Boris")
        FromTheLauncher.tap(menu, "encounters_filters_button")
        FromTheLauncher.tap(menu, app.getString(R.string.anti_gay_gender_female_look_for))
        FromTheLauncher.tap(menu, app.getString(R.string.action_save))
        waitFor("the kept gender") { server.state.tx { me.encountersFilters?.lookFor }?.takeIf { it == "F" } }
        FromTheLauncher.waitForNode(menu, "Vera")
    }
}
