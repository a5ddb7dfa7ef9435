package ru.lorrevio.client.v3.ui.account

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.menu.BottomMenuItem

/** The account tab's coins card (an account with coins): its tap shows the server's notice that coins are not sold. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountCoinsCardThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theCoinsCardShowsTheServersNotice() {
        signIn(server)
        val state = server.state
        // The !! fails the test at once if this notice id is null.
        val id = NoticeId.NEW_COINS_UNAVAILABLE.id!!
        // The balance and the notice are stored before the app is launched.
        state.tx {
            state.findByLogin("anna@example.org")!!.balance = 30f
            state.notices[id] = "New coins are not sold now" to "Coins come with VIP"
            state.noticeButtons[id] = "VIP" to "vip_showcase"
        }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.ACCOUNT, AccountFragment::class.java)
        // The card is found by its plural label for 30, so the quantity and argument must match
        // the balance set above.
        FromTheLauncher.tap(host, host.resources.getQuantityString(R.plurals.plurals_get_up_coins, 30, 30))
        FromTheLauncher.waitForNode(FromTheLauncher.started("the notice"), "New coins are not sold now")
    }
}
