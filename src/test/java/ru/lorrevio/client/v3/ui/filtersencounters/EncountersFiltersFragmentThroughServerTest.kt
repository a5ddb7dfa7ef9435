/*
 * Exercises EncountersFiltersFragment, hosted in SupportNavigationHostActivity, against a server
 * whose GraphQL route is wrapped so that a single filters load can be made to fail. The first test
 * seeds an age range of 25 to 40 and reads it back from the view model's Content state. It then
 * changes the range to 30..40, taps save through the Compose semantics tree and polls the server
 * account. The second test arms the failure before signing in, waits for the Fail state, taps the
 * refresh icon and waits for Content. Both tests set the animator scale to zero before building
 * the activity.
 */
package ru.lorrevio.client.v3.ui.filtersencounters

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicBoolean
import ru.lorrevio.backend.Api
import ru.lorrevio.backend.ApiException
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.DefaultRoutes
import ru.lorrevio.backend.EncountersFilters
import ru.lorrevio.backend.ErrorKind
import ru.lorrevio.backend.GraphqlRoutes
import ru.lorrevio.backend.Router
import ru.lorrevio.backend.Routes
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The encounters filters, opened as the app opens their NavigationUri screen from outside a
 * navigation host (BaseNavScreen.createIntent: the support host on the screen's uri) after signing
 * in on the stand-in: the age range the server keeps shows, and the save button keeps a changed
 * range on the server; a load that fails shows the refresh, which loads the filters again.
 */
@RunWith(RobolectricTestRunner::class)
class EncountersFiltersFragmentThroughServerTest {

    /** Whether the stand-in fails the next load of the filters (GraphQL EncountersFilters), as a lost connection would. */
    private val failNextLoad = AtomicBoolean()
    /**
     * Custom routes are placed ahead of DefaultRoutes.all() in the list passed to the server.
     */
    private val server = BackendServer(routes = listOf(object : Routes {
        // Builds a separate Router holding only the GraphQL routes and keeps the handler it finds
        // for POST on Api.GRAPHQL, so the wrapper can delegate to it.
        val graphql = Router().also { GraphqlRoutes.register(it) }.find(Api.GRAPHQL, "POST", "")!!.first
        // The wrapper checks each request's operationName before handing it on.
        override fun register(router: Router) = router.post(Api.GRAPHQL, "") { call ->
            if (call.json().get("operationName")?.asString == "EncountersFilters" && failNextLoad.getAndSet(false)) {
                // Failing with an internal error reaches the app as a failed load rather than as
                // empty filters.
                throw ApiException(ErrorKind.INTERNAL, "lost")
            }
            // Every other request, and any filters load after the first, runs the normal GraphQL
            // handler.
            graphql(call)
        }
    }) + DefaultRoutes.all())

    @After
    fun stopServer() = server.stop()

    /**
     * Flattens the semantics tree depth-first, with each node placed before its children, so a
     * search covers every node.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun showsTheKeptAgesAndSavesAChangedRange() {
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        // Seeds the account's kept range as 25 to 40, the values the screen must show.
        server.state.tx { me.encountersFilters = EncountersFilters("", false, "M", 25, 40, null, null) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off (the device setting that Compose reads): the screen's spinner eases on a PathEasing, whose
        // path iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            EncountersFiltersFragment.EncountersFiltersScreen().createIntent(app)).setup().get()

        val screen = waitFor("the filters screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is EncountersFiltersFragment && it.view != null }
        }
        // ViewModelProvider on the fragment returns the view model instance that the screen itself
        // uses, so its state reflects what is shown.
        val viewModel = ViewModelProvider(screen)[EncountersFiltersViewModel::class.java]
        // Waits for the Content state and picks the first range item in the AGE category; a
        // Loading or Fail state keeps the wait going.
        val ages = waitFor("the filters") {
            (viewModel.viewState.value as? EncountersFiltersFragment.ViewState.Content)?.filterList
                ?.filterIsInstance<FilterListItem.RangeItem>()?.firstOrNull { it.category == FilterCategory.AGE }
        }
        assertEquals(25..40, ages.from..ages.to)

        // Changes the range through the view model instead of a slider gesture: 25..40 becomes
        // 30..40.
        viewModel.updateRange(ages, 30..40)
        // The fragment view's first child is the Compose root, which gives access to the semantics
        // tree.
        val owner = (screen.view as ViewGroup).getChildAt(0) as ViewRootForTest
        val save = app.getString(R.string.action_save)
        // Looks for a clickable node whose text equals the localized save label.
        val button = waitFor("the save button") {
            nodes(owner.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == save }
            }
        }
        // Invokes the click action directly, the same one a tap would trigger.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Reads the server account inside a transaction and polls until ageFrom is 30.
        waitFor("the saved range") { server.state.tx { me.encountersFilters?.ageFrom }?.takeIf { it == 30 } }
    }

    @Test
    fun aFailedLoadShowsTheRefreshThatLoadsAgain() {
        // Armed before signing in, so the screen's very first filters load fails.
        failNextLoad.set(true)
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            EncountersFiltersFragment.EncountersFiltersScreen().createIntent(app)).setup().get()
        val screen = waitFor("the filters screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is EncountersFiltersFragment && it.view != null }
        }
        val viewModel = ViewModelProvider(screen)[EncountersFiltersViewModel::class.java]
        // The state must become exactly ViewState.Fail, the state that shows the refresh.
        waitFor("the failed load") { viewModel.viewState.value.takeIf { it == EncountersFiltersFragment.ViewState.Fail } }

        // The refresh stub: the one tappable icon without a description.
        val owner = (screen.view as ViewGroup).getChildAt(0) as ViewRootForTest
        // Matches a clickable node whose content description is a single empty string, the refresh
        // icon.
        val refresh = waitFor("the refresh") {
            nodes(owner.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
            }
        }
        // The tap issues a second load, and since the flag is now cleared, the server answers
        // normally.
        refresh.config[SemanticsActions.OnClick].action!!.invoke()
        // A Content state after the refresh shows that the filters loaded again.
        waitFor("the filters") { viewModel.viewState.value as? EncountersFiltersFragment.ViewState.Content }
    }
}
