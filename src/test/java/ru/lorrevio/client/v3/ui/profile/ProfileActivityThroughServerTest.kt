package ru.lorrevio.client.v3.ui.profile

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.mvp.profile.ProfileContactState
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import java.time.LocalDate

/**
 * Another user's profile, opened through the app's IntentFactory after signing in on the server
 * stand-in: the fragment gets its view model from the component, which builds the card the ProfileQuery loads.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theProfileShowsTheUsersName() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val intent = component.intentFactoryProvider.get().getProfileIntent(boris.id.toInt(), PlaceCode.DIRECT.placeCodeValue)
        // Created only: the drawn screen's loading indicator eases on a PathEasing, whose path iterator needs
        // androidx.graphics.path's native library, which the JVM lacks (the screen's view model is checked instead).
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).create().get()

        val profile = waitFor("the profile") { activity.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG) as? ProfileFragment }
        val card = waitFor("the card") { (profile.extractViewModel(ProfileViewModel::class.java).state.value as? ProfileContactState.Data)?.item }
        assertEquals("Boris", card.name)
    }
}
