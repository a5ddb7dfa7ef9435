/*
 * Checks the job editor against BackendServer. The test signs in, seeds the employer and job title
 * in anna's dating fields, and opens EditProfileActivity for DatingFieldType.JOB. It then drives
 * ChangeJobViewModel directly rather than through views. The model must reach State.Data with the
 * seeded values before an edit is sent, and a save must change only the employer on the server.
 */
package ru.lorrevio.client.v3.ui.account.job

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity

/**
 * The job editor, opened as the profile editor's intent for DatingFieldType.JOB (the activity started,
 * its screen not drawn): it loads the employer and job title from the server stand-in, and a saved
 * edit reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeJobFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadsAndSavesTheJob() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        // Both fields are written in one tx before the activity is built, so the editor's first
        // load already sees them.
        server.state.tx {
            anna.dating["employer"] = JsonPrimitive("Acme")
            anna.dating["jobTitle"] = JsonPrimitive("Engineer")
        }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getEditProfileIntent(DatingFieldType.JOB, false)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).create().start().get()
        // single() fails the test if the activity holds no ChangeJobFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChangeJobFragment>().single()
        val model = fragment.extractViewModel(ChangeJobViewModel::class.java)

        // The cast yields null while the model is still loading, so waitFor's block only returns a
        // value once State.Data has arrived.
        val data = waitFor("the job") { model.state.value as? State.Data }
        assertTrue(data.saveEnabled)
        assertEquals("Acme" to "Engineer", model.employerText to model.jobTitleText)

        model.onEvent(Event.EmployerChanged("Lorrevio"))
        model.onEvent(Event.SaveClicked)
        // The save reaches the server asynchronously, so the account's stored employer is polled;
        // takeIf keeps the block null until it reads "Lorrevio".
        waitFor("the saved employer") { anna.dating["employer"]?.asString?.takeIf { it == "Lorrevio" } }
        // The job title was never edited, so the save must have left it as seeded.
        assertEquals("Engineer", anna.dating["jobTitle"]?.asString)
    }
}
