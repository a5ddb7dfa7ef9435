/*
 * Drives the love story step of profile deletion through real screens against a local
 * BackendServer, in three layers of helpers. screen waits for the newest fragment with a given
 * class name whose view exists. node walks the Compose semantics tree under that view for the
 * first node that matches a predicate. click builds on node to press a labelled button. The test
 * signs in before it builds the host, so the settings open signed in. Each step waits for its
 * screen before acting, and the test ends by reading the story the server stored.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.love_story

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.NavigationIntents

/**
 * The love story of the profile deletion: settings -> delete profile -> options -> "a couple appeared" -> next opens
 * WriteLoveStoryFragment. The account has no story on the stand-in yet; the one written and shared is published
 * there, and the deletion goes on to its last step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class WriteLoveStoryFragmentThroughServerTest {

    /**
     * One server per test instance; stopServer shuts it down after the test, whether the test
     * passes or fails.
     */
    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    /**
     * Flattens the semantics tree depth-first, each node before its children, so firstOrNull finds
     * the topmost match in tree order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Searches the view hierarchy depth-first for the first view that is a Compose root. It
     * returns null for a null view or when none is found yet, so callers retry it inside waitFor
     * until the content is composed.
     */
    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * lastOrNull takes the most recently added matching fragment, and the view check skips one
     * whose view is not created yet.
     */
    private fun screen(host: SupportNavigationHostActivity, name: String): Fragment = waitFor(name) {
        host.supportFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == name && it.view != null }
    }

    /**
     * Retries through waitFor until a node matches; what names the awaited thing in waitFor's
     * message.
     */
    private fun node(screen: Fragment, what: String, found: (SemanticsNode) -> Boolean) = waitFor(what) {
        composeRoot(screen.view)?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull(found) }
    }

    /** Clicks after a user's pause: the app's buttons drop a tap within 500 ms of the last one (DebouncedAction). */
    private fun click(screen: Fragment, text: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val label = app.getString(text)
        // Only clickable nodes that carry the label among their texts match; a node without a Text
        // property counts as having no texts.
        node(screen, "\"$label\"") { SemanticsActions.OnClick in it.config && label in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theSharedStoryIsPublished() {
        signIn(server)
        // Animations off: the settings list's spinner eases on a PathEasing, whose native library the JVM lacks.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Looked up before the flow so the final assertion can read this account's stored story.
        val anna = server.state.findByLogin("anna@example.org")!!
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openSettings(false)).setup().get()
        click(screen(host, "SettingsFragment"), R.string.settings_list_delete_profile_title)
        click(screen(host, "DeleteAnketaOptionsFragment"), R.string.settings_delete_profile_delete_btn_text)
        val reasons = screen(host, "DeleteAnketaSelectReasonFragment")
        // This reason leads next to the story screen rather than straight to the last step.
        click(reasons, R.string.delete_reason_couple_appeared)
        click(reasons, R.string.setting_delete_reason_next_btn_text)

        val story = screen(host, "WriteLoveStoryFragment")
        // The story field is the first node that accepts SetText; invoking that action enters the
        // text as typed input.
        node(story, "the story field") { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("We met here in May."))
        click(story, R.string.settings_delete_anketa_love_story_share_txt)

        // The last step appearing shows that sharing moved the flow on before the stored story is
        // read.
        screen(host, "DeleteAnketaLastStepFragment")
        // ?.text gives null when no story is stored, so a missing story fails as a mismatch, not
        // as a crash.
        assertEquals("We met here in May.", server.state.tx { anna.loveStory?.text })
    }
}
