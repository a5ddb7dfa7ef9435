package ru.lorrevio.client.v3.ui.account

import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.navigation.IntentFactory

/**
 * The account screen, opened with the intent of Navigator.openMyProfile (IntentFactory.getAccountIntent) after
 * signing in on the stand-in: its presenter has the screen's model load the account (GraphQL AccountQuery), which
 * holds the signed-in account's name, city and words about itself from the stand-in; the fragment's Compose screen
 * (AccountScreen on v3/ui/account/AccountViewModel, with AccountPhotos and MyTravelQuery) shows the name and about-me.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun loadsTheSignedInAccount() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.location = "1_10_100"; anna.aboutMe = "Hiking" }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Animations off: the loader's PathEasing needs a native library the JVM lacks (as AccountEventsThroughServerTest).
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = IntentFactory(context, context.packageName).getAccountIntent()
        val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val fragment = waitFor("the account screen") { activity.supportFragmentManager.findFragmentByTag(AccountFragment.TAG) as? AccountFragment }

        val account = waitFor("the account") {
            fragment.accountViewModel.viewState.value?.takeIf { it.state == LoadingState.SUCCESS }?.statusData
        }
        assertEquals(listOf("Anna", "Moscow", "Hiking"), listOf(account.name, account.location, account.aboutMe))

        // The screen: each step draws the fragment's view, so Compose lays out what the loaded account adds.
        waitFor("the name and about-me on screen") {
            runCatching { fragment.requireView().draw(Canvas()) }
            composeRoot(fragment.view)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { texts(it) } }
                ?.takeIf { "Anna" in it && "Hiking" in it }
        }
    }
}
