package ru.lorrevio.client.v2.view.search.serp

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.home.HomeActivity
import java.time.LocalDate

/**
 * The search page, opened through the app's IntentFactory: the server stand-in finds the accounts
 * that the signed-in account's filters match (a man without a photo here); the page saves them and
 * shows his name after its first promo (the raise in search, first for an account without VIP).
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheAccountsTheServerFinds() {
        val component = signIn(server)
        server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))

        val intent = component.intentFactoryProvider.get().getSearchIntent()
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val page = waitFor("the search page") {
            activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<SearchFragment>().firstOrNull()
        }

        waitForText(page.requireView(), "Boris")
        waitForText(page.requireView(), activity.getString(R.string.promo_btn_get_up))
    }
}
