package ru.lorrevio.client.ui.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Folder
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.messages.LoadFoldersMethod

/**
 * The messages screen, opened as the menu's messages item opens it (MambaActivity): it asks
 * DataService for the old API's message folders on the stand-in and makes a tab a folder: here
 * the account's own folder among the standard ones.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheAccountsFolders() {
        signIn(server)
        val state = server.state
        state.tx { Folder(state.nextId(), state.findByLogin("anna@example.org")!!.id, "Friends").also { state.folders[it.id] = it } }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(MessagesActivity::class.java, Intent(context, MessagesActivity::class.java)).setup().get()
        runRequest(activity, LoadFoldersMethod.ACTION)

        waitForText(activity.window.decorView, "Income")
        waitForText(activity.window.decorView, "Friends")
    }
}
