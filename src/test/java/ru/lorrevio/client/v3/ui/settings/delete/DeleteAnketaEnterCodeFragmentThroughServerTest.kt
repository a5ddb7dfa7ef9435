package ru.lorrevio.client.v3.ui.settings.delete

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import ru.lorrevio.client.v3.ui.widgets.RealCodeView
import unnamed.NavigationIntents

/**
 * The deletion by a code: its code step, shown in the support navigation host over the settings (nothing in the
 * tree opens it), asks the stand-in for the removal code, refuses a wrong code and removes the account with the
 * code the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAnketaEnterCodeFragmentThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theRequestedCodeRemovesTheProfile() {
        signIn(server)
        // Animations off: the list's spinner eases on a PathEasing, whose native library the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val anna = server.state.findByLogin("anna@example.org")!!
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openSettings(false)).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DeleteAnketaEnterCodeFragment()).commitNow()
        val root = waitFor("the code step") {
            host.supportFragmentManager.fragments.lastOrNull { it is DeleteAnketaEnterCodeFragment }?.view
        }
        val code = root.findViewById<RealCodeView>(R.id.code)
        val error = root.findViewById<TextView>(R.id.error_text)

        root.findViewById<View>(R.id.get_code).performClick()
        val sent = waitFor("the removal code") { server.state.tx { anna.removalCode } }
        waitFor("the resend interval") { root.findViewById<View>(R.id.timer_message).takeIf { it.visibility == View.VISIBLE } }

        code.codeEditText.setText(if (sent == "0000") "1111" else "0000")
        root.findViewById<View>(R.id.delete_button).performClick()
        waitFor("the refusal") { error.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(error.text == app.getString(R.string.delete_profile_validation_label_non_correct))
        assertFalse(server.state.tx { anna.deleted })

        code.codeEditText.setText(sent)
        root.findViewById<View>(R.id.delete_button).performClick()
        waitFor("the removal") { server.state.tx { anna.deleted }.takeIf { it } }
    }
}
