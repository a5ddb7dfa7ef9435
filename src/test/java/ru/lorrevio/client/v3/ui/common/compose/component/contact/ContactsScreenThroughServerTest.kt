package ru.lorrevio.client.v3.ui.common.compose.component.contact

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Folder as ServerFolder
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.semanticsNodes
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment

/**
 * The contacts list's Compose screen, as ContactsActivity shows it in its ContactsFragment: after
 * signing in on the stand-in, the list of an account with one contact (a message from it) shows the chats title and that
 * contact's name (loaded through the list's view model); a tap on the row opens the chat with that contact (the view
 * model's OpenChat event, which the fragment collects). Also the remove dialog for selected contacts and a refused
 * folder delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContactsScreenThroughServerTest {

    private val server = BackendServer()

    /**
     * A v5 refusal (type -5) is shown by its snackbar strategy, which reports on ErrorResolver, while the v3
     * controllers' lock (ApiErrorLocker) waits for its own report: the type stays locked in this JVM, so it is freed.
     */
    @After
    fun stopServer() {
        server.stop()
        while (ApiErrorLocker.unlock(-5)) Unit
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theListShowsTheAccountsContactAndATapOpensTheChat() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.tx {
            server.state.contacts += ServerContact(anna.id, boris.id, null)
            server.state.messages += ServerMessage(server.state.nextId(), boris.id, anna.id, "Hello")
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        val activity = Robolectric.buildActivity(ContactsActivity::class.java,
            IntentFactory(app, app.packageName).getContactsIntent()).setup().get()

        val list = waitFor("the list's view") {
            activity.supportFragmentManager.fragments.firstOrNull { it is ContactsFragment && it.view != null }
        }
        val owner = (list.view as ViewGroup).getChildAt(0) as ViewRootForTest
        fun shown() = texts(owner.semanticsOwner.unmergedRootSemanticsNode)
        waitFor("the chats title") { shown().takeIf { app.getString(R.string.chats) in it } }
        // As in AccountEventsThroughServerTest: the test window draws no frames, so each step draws the list's view, which
        // lays out the rows that the loaded page adds (the drawing itself then fails on legacy graphics' null bitmap).
        waitFor("Boris") {
            runCatching { list.requireView().draw(Canvas()) }
            shown().firstOrNull { it.startsWith("Boris") }
        }
        // The row's last message stands out from the row's fill beside it, its unread count from its badge.
        val shot = list.requireView().let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
        mapOf("Hello" to -2, "1" to 2).forEach { (text, dx) ->
            val node = semanticsNodes(owner.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
            val behind = shot.getPixel(node.boundsInRoot.left.toInt() + dx, node.boundsInRoot.center.y.toInt())
            val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
            assertTrue("$text on #${Integer.toHexString(behind)}", ColorUtils.calculateContrast(layout.layoutInput.style.color.toArgb(), behind) >= 4.5)
        }
        // The outermost clickable node that holds the name: the row (its avatar and parts inside it come after).
        fun rows(node: SemanticsNode): List<SemanticsNode> = listOfNotNull(node.takeIf {
            SemanticsActions.OnClick in it.config && texts(it).any { t -> t.startsWith("Boris") } }) + node.children.flatMap { rows(it) }
        rows(owner.semanticsOwner.unmergedRootSemanticsNode).first().config[SemanticsActions.OnClick].action!!.invoke()
        // The screens started so far (the list may offer the photo upload first) up to the chat.
        val chat = waitFor("the chat") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
        }
        assertEquals(boris.id.toInt(), chat.getIntExtra(ChatScreenViewModel.ScreenArguments.RECIPIENT_ID, 0))
    }

    /** The contacts screen and its list, with the activity's folders model (ContactsFragment's) loaded. */
    private fun openList(): ContactsFragment {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(ContactsActivity::class.java,
            IntentFactory(app, app.packageName).getContactsIntent()).setup().get()
        val list = waitFor("the list's view") {
            activity.supportFragmentManager.fragments.firstOrNull { it is ContactsFragment && it.view != null }
        } as ContactsFragment
        list.foldersViewModel.visibleFolders.observeForever { }
        return list
    }

    /**
     * Two selected contacts removed through the list's remove dialog (REMOVE asks for it, then leaves selection
     * mode); the dialog's folders model (the activity's FoldersViewModel) holds the folders getAllFolders loaded.
     */
    @Test
    fun theRemoveDialogRemovesTheSelectedContacts() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val vera = state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4))
        state.tx {
            ServerFolder(state.nextId(), anna.id, "Work").also { state.folders[it.id] = it }
            listOf(boris, vera).forEach {
                state.contacts += ServerContact(anna.id, it.id, null)
                state.messages += ServerMessage(state.nextId(), it.id, anna.id, "Hello")
            }
        }
        val list = openList()
        waitFor("the folders") { list.foldersViewModel.visibleFolders.value?.map { it.name }?.takeIf { "Work" in it } }

        val model = list.contactsViewModel
        fun shownList() = (model.uiState.value as? ContactsScreenState.DefaultState)?.contactsList
        fun contacts() = ((shownList()?.contactListState as? ContactListState.DefaultState)?.contactListAd?.items?.getItems()).orEmpty()
        waitFor("both contacts") {
            runCatching { list.requireView().draw(Canvas()) }
            contacts().takeIf { it.size == 2 }
        }
        model.onContactEvent(ContactListEvent.ToggleSelectionModeClick)
        contacts().forEach { model.onContactEvent(ContactListEvent.ContactSelectionToggle(it)) }
        waitFor("both selected") { shownList()?.selectedIds?.takeIf { it.size == 2 } }
        model.onContactEvent(ContactListEvent.SelectionActionClicked(ContactsSelectionActionType.REMOVE))
        val dialog = try {
            waitFor("the remove dialog") {
                val description = list.getString(R.string.contacts_remove_confirm_description, list.getString(R.string.the_people_contacts), "")
                ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                    .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == description }
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; event ${model.uiEvents.value}, list ${list.viewLifecycleOwner.lifecycle.currentState}, " +
                "dialogs ${ShadowDialog.getShownDialogs()}")
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("both removed") {
            state.tx { listOf(boris, vera).map { state.findContact(anna.id, it.id)!! }.takeIf { c -> c.all { it.removedFrom != null } } }
        }
    }

    /** A folder delete the stand-in refuses (the ignore list's) shows the server's message on the contacts screen. */
    @Test
    fun aRefusedFolderDeleteShowsTheServersMessage() {
        signIn(server)
        while (ApiErrorLocker.unlock(-5)) Unit
        val list = openList()
        val folders = list.foldersViewModel
        folders.deleteFolder(waitFor("the ignore list") { folders.ignoredFolder })
        fun viewTexts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewTexts(g.getChildAt(it)) } }.orEmpty()
        // The snackbar's text in the screen's content view, read whether or not its slide-in has run.
        waitFor("the refusal") { viewTexts(list.requireActivity().window.decorView).firstOrNull { "can't be deleted" in it } }
    }
}
