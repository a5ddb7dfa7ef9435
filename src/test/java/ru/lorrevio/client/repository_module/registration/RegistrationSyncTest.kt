package ru.lorrevio.client.repository_module.registration

import java.net.HttpCookie
import java.net.URI
import java.time.LocalDate
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.api.retrofit.MambaCookieManager
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.onboarding.GoalValues
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * The gender and goal chosen at sign-up (AuthorizeRepositoryImpl.applyGenderAndGoal) are stored and, on the
 * registration sync (saveAndFinish), sent to the dating profile: a man looks for women with the chosen goal.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RegistrationSyncTest {

    private val server = BackendServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendsTheChosenGenderAndGoalToTheDatingProfile() {
        val port = server.start(0)
        val account = server.state.createAccount("reg@example.com", "secret1", "Reg", "M", LocalDate.of(1990, 1, 1))
        val sid = server.state.openSession(account.id, null)
        MambaCookieManager.getInstance().cookieStore.add(URI("http://127.0.0.1:$port/"),
            HttpCookie(BackendServer.SESSION_COOKIE, sid).apply { path = "/"; version = 0 })
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        // The screens get the API calls' notice handler on the main thread as the app starts; no screen is open here.
        component.noticeHandler()
        val registration = component.registrationRepositoryProvider.get()

        registration.applyGenderAndGoal(Gender.MALE, GoalValues.FLIRT)
        // The sync ends on the main dispatcher: it runs on a worker while the main looper turns. The choice is
        // stored in the background, so a sync that finds nothing stored yet is tried again.
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            val sync = GlobalScope.async(Dispatchers.IO) { registration.saveAndFinish() }
            while (!sync.isCompleted && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            if (!sync.isCompleted) break
            runBlocking { sync.await() }
            if (server.state.tx { account.dating.containsKey("datingGoals") }) break
            Thread.sleep(50)
        }

        assertEquals("[\"F\"]", server.state.tx { account.dating["lookFor"].toString() })
        assertEquals("[\"FlirtationAndDating\"]", server.state.tx { account.dating["datingGoals"].toString() })
    }
}
