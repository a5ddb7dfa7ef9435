package ru.lorrevio.client.v3.ui.encounters

import android.content.Intent
import android.graphics.Canvas
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import unnamed.NavigationIntents
import java.time.LocalDate

/**
 * The encounters tab of the main navigation host, opened as an encounters push opens it
 * (NavigationIntents.openNavigationUri): its view model (EncountersViewModel) loads the stand-in's card of Boris; a right
 * swipe on it (the screen's SelectIndex) likes him, and the like asks the messenger filter
 * (SettingsController.getMessengerFilterSettings): Anna's takes messages from anyone, so the photo-verified notice is offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class EncountersTabThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aPushOpensTheEncountersTabWhoseLikeOffersTheVerifiedNotice() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // Boris with a photo and a height (the screen's preferences ask for 100-250 cm).
        state.tx { boris.dating["height"] = com.google.gson.JsonObject().apply { addProperty("value", 1850) } }
        state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = NavigationIntents(app, app.packageName).openNavigationUri(NavigationUri.Encounters)
        val host = Robolectric.buildActivity(NavigationHostActivity::class.java, intent).setup().get()
        // A device classed at least average shows the splash animation first; its border broadcast navigates.
        if (shadowOf(host).nextStartedActivity?.component?.className == SplashAnimationActivity::class.java.name) {
            LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
        }
        val menu = waitFor("the bottom menu") {
            host.supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().firstOrNull()?.takeIf { it.view?.isShown == true }
        }
        val tab = waitFor("the encounters tab") {
            menu.childFragmentManager.fragments.filterIsInstance<EncountersFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val viewModel = EncountersFragment.getEncountersViewModelOf(tab)
        val cards = waitFor("Boris's card") {
            runCatching { tab.requireView().draw(Canvas()) }
            viewModel.viewState.value.asData()?.cards?.takeIf { cards -> cards.any { it is PhotoCardItem && it.profileItem.name == "Boris" } }
        }
        viewModel.onCardSelected(cards.indexOfFirst { it is PhotoCardItem })
        waitFor("the like on the stand-in") { state.tx { state.votes.any { it.toId == boris.id && it.liked } }.takeIf { it } }
        waitFor("the verified notice offered") { component.getSessionSettingsGateway().isVerifiedNoticeShown().takeIf { it } }
    }
}
