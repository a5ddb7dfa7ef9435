package ru.lorrevio.client.v3.ui.settings.list

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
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
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import ru.lorrevio.client.v3.ui.popup.PopupActivity
import ru.lorrevio.client.v3.ui.popup.PopupActivity.PopupResultExtras.succeed
import ru.lorrevio.client.v3.ui.popup.PopupActivity.PopupTypeExtras.popupType
import ru.lorrevio.client.v3.ui.popup.PopupType
import unnamed.NavigationIntents

/**
 * The settings opened to turn pushes on (NavigationUri.Settings with the push settings, as a push or link opens
 * them) while the system has them off: the push popup interactor shows the push popup first, and its OK leads to
 * the system's notification page of the app.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPushPopupThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun withPushesOffThePopupComesFirstAndItsOkOpensTheSystemsPage() {
        signIn(server)
        // Animations off: the settings list's spinner eases on a PathEasing, whose native library the JVM lacks.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openSettings(true)).setup().get()

        val popup = waitFor("the push popup") {
            generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == PopupActivity::class.java.name }
        }
        assertEquals(PopupType.PUSH_NOTIFICATIONS, popup.popupType)

        shadowOf(host).receiveResult(popup, Activity.RESULT_OK, Intent().apply { succeed = true })
        val page = waitFor("the system's page") { shadowOf(host).nextStartedActivity }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, page.action)
        assertEquals(app.packageName, page.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
