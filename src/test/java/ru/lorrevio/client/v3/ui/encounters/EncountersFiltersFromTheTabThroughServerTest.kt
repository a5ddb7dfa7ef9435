package ru.lorrevio.client.v3.ui.encounters

import android.Manifest
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.Account
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.EncountersFilters
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem
import ru.lorrevio.client.v2.view.menu.BottomMenuItem

/**
 * The encounters tab's filters button, from the launcher: it opens the encounters settings (the filters screen,
 * NavigationUri.EncountersFilter; before, the button did nothing) with the looked-for gender that the stand-in keeps and
 * the kept age and height ranges drawn beside their titles (the cards leave out Gleb, 199 cm tall); the age follows a
 * drag of its slider, a changed gender and the dragged age are saved there, and the tab's cards then show the other gender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class EncountersFiltersFromTheTabThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    /** Another user with a photo and a height in mm, as the account editor sends it (the encounters ask for 100-250 cm). */
    private fun withPhoto(login: String, name: String, gender: String, height: Int = 1800): Account {
        val state = server.state
        val a = state.createAccount(login, "secret34", name, gender, LocalDate.of(1990, 1, 2))
        state.tx { a.dating["height"] = JsonObject().apply { addProperty("value", height) } }
        state.tx { StoredPhoto(state.nextId(), a.id, state.defaultAlbum(a.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        return a
    }

    @Test
    fun aChangedGenderIsKeptAndTheCardsFollowIt() {
        GcmManager.instance = null
        signIn(server)
        withPhoto("boris@example.org", "Boris", "M")
        withPhoto("vera@example.org", "Vera", "F")
        withPhoto("gleb@example.org", "Gleb", "M", 1990)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.encountersFilters = EncountersFilters("", false, "M", 18, 80, 160, 195) }

        // The device's location is on and the app may read it (else the tab asks for it in place of the cards).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val menu = FromTheLauncher.launch()
        val tab = openTab(menu, BottomMenuItem.ENCOUNTERS, EncountersFragment::class.java)
        // The names on the tab's cards (the top card draws its user's photo, with no text to read).
        fun names(): Set<String>? = EncountersFragment.getEncountersViewModelOf(tab).viewState.value.asData()?.cards
            ?.filterIsInstance<PhotoCardItem>()?.map { it.profileItem.name }?.toSet()?.takeIf { it.isNotEmpty() }
        assertEquals(setOf("Boris"), waitFor("Boris's card") { names() })
        FromTheLauncher.tap(menu, "encounters_filters_button")
        // A range's text as drawn: with a width of its own beside its title.
        fun drawn(wanted: (String) -> Boolean): String = waitFor("a range drawn") {
            FromTheLauncher.nodes(menu).firstOrNull { n -> n.size.width > 0 && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { wanted(it.text) } }
        }.config[SemanticsProperties.Text].first().text
        drawn { it == "160-195 " + app.getString(R.string.search_setting_dialog_tab_option_centimeter) }
        drawn { it == "18-80" }
        // The age slider's start thumb dragged a tenth of the track to the right (Vera, born in 1990, stays in): the
        // drawn age follows it.
        val slider = FromTheLauncher.waitForNode(menu, "range_slider_18_to_80").boundsInWindow
        FromTheLauncher.swipe(menu.window.decorView, slider.width / 10, slider.left + 12 * app.resources.displayMetrics.density, slider.center.y)
        val ageFrom = drawn { it.endsWith("-80") && it != "18-80" }.substringBefore('-').toInt()
        assertTrue("$ageFrom", ageFrom > 18)
        FromTheLauncher.tap(menu, app.getString(R.string.anti_gay_gender_female_look_for))
        FromTheLauncher.tap(menu, app.getString(R.string.action_save))
        waitFor("the kept gender and age") { server.state.tx { me.encountersFilters }?.takeIf { it.lookFor == "F" && it.ageFrom == ageFrom } }
        assertEquals(setOf("Vera"), waitFor("Vera's card") { names()?.takeIf { "Boris" !in it } })
    }
}
