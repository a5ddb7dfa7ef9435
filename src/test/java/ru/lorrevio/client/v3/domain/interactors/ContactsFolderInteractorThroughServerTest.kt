package ru.lorrevio.client.v3.domain.interactors

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Folder
import java.time.LocalDate

/**
 * A folder's contact list as ContactListStateMapper's interactors page it (the component builds the mapper, which no
 * screen reads): after signing in on the server stand-in, the chat folder interactor lists the account's contacts,
 * starts no new load for the same folder, and an update in place brings a new contact in.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsFolderInteractorThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun allContacts() = object : Folder {
        override val id = -1
        override val name: String? = null
        override val contactsCount = 0
        override val folderType = FolderType.ALL
        override val unreadMessages = 0
        override val isCleanable = false
        override val isDeletable = false
        override val isEditable = false
    }

    @Test
    fun theFolderLoadsOnceAndUpdatesInPlace() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val vera = state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4))
        state.tx { state.contacts += ServerContact(anna.id, boris.id, null) }

        val interactor = component.contactListStateMapperFactory.get().chatContactsFolderInteractor
        val options = ContactsFolderInteractor.Options(allContacts(), false)
        interactor.setOptions(options)
        interactor.items.observeForever { }
        waitFor("the contacts") { interactor.items.value?.map { it.contactName }?.takeIf { it == listOf("Boris") } }

        state.tx { state.contacts += ServerContact(anna.id, vera.id, null) }
        interactor.setOptions(ContactsFolderInteractor.Options(allContacts(), false))
        assertSame(options, interactor.options)
        interactor.refresh(false)
        waitFor("the updated list") { interactor.items.value?.map { it.contactName }?.sorted()?.takeIf { it == listOf("Boris", "Vera") } }
    }
}
