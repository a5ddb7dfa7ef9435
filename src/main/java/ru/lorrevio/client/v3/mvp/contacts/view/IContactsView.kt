/*
 * Support-V2 view for contacts that exposes four view models: folders, contacts, contacts screen
 * and action bar.
 */
package ru.lorrevio.client.v3.mvp.contacts.view

import ru.lorrevio.client.v3.mvp.contacts.model.ActionBarViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.ContactsScreenViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IContactsView: IMvpSupportV2View {

    val foldersViewModel: FoldersViewModel

    /**
     * This type comes from the ui.contacts package, not from the mvp.contacts.model package used
     * by the others.
     */
    val contactsViewModel: ContactsViewModel

    val contactsScreenViewModel: ContactsScreenViewModel

    val actionBarViewModel: ActionBarViewModel

}
