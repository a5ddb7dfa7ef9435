/*
 * Seeds the server with two accounts, a custom folder, and contacts for the signed-in account,
 * then drives the client's folder and contact calls and checks both server state and client
 * LiveData. The first test loads folders through FoldersViewModel, deletes the custom folder, and
 * clears the ignore list. The second moves a contact into the folder, pages that folder, blocks a
 * contact, and deletes it from the ignored folder. Every LiveData read here first gets an empty
 * forever observer, so it is active while polled.
 */
package ru.lorrevio.client.v3.domain.controller

import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Folder as ServerFolder
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.v3.domain.interactors.ContactsFolderInteractor
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel
import unnamed.ContactAction
import java.time.LocalDate

/**
 * The folder and contact calls of ContactsController, which no built screen starts (the folder chooser is never
 * opened; the moves have no caller): after signing in on the stand-in, the folders' view model (from the component's
 * view-model factory, as ContactsFragment and FoldersFragment take it) loads, deletes a folder and clears the ignore
 * list; the component's ContactRepositoryImpl moves, ignores and deletes contacts, and the folder interactor pages
 * one folder's contacts.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsControllerFoldersThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * A minimal Folder with just an id and a type, passed to the repository as source or target.
     * The ids -3 and -1 are used below with the ALL and IGNORED types.
     */
    private fun folder(id: Int, type: FolderType) = object : Folder {
        override val id = id
        override val name: String? = null
        override val contactsCount = 0
        override val folderType = type
        override val unreadMessages = 0
        override val isCleanable = false
        override val isDeletable = false
        override val isEditable = false
    }

    /**
     * Polls until the Status leaves LOADING, with null also polling, then asserts SUCCESS, so any
     * other settled state fails here instead of timing out.
     */
    private fun <T> succeeds(status: LiveData<Status<T>>) {
        status.observeForever { }
        assertEquals(LoadingState.SUCCESS, waitFor("the answer") { status.value?.state?.takeIf { it != LoadingState.LOADING } })
    }

    private fun settles(state: LiveData<LoadingState>) {
        state.observeForever { }
        assertEquals(LoadingState.SUCCESS, waitFor("the answer") { state.value?.takeIf { it != LoadingState.LOADING } })
    }

    @Test
    fun theFoldersModelLoadsDeletesAFolderAndClearsTheIgnoreList() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val vera = state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4))
        val work = state.tx { ServerFolder(state.nextId(), anna.id, "Work").also { state.folders[it.id] = it } }
        state.tx {
            state.contacts += ServerContact(anna.id, boris.id, work.id)
            state.contacts += ServerContact(anna.id, vera.id, null, blocked = true)
        }

        val model = component.baseViewModelFactoryProvider.get().create(FoldersViewModel::class.java)
        model.visibleFolders.observeForever { }
        model.currentFolder.observeForever { }
        // Polls until Work is listed and keeps that list, whose Work entry is what deleteFolder
        // gets.
        val shown = waitFor("the folders") { model.visibleFolders.value?.takeIf { l -> l.any { it.name == "Work" } } }
        assertEquals(FolderType.ALL, model.currentFolder.value!!.folderType)
        // Two contacts were seeded and one of them is blocked, so ALL counts 1 and the ignored
        // folder counts 1.
        assertEquals(1, model.allFolder!!.contactsCount)
        assertEquals(1, model.ignoredFolder!!.contactsCount)

        model.deleteFolder(shown.first { it.name == "Work" })
        settles(model.folderDeleteState)
        // The server drops the folder but keeps Boris's contact, with a null folderId.
        assertNull(state.folders[work.id])
        assertNull(state.findContact(anna.id, boris.id)!!.folderId)
        waitFor("the folder gone") { model.visibleFolders.value?.takeIf { l -> l.none { it.name == "Work" } } }

        model.clearIgnoredFolder()
        settles(model.folderActionState)
        // Clearing the ignore list unblocks Vera but only marks her contact removed, so
        // findContact still returns it.
        assertFalse(state.blocks(anna.id, vera.id))
        assertNotNull(state.findContact(anna.id, vera.id)!!.removedFrom)
        waitFor("the ignore list emptied") { model.ignoredFolder?.takeIf { it.contactsCount == 0 } }
    }

    @Test
    fun theRepositoryMovesIgnoresAndDeletesContactsAndAFolderPagesItsOwn() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val vera = state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4))
        val work = state.tx { ServerFolder(state.nextId(), anna.id, "Work").also { state.folders[it.id] = it } }
        state.tx {
            state.contacts += ServerContact(anna.id, boris.id, null)
            state.contacts += ServerContact(anna.id, vera.id, null)
        }
        val all = folder(-3, FolderType.ALL)
        val workFolder = folder(work.id.toInt(), FolderType.CUSTOM)
        val repository = component.contactRepositoryProvider.get()

        succeeds(repository.moveToFolder(all, workFolder, listOf(boris.id.toInt()), ContactAction.DeleteMany(1)))
        assertEquals(work.id, state.findContact(anna.id, boris.id)!!.folderId)
        val interactor = component.contactListStateMapperFactory.get().chatContactsFolderInteractor
        interactor.setOptions(ContactsFolderInteractor.Options(workFolder, false))
        interactor.items.observeForever { }
        // Only Boris was moved into Work, so the folder's page lists exactly one name; Vera has no
        // folder.
        waitFor("the folder's contacts") { interactor.items.value?.map { it.contactName }?.takeIf { it == listOf("Boris") } }

        // Blocking Vera and then deleting her from the ignored folder ends in the same server
        // state that clearIgnoredFolder leaves in the first test.
        succeeds(repository.moveToIgnore(listOf(vera.id.toInt()), ContactAction.Block(vera.id)))
        assertTrue(state.blocks(anna.id, vera.id))
        succeeds(repository.delete(all, folder(-1, FolderType.IGNORED), listOf(vera.id.toInt()), ContactAction.DeleteOne(vera.id)))
        assertFalse(state.blocks(anna.id, vera.id))
        assertNotNull(state.findContact(anna.id, vera.id)!!.removedFrom)
    }
}
