package ru.lorrevio.client.v3.ui.showcase

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The diamonds showcase, opened through the app's IntentFactory: it loads the account's diamonds
 * and the exchange settings from the stand-in, shows the (empty) balance, the settings' currency
 * and its two exchange products, and leaves the exchange off: nothing can be withdrawn.
 */
@RunWith(RobolectricTestRunner::class)
class DiamondsShowcaseActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheBalanceAndTheExchangeProducts() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getDiamondsShowcaseIntent()
        val activity = Robolectric.buildActivity(DiamondsShowcaseActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        waitForText(root, activity.resources.getQuantityString(R.plurals.account_dimonds, 0, 0))
        waitForText(root, "RUB")
        val products = activity.findViewById<RecyclerView>(R.id.products_container)
        waitFor("the products") { products.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(2, products.adapter!!.itemCount)
        assertFalse(activity.findViewById<Button>(R.id.action_button).isEnabled)
    }
}
