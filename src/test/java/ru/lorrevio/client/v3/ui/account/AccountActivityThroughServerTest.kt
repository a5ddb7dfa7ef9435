package ru.lorrevio.client.v3.ui.account

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.navigation.IntentFactory

/**
 * The account screen, opened with the intent of Navigator.openMyProfile (IntentFactory.getAccountIntent) after
 * signing in on the stand-in: its presenter has the screen's model load the account (GraphQL AccountQuery), which
 * holds the signed-in account's name, city and words about itself from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadsTheSignedInAccount() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.location = "1_10_100"; anna.aboutMe = "Hiking" }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getAccountIntent()
        val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val fragment = waitFor("the account screen") { activity.supportFragmentManager.findFragmentByTag(AccountFragment.TAG) as? AccountFragment }

        val account = waitFor("the account") {
            fragment.accountViewModel.viewState.value?.takeIf { it.state == LoadingState.SUCCESS }?.statusData
        }
        assertEquals(listOf("Anna", "Moscow", "Hiking"), listOf(account.name, account.location, account.aboutMe))
    }
}
