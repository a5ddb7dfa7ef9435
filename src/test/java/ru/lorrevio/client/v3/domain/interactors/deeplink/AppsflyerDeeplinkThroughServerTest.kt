package ru.lorrevio.client.v3.domain.interactors.deeplink

import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.profile.ProfileActivity

/**
 * The AppsFlyer link that the SDK's attribution stored (AppsFlyerInitEndpoint.onAppOpenAttribution saves it): the
 * contacts screen, opened by the app's intent after signing in on the stand-in, follows it once through
 * AppsflyerDeeplinkInteractor (a shared profile link opens that profile) and clears it.
 */
@RunWith(RobolectricTestRunner::class)
class AppsflyerDeeplinkThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theStoredLinkOpensTheSharedProfileOnce() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        component.appsFlyerDeepLinkPreferencesProvider.get().saveAttribution(mapOf("deep_link_value" to
            "https://app.onelink.example/share?af_campaign=share&af_c_id=profile&af_ad_id=oi${boris.id}"))

        val first = Robolectric.buildActivity(ContactsActivity::class.java, IntentFactory(app, app.packageName).getContactsIntent()).setup().get()
        val profile = waitFor("the profile") {
            generateSequence { shadowOf(first).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name }
        }
        assertEquals(boris.id.toInt(), ProfileActivity.IntentOptions.getAnketaId(profile))
        // Followed once: the stored attribution is cleared (an empty map), so no later screen follows it again.
        assertEquals("{}", app.getSharedPreferences("preferences.appsflyer_deep_link", 0).getString("appsflyer_deep_link_attribution", null))
    }
}
