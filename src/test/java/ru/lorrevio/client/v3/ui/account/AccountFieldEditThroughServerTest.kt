package ru.lorrevio.client.v3.ui.account

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity

/**
 * The own account's fields, edited from the launcher's account tab by taps on the shown nodes: a field's row opens its
 * editor in the navigation host; a name the stand-in refuses (blanks) shows the stand-in's words, a saved name and about-me
 * show on the account screen and are kept by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountFieldEditThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun roots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode) = listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The shown nodes of screen, each step drawing it, so Compose lays out its newest state. */
    private fun shownNodes(screen: Fragment): List<SemanticsNode> {
        runCatching { screen.requireView().draw(Canvas()) }
        return roots(screen.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Waits for a node of screen whose texts hold text, and taps the nearest node it lies in that takes a click (a read-only text field passes the tap on), once enabled. */
    private fun tap(screen: Fragment, text: String) {
        val node = waitFor("\"$text\" to tap") {
            shownNodes(screen).firstOrNull { node -> texts(node).any { text in it } }
                ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config && SemanticsProperties.EditableText !in n.config } }
                ?.takeIf { SemanticsProperties.Disabled !in it.config }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types text into the screen's input, and waits until the input shows it. */
    private fun type(screen: Fragment, text: String) {
        waitFor("the input") { shownNodes(screen).firstOrNull { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor("\"$text\" in the input") { shownNodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }

    private fun waitForText(screen: Fragment, text: String) = try {
        waitFor("\"$text\"") { shownNodes(screen).firstOrNull { node -> texts(node).any { text in it } } }
    } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" among ${shownNodes(screen).flatMap { texts(it) }}")
    }

    /** The shown screen of type in the host (a tab's screen inside the bottom menu, or a screen over it). */
    private fun <T : Fragment> screen(host: FragmentActivity, type: Class<T>): T {
        fun shown() = host.supportFragmentManager.fragments.let { it + it.flatMap { f -> f.childFragmentManager.fragments } }
        return try {
            waitFor("the ${type.simpleName}") { shown().lastOrNull { type.isInstance(it) && it.isResumed && it.view?.isShown == true }?.let { type.cast(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("no ${type.simpleName} shown among ${shown()}")
        }
    }

    /** The launcher's activity, started as the launcher starts it; its splash animation runs to its border. */
    private fun launch(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
        waitFor("the start") {
            host.supportFragmentManager.fragments.firstOrNull { it.view != null }
                ?: shadowOf(host).peekNextStartedActivity()?.takeIf { it.component?.className == SplashAnimationActivity::class.java.name }
        }
        shadowOf(host).nextStartedActivity?.let { Robolectric.buildActivity(SplashAnimationActivity::class.java, it).setup() }
        return host
    }

    /** Taps the bottom menu's account item (its node's own click). */
    private fun openAccountTab(host: FragmentActivity): AccountFragment {
        val menu = screen(host, BottomMenuFragment::class.java)
        waitFor("the account item") {
            roots(menu.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "bottomNavigationItem_account" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        return screen(host, AccountFragment::class.java)
    }

    @Test
    fun aFieldsRowOpensItsEditorAndTheSavedValueShowsOnTheAccount() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val host = launch()
        val save = host.getString(R.string.action_save)
        var account = openAccountTab(host)

        tap(account, "Anna")
        val name = screen(host, ChangeNameFragment::class.java)
        type(name, "   ")
        tap(name, save)
        waitForText(name, "Enter a name")
        assertEquals("Anna", server.state.tx { anna.name })
        // The user reads the refusal: the refused save's error handling ends before the next save is tapped.
        val readUntil = System.currentTimeMillis() + 3_000
        waitFor("a pause") { Unit.takeIf { System.currentTimeMillis() > readUntil } }
        type(name, "Maria")
        tap(name, save)
        account = screen(host, AccountFragment::class.java)
        waitForText(account, "Maria")
        assertEquals("Maria", server.state.tx { anna.name })

        tap(account, host.getString(R.string.tell_about_yourself_dots))
        val aboutMe = screen(host, ChangeAboutMeFragment::class.java)
        type(aboutMe, "Hiking and rivers")
        tap(aboutMe, save)
        waitForText(screen(host, AccountFragment::class.java), "Hiking and rivers")
        assertEquals("Hiking and rivers", server.state.tx { anna.aboutMe })
    }
}
