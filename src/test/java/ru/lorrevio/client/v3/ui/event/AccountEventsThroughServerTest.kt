package ru.lorrevio.client.v3.ui.event

import android.content.Intent
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.mvp.event.model.AccountEventsViewModel
import ru.lorrevio.client.v3.mvp.event.model.FeedItem
import ru.lorrevio.client.v3.mvp.event.model.ScreenState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventType
import ru.lorrevio.client.v2.view.menu.BottomMenuPresenter
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import unnamed.NavigationIntents
import java.time.LocalDate

/**
 * The events screen, opened through its route (AccountEventsActivity.AccountEventsScreen) after signing in on the
 * stand-in: its list (AccountEventsFragment on AccountEventsViewModel) loads the account's events page and shows the
 * visitor the stand-in served; an events push opens the same list as the main navigation host's bottom menu tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountEventsThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /** Signed in, Boris on the stand-in has visited Anna; animations off. */
    private fun signedInWithAVisitor(): android.app.Application {
        signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx { state.visits.add(Visit(boris.id, state.findByLogin("anna@example.org")!!.id)) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off (the device setting that Compose reads): the loading spinner eases on a PathEasing, whose
        // path iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        return app
    }

    /**
     * The test window draws no frames, and Compose lays out what a recomposition adds inside a fixed-size parent
     * (the Scaffold's body, the list's cards) only when its view draws (AndroidComposeView.dispatchDraw): each
     * step draws the list's view (and also), so the cards that the loaded page adds are measured (the drawing itself
     * then fails on a bitmap that legacy graphics leaves null, after the layout it is for). The card's name, below its
     * photo, is drawn in a colour that stands out from the list's white.
     */
    private fun waitForTheVisitorsCard(list: Fragment, also: View? = null) = waitFor("the visitor's card") {
        also?.let { runCatching { it.draw(Canvas()) } }
        runCatching { list.requireView().draw(Canvas()) }
        composeRoot(list.view)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node -> texts(node).any { "Boris" in it } } }
    }.also { name ->
        val layout = mutableListOf<TextLayoutResult>().also { name.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertTrue(ColorUtils.calculateContrast(layout.layoutInput.style.color.toArgb(), android.graphics.Color.WHITE) >= 4.5)
    }

    @Test
    fun showsTheVisitor() {
        val app = signedInWithAVisitor()
        val intent = AccountEventsActivity.AccountEventsScreen().getIntent(app)
        val activity = Robolectric.buildActivity(AccountEventsActivity::class.java, intent).setup().get()
        val list = waitFor("the events list") {
            activity.supportFragmentManager.findFragmentByTag(AccountEventsFragment.TAG)?.takeIf { it.view != null }
        }
        waitForTheVisitorsCard(list)
    }

    /** Boris, who visited, then liked Anna's photo: the list's first tab (All) shows his card as the like, his newest event. */
    @Test
    fun theAllTabListsALike() {
        val app = signedInWithAVisitor()
        val state = server.state
        val (boris, anna) = listOf("boris@example.org", "anna@example.org").map { state.findByLogin(it)!!.id }
        state.tx { state.votes.add(Vote(boris, anna, true, System.currentTimeMillis() + 1000)) }
        val activity = Robolectric.buildActivity(AccountEventsActivity::class.java, AccountEventsActivity.AccountEventsScreen().getIntent(app))
            .setup().get()
        val list = waitFor("the events list") {
            activity.supportFragmentManager.findFragmentByTag(AccountEventsFragment.TAG)?.takeIf { it.view != null }
        }
        waitForTheVisitorsCard(list)
        val shown = ((list as AccountEventsFragment).extractViewModel(AccountEventsViewModel::class.java, false).viewState.value as ScreenState.Data).list
        assertEquals(listOf(EventType.LIKE), shown.filterIsInstance<FeedItem.Event>().filter { it.name == "Boris" }.map { it.eventType })
    }

    @Test
    fun aPushOpensTheEventsTabUnderTheMainHostsBottomMenu() {
        val app = signedInWithAVisitor()
        // As an events push opens (PushNavigationIntents -> NavigationIntents.openNavigationUri): the main host navigates
        // the link (NavigationUriRouter -> BottomMenuScreen.accountEventsRoute), its bottom menu holding the events tab.
        val intent = NavigationIntents(app, app.packageName).openNavigationUri(NavigationUri.Events)
        val host = Robolectric.buildActivity(NavigationHostActivity::class.java, intent).setup().get()
        // A device classed at least average shows the splash animation first; its border broadcast navigates.
        if (shadowOf(host).nextStartedActivity?.component?.className == SplashAnimationActivity::class.java.name) {
            LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
        }
        val menu = waitFor("the bottom menu") {
            host.supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().firstOrNull()?.takeIf { it.view?.isShown == true }
        }
        val list = waitFor("the events tab") {
            menu.childFragmentManager.fragments.filterIsInstance<AccountEventsFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        // The menu (its view model, which the tab shares) has the events item selected; it and the tab are drawn.
        val menuState = ViewModelProvider(menu)[BottomMenuPresenter::class.java].menuStateFlow.value
        assertEquals(BottomMenuItem.ACCOUNT_EVENTS, menuState.items[menuState.selectedItemPosition].type)
        waitForTheVisitorsCard(list, also = menu.requireView())
    }
}
