/*
 * Opens the contact menu by route inside a support navigation host and checks what it hands back.
 * The host is reached by navigating a plain activity to the promo-code screen and replaying the
 * intent that navigation started. A fragment-result listener registered on the host gathers each
 * contact-action result. The menu's Compose tree is then searched by text, one item is clicked
 * through its clickable ancestor, and the test checks the one result and the menu's removal.
 */
package ru.lorrevio.client.v3.ui.contacts

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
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
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.BundleArgs
import unnamed.RequestKeys

/**
 * The contact's menu, opened by its route in a navigation host (the support host) as the contacts
 * list's long tap opens it: it shows the contact and the actions of the main contacts list (the
 * mute toggle for a contact not muted); the chosen one goes back as the contact-action result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContactContextualMenuFragmentThroughServerTest {

    /**
     * A new backend for each test instance, stopped after each test.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Flattens the semantics tree depth-first, each node before its children. The unmerged tree
     * keeps text nodes apart from their clickable holders.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theChosenActionGoesBackWithTheContact() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animator duration scale 0 makes animated transitions jump to their end.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // setup() runs the activity through create, start and resume. The geo-restrictions intent
        // only gives it something to start from.
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        from.navigate(PromoCodeFragment.PromoCodeFragmentScreen(null))
        // The activity that the promo-code navigation started is built here from that same intent,
        // so the host gets the arguments that the navigation put in.
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val results = mutableListOf<Pair<ContactVO?, ContactContextActionVo?>>()
        // The listener is registered before the menu opens, so no result is missed. Each result is
        // read into a contact-and-action pair through BundleArgs.
        host.supportFragmentManager.setFragmentResultListener(RequestKeys.Keys.contactContextAction(), host) { _, bundle ->
            results += with(BundleArgs) { bundle.bndlContact to bundle.bndlContactContextualAction }
        }
        // The header text is checked as "Boris, 31", built from this name and age.
        val contact = ContactVO.empty.copy(contactId = 7, profileId = 1207, name = "Boris", age = 31)
        host.navigationController.navigateTo(
            ContactContextualMenuFragment.ContactMenuRoute(contact, ContactsFragment.Route.Destination.DEFAULT))

        // Only a menu whose view exists counts, because the Compose root is read from that view.
        val menu = waitFor("the menu") {
            host.supportFragmentManager.fragments.firstOrNull { it is ContactContextualMenuFragment && it.view != null }
        }
        val owner = (menu.view as ViewGroup).getChildAt(0) as ViewRootForTest
        // Polls until a node's Text list holds exactly t, then returns that node.
        fun text(t: String) = waitFor(t) {
            nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == t } }
        }
        text("Boris, 31")
        text(app.getString(R.string.mute_message_sound))
        val delete = text(app.getString(R.string.button_delete))
        // The text node carries no click action of its own, so parents are walked up to the first
        // that has OnClick.
        generateSequence(delete) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitFor("the result") { results.firstOrNull() }
        // Exactly one result, equal to the contact that was sent and the delete action.
        assertEquals(listOf(contact to ContactContextActionVo.DeleteContact), results)
        // Gives null while the menu is still attached and not removing, and true once either
        // holds.
        waitFor("the menu closed") { menu.isRemoving.takeIf { it } ?: host.supportFragmentManager.fragments.none { it === menu }.takeIf { it } }
    }
}
