package ru.lorrevio.client.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.SettingsGetMethod

/**
 * The settings screens, opened as the menu opens the list (MambaActivity) and the list opens a
 * form (its tag as the intent's action): both ask DataService for the old API's Settings on the
 * stand-in, the list shows the account's settings forms, the form the account's values.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsListActivityThroughServerTest {

    private val server = BackendServer()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stopServer() = server.stop()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        runRequest(activity, SettingsGetMethod.ACTION)
        return activity
    }

    @Test
    fun listsTheSavedSettingsForms() {
        signIn(server)
        server.state.tx { server.state.findByLogin("anna@example.org")!!.settings["privacy"] = mutableMapOf("hidden" to "0") }
        val activity = open(SettingsListActivity::class.java, Intent(context, SettingsListActivity::class.java))
        waitForText(activity.window.decorView, "Personal")
        waitForText(activity.window.decorView, "privacy")
    }

    @Test
    fun showsTheAccountsPersonalForm() {
        signIn(server)
        val activity = open(SettingsFormActivity::class.java, Intent(context, SettingsFormActivity::class.java).setAction("personal"))
        assertEquals("Anna", waitForText(activity.findViewById(R.id.form_container), "Anna"))
    }
}
