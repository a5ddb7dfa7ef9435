/*
 * Both tests sign in, then build the intent for a personal-type rejection using the account's user
 * id from the app component. They start the activity, look up its fragment by tag, and wait for
 * the name entry to be on screen before typing into it. The first test then polls the server's
 * stored account until its name changes. The second test stops the server before sending and waits
 * for the content to show again with loading hidden.
 */
package ru.lorrevio.client.v2.view.reject

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.view.support.view.material.MaterialEditText

/**
 * The rejected-content screen for a rejected name, opened through the app's IntentFactory: it loads
 * the account's personal settings form from the server stand-in and, with a new name typed in, posts
 * the form back, which the server keeps as the account's name.
 */
@RunWith(RobolectricTestRunner::class)
class RejectContentActivityThroughServerTest {

    /**
     * Each test instance gets its own backend, which stopServer shuts down after the test.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aNewNameGoesToTheServerThroughTheLoadedForm() {
        val component = signIn(server)
        // The user id is read from the Injector's app component, which is filled in once signIn
        // has run.
        val intent = component.intentFactoryProvider.get()
            .getRejectContentIntent(RejectContentState.TYPE_PERSONAL, Injector.getAppComponent().accountGateway.userId)
        val activity = Robolectric.buildActivity(RejectContentActivity::class.java, intent).setup().get()

        // The hard cast assumes setup() has already added the fragment under its TAG; if the
        // lookup returns null, the cast throws here.
        val fragment = activity.supportFragmentManager.findFragmentByTag(RejectContentFragment.TAG) as RejectContentFragment
        // isShown needs the entry and every one of its ancestors to be visible, so the wait ends
        // only once the loaded form is on screen.
        val entry = waitFor("the name entry") { fragment.view?.findViewById<MaterialEditText>(R.id.reject_content_entry)?.takeIf { it.isShown } }
        entry.editText.setText("Anya")
        activity.findViewById<View>(R.id.reject_content_button).performClick()

        // The wait ends as soon as the stored name differs from the starting one, and the
        // assertion below then pins the exact new value.
        waitFor("the saved name") { server.state.findByLogin("anna@example.org")!!.name.takeIf { it != "Anna" } }
        assertEquals("Anya", server.state.findByLogin("anna@example.org")!!.name)
    }

    @Test
    fun aNameThatCannotBeSentLeavesTheFormOpenAgain() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get()
            .getRejectContentIntent(RejectContentState.TYPE_PERSONAL, Injector.getAppComponent().accountGateway.userId)
        val activity = Robolectric.buildActivity(RejectContentActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentByTag(RejectContentFragment.TAG) as RejectContentFragment
        val entry = waitFor("the name entry") { fragment.view?.findViewById<MaterialEditText>(R.id.reject_content_entry)?.takeIf { it.isShown } }
        entry.editText.setText("Anya")
        // The connection is gone when the user sends the name.
        server.stop()
        // The server is stopped after the form has loaded but before the click, so only the post
        // of the form fails.
        activity.findViewById<View>(R.id.reject_content_button).performClick()

        // Both conditions must hold together: the content container is visible and the loading
        // view is gone.
        waitFor("the form again") { activity.contentContainer.takeIf { it.visibility == View.VISIBLE && activity.loadingView.visibility == View.GONE } }
    }
}
