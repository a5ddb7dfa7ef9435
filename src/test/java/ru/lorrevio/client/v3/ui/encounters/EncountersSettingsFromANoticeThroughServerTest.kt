package ru.lorrevio.client.v3.ui.encounters

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.EncountersFilters
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.mvp.encounters.LoadingStatus
import ru.lorrevio.client.v3.ui.common.VariantRangeFragment
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem

/**
 * The encounters settings (EncountersSettingsActivity), from the launcher: a like on the encounters tab asks for the
 * photo-verified notice, which the stand-in serves as a popup whose button carries the action "encounters_filters"
 * (UniNoticeActionInteractorImpl -> Navigator.openEncountersFilters). The screen shows the kept preferences; an age
 * range and a gender chosen in its pickers are saved on the stand-in with the kept height range, and back on the tab
 * its encounters show the other gender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class EncountersSettingsFromANoticeThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** Taps the shown text view that reads [text] exactly (or the clickable view that holds it). */
    private fun tapView(a: Activity, text: String) {
        val v = waitFor("\"$text\"") { views(a.window.decorView).lastOrNull { it.isShown && it is TextView && it.text.toString() == text } }
        generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun aNoticesFiltersButtonOpensTheSettingsWhoseGenderIsKept() {
        GcmManager.instance = null
        signIn(server)
        val state = server.state
        for ((login, name, gender) in listOf(Triple("boris@example.org", "Boris", "M"), Triple("vera@example.org", "Vera", "F"))) {
            val a = state.createAccount(login, "secret34", name, gender, LocalDate.of(1990, 1, 2))
            state.tx { a.dating["height"] = JsonObject().apply { addProperty("value", 1800) } }
            state.tx { StoredPhoto(state.nextId(), a.id, state.defaultAlbum(a.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        }
        val me = state.findByLogin("anna@example.org")!!
        state.tx {
            me.encountersFilters = EncountersFilters("", false, "M", 25, 40, 150, 200)
            state.notices["messages-only-from-verified-by-photo-announcement"] = "Encounters" to "Look for someone else?"
            state.noticeButtons["messages-only-from-verified-by-photo-announcement"] = "Filters" to "encounters_filters"
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        fun names(tab: EncountersFragment): Set<String>? = EncountersFragment.getEncountersViewModelOf(tab).viewState.value.asData()?.cards
            ?.filterIsInstance<PhotoCardItem>()?.map { it.profileItem.name }?.toSet()?.takeIf { it.isNotEmpty() }
        val host = FromTheLauncher.launch()
        val tab = openTab(host, BottomMenuItem.ENCOUNTERS, EncountersFragment::class.java)
        assertEquals(setOf("Boris"), waitFor("Boris's card") { names(tab) })
        // The card swiped right with the finger: the like asks for the notice.
        waitFor("the cards settled") { EncountersFragment.getEncountersViewModelOf(tab).viewState.value.asData()?.takeIf { it.loadingStatus == LoadingStatus.READY } }
        FromTheLauncher.swipe(tab.requireView(), tab.requireView().width * 0.6f)
        FromTheLauncher.tap(FromTheLauncher.started("the notice"), "Filters")

        val settings = FromTheLauncher.started("the encounters settings")
        // The settings cover the tab's host, as on a device (its controller, kept by its shadow, steps its lifecycle).
        val hosting = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(host), "controller").pause().stop()
        val gender = app.getString(R.string.account_dating_look_for_gender)
        val (men, women) = app.getString(R.string.anti_gay_gender_male_look_for) to app.getString(R.string.anti_gay_gender_female_look_for)
        val age = app.getString(R.string.account_dating_look_for_age)
        tapView(settings, "$age: 25–40")
        // The range picker: 30 picked in its "from" list, then its one button (the picks are taken as they come).
        val from = waitFor("the range picker") { views(settings.window.decorView).firstOrNull { it.id == R.id.spinner_from && it.isShown } } as Spinner
        from.setSelection((from.adapter as VariantRangeFragment.RangeSpinnerAdapter).indexOfValue(30))
        tapView(settings, "Cancel")
        waitForText(settings.window.decorView, "$age: 30–40")
        tapView(settings, "$gender: $men")
        tapView(settings, women)
        waitForText(settings.window.decorView, "$gender: $women")
        tapView(settings, app.getString(R.string.action_save))
        // The kept height range stays, though the screen has no picker for it.
        waitFor("the kept choices") {
            state.tx { me.encountersFilters }?.takeIf { it.lookFor == "F" && it.ageFrom == 30 && it.ageTo == 40 && it.heightFrom == 150 && it.heightTo == 200 }
        }
        waitFor("the settings closed") { settings.isFinishing.takeIf { it } }

        // Back on the tab, its encounters follow the kept gender (after Boris's card, liked before).
        hosting.restart().resume()
        waitFor("Vera's card") { names(tab)?.takeIf { "Vera" in it } }
    }
}
