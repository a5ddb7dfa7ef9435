package ru.lorrevio.client.feature.astrostar.presentation.popup

import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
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
import ru.lorrevio.client.v3.ui.astrostar.AstrostarSubmitFragment
import ru.lorrevio.client.v3.ui.astrostar.AstrostarTermsFragment

/**
 * The astrostar popup opened with no user (its own horoscope) after signing in on the stand-in:
 * the component injects the activity and its screens, the popup shows the sign the server answers
 * for the account (born 12 April: Aries), its button leads to the terms, and accepting them opens
 * the order form filled with the account's name and email.
 */
@RunWith(RobolectricTestRunner::class)
class AstrostarPopupActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun popupShowsTheSignAndLeadsThroughTheTermsToTheOrderForm() {
        signIn(server)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstrostarPopupActivity::class.java)
        val activity = Robolectric.buildActivity(AstrostarPopupActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        waitForText(root, "Aries")
        waitForText(root, "Next")
        activity.findViewById<android.view.View>(R.id.submit).performClick()
        val terms = waitFor("terms") { activity.supportFragmentManager.findFragmentByTag(AstrostarTermsFragment.TAG)?.view }
        waitForText(terms, "Accept")
        terms.findViewById<android.view.View>(R.id.accept).performClick()

        val form = waitFor("order form") { activity.supportFragmentManager.findFragmentByTag(AstrostarSubmitFragment.TAG)?.view }
        assertEquals("Anna", waitFor("name") { form.findViewById<EditText>(R.id.name).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("anna@example.org", form.findViewById<EditText>(R.id.email).text.toString())
    }

    @Test
    fun theOrderStaysOffWhileTheNameIsEmpty() {
        val form = orderForm()
        // The name is erased, then the email is typed again: the name still shows its error.
        form.findViewById<EditText>(R.id.name).setText("")
        form.findViewById<EditText>(R.id.email).setText("anna@example.org")
        assertFalse(form.findViewById<android.view.View>(R.id.get_horoscope).isEnabled)
    }

    @Test
    fun aRefusedOrderShowsTheError() {
        val form = orderForm()
        // The stand-in places no horoscope order (it serves no astrostar/order/place/): the form gives way to the error.
        form.findViewById<android.view.View>(R.id.get_horoscope).performClick()
        waitFor("the error") { form.findViewById<android.view.View>(R.id.page_error).takeIf { it.isShown } }
    }

    /** The popup's next button, then the terms' accept button: the order form, filled once its name shows. */
    private fun orderForm(): android.view.View {
        signIn(server)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstrostarPopupActivity::class.java)
        val activity = Robolectric.buildActivity(AstrostarPopupActivity::class.java, intent).setup().get()
        waitForText(activity.window.decorView, "Next")
        activity.findViewById<android.view.View>(R.id.submit).performClick()
        val terms = waitFor("terms") { activity.supportFragmentManager.findFragmentByTag(AstrostarTermsFragment.TAG)?.view }
        waitForText(terms, "Accept")
        terms.findViewById<android.view.View>(R.id.accept).performClick()
        val form = waitFor("order form") { activity.supportFragmentManager.findFragmentByTag(AstrostarSubmitFragment.TAG)?.view }
        waitFor("name") { form.findViewById<EditText>(R.id.name).text.toString().takeIf { it.isNotEmpty() } }
        return form
    }
}
