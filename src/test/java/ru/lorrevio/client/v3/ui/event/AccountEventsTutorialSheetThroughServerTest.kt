/*
 * Signs in on the backend server, then shows the events tutorial bottom sheet in a bare
 * FragmentActivity as a ScreenRouter dialog under the vip fragment tag. The sheet's Compose
 * semantics tree is walked recursively to find the description, then the node with both a click
 * action and the agree label is invoked directly, with no touch input. The test passes once the
 * fragment manager no longer holds a fragment under that tag.
 */
package ru.lorrevio.client.v3.ui.event

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import unnamed.FragmentTags
import unnamed.ScreenRouter
import unnamed.VipBottomSheetFragment

/**
 * The events tutorial sheet, shown as the events screen shows it for OpenTutorialBottomSheet (its router's dialog
 * under FragmentTags.vipFragmentTag()): it tells what the events list holds, and its agree button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountEventsTutorialSheetThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth-first: returns the first ViewRootForTest found in the view or its descendants, or null
     * when there is none.
     */
    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Nodes without a Text property give an empty list instead of throwing.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    @Test
    fun theAgreeButtonClosesTheTutorial() {
        signIn(server)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ScreenRouter(host.supportFragmentManager, 0).showDialog(FragmentTags.vipFragmentTag()) { VipBottomSheetFragment.newInstance() }

        val sheet = waitFor("the sheet") { host.supportFragmentManager.findFragmentByTag(FragmentTags.vipFragmentTag())?.takeIf { it.view != null } }
        val description = app.getString(R.string.account_events_tutorial_bottom_sheet_description)
        // The unmerged tree is searched, so the description's own text node can match.
        waitFor("\"$description\"") { composeRoot(sheet.view)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { description in texts(it) } } }

        val agree = app.getString(R.string.button_agree)
        // The merged tree is used here, so a clickable node carries its children's texts and the
        // button matches by its label.
        nodes(composeRoot(sheet.view)!!.semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.OnClick in it.config && agree in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // takeIf turns false into null, so this waits until the tag is gone.
        waitFor("the sheet to close") { (host.supportFragmentManager.findFragmentByTag(FragmentTags.vipFragmentTag()) == null).takeIf { it } }
    }
}
