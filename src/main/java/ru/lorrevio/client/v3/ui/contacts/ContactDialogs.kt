/*
 * Builds and shows the contacts screen's confirmation dialogs and the text they display. Most show
 * functions do nothing when the activity is null. They count the affected contacts from an
 * explicit contact if one is given, or else from the view model's current selection, and build
 * their text through the two description helpers. They change view model state only from button or
 * item callbacks. The helpers pick singular or plural resources by count and a pronoun by gender,
 * and use nothing but Resources.
 */
package ru.lorrevio.client.v3.ui.contacts

import android.content.Context
import android.content.res.Resources

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import ru.lorrevio.client.R
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.mvp.contacts.model.ActionBarViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactListState
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsScreenState
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel
import unnamed.toContactCreds

/** The selected contacts among the loaded ones, read from the view model's state as its selection actions do. */
private fun ContactsViewModel.selectedContacts(): List<ContactVO> {
    // Any screen state other than DefaultState yields an empty list, so callers get a count of
    // zero.
    val list = (uiState.value as? ContactsScreenState.DefaultState)?.contactsList ?: return emptyList()
    // Only loaded items are matched against selectedIds, so a selected id with no loaded item is
    // not counted.
    val state = list.contactListState as? ContactListState.DefaultState ?: return emptyList()
    return state.contactListAd.items.getItems().filter { list.selectedIds.contains(it.profileId) }
}

/**
 * The negative button has no listener and only dismisses; the positive one passes the same Folder
 * to deleteFolder.
 */
fun showDeleteFolderDialog(activity: FragmentActivity?, foldersViewModel: FoldersViewModel, folder: Folder) {
    AlertDialog.Builder(activity as Context)
            .setTitle(R.string.folder_remove_confirm_title)
            .setMessage(R.string.folder_remove_confirm_description)
            .setNegativeButton(R.string.encounters_tips_action_not_now, null)
            .setPositiveButton(R.string.button_delete) { _, _ ->
                foldersViewModel.deleteFolder(folder)
            }.show()
}

/**
 * A non-null contact takes precedence over both the selection and creds. Otherwise creds, when
 * given, are what gets removed, while the count in the text still comes from the current
 * selection.
 */
fun showRemoveContactsConfirmDialog(activity: FragmentActivity?, contactsViewModel: ContactsViewModel,
                                    foldersViewModel: FoldersViewModel, contact: Contact? = null,
                                    creds: List<ContactCreds>? = null) {
    activity?.apply {
        val contactsToDeleteCount = if(contact != null) 1 else contactsViewModel.selectedContacts().size
        val contactToDelete =
                if (contactsToDeleteCount == 1 && contact == null) {
                    null // the view model holds ContactVO items, which carry no gender: the wording takes its no-contact form
                }
                else contact

        val removeConfirmDescription = getRemoveContactsDescription(resources, contactsToDeleteCount,
                contactToDelete, foldersViewModel.currentFolder.value?.folderType ?: FolderType.UNKNOWN)
        AlertDialog.Builder(activity)
                .setTitle(R.string.remove_forever_question)
                .setMessage(removeConfirmDescription)
                .setNegativeButton(R.string.delete_contact_decline_button, null)
                .setPositiveButton(R.string.delete_contact_confirm_button) { _, _ ->
                    if (contact != null) {
                        // A single contact is sent as a one-element list built from its id and
                        // profileId.
                        contactsViewModel.onContactRemoveConfirmed(listOf(ContactCreds(contact.id, contact.profileId)))
                    } else {
                        // The event's creds: the list leaves selection mode (clearing the selection) as it asks for this.
                        contactsViewModel.onContactRemoveConfirmed(creds ?: contactsViewModel.selectedContacts().map { it.toContactCreds() })
                    }
                }.show()
    }
}

/**
 * Title and text both follow the count: for example, 3 selected contacts give the plural quantity
 * string, by_these_people and them.
 */
fun showIgnoreContactsConfirmDialog(activity: FragmentActivity?, contactsViewModel: ContactsViewModel,
                                    contact: Contact? = null) {
    activity?.apply {
        val contactsToIgnoreCount =
                if (contact != null)
                    1
                else
                    contactsViewModel.selectedContacts().size
        val contactToIgnore =
                if (contactsToIgnoreCount == 1 && contact == null)
                    null // the view model holds ContactVO items, which carry no gender: the wording takes its no-contact form
                else
                    contact

        val removeConfirmTitle =
                getString(R.string.ignore_the_contacts_confirm_title,
                        resources.getQuantityString(R.plurals.plurals_contacts_selected_count, contactsToIgnoreCount))

        val ignoreConfirmDescription = getIgnoreContactsDescription(resources, contactsToIgnoreCount, contactToIgnore)

        AlertDialog.Builder(activity)
                .setTitle(removeConfirmTitle)
                .setMessage(ignoreConfirmDescription)
                .setNegativeButton(R.string.delete_contact_decline_button, null)
                .setPositiveButton(R.string.delete_contact_confirm_button) { _, _ ->
                    if (contact != null) {
                        // toggleContactIsInIgnored takes a ContactVO, so one is built from
                        // ContactVO.empty with only contactId and profileId replaced.
                        contactsViewModel.toggleContactIsInIgnored(ContactVO.empty.copy(contactId = contact.id, profileId = contact.profileId))
                    } else {
                        // The selection is read again at confirm time, and each selected item is
                        // passed to toggleContactIsInIgnored in turn.
                        contactsViewModel.selectedContacts().forEach(contactsViewModel::toggleContactIsInIgnored)
                    }
                }.show()
    }
}

fun showIgnoreFolderMenuDialog(activity: FragmentActivity?, contactsViewModel: ContactsViewModel,
                               foldersViewModel: FoldersViewModel,
                               actionBarViewModel: ActionBarViewModel) {
    activity?.apply {
        // The order matters: the which values handled below, 0 for clearing and 1 for editing,
        // index into this array.
        val items = arrayOf(getString(R.string.delete_all_contacts), getString(R.string.edit))

        AlertDialog.Builder(this)
                .setTitle(R.string.contact_ignored_menu_title)
                .setItems(items) { _, which ->
                    when (which) {
                        0 -> {
                            showClearIgnoredFolderConfirmDialog(activity, foldersViewModel)
                        }
                        1 -> {
                            actionBarViewModel.setActionModeEnabled(true)
                        }
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}

/**
 * The count is the ignored folder's contactsCount, or 0 when there is none. No contact is passed,
 * so a count of 0 or 1 gets the singular wording with the he pronoun.
 */
fun showClearIgnoredFolderConfirmDialog(activity: FragmentActivity?, foldersViewModel: FoldersViewModel) {
    activity?.apply {
        val removeConfirmDescription = getRemoveContactsDescription(resources,
                foldersViewModel.ignoredFolder?.contactsCount ?: 0, null, FolderType.IGNORED)
        AlertDialog.Builder(activity)
                .setTitle(R.string.remove_forever_question)
                .setMessage(removeConfirmDescription)
                .setNegativeButton(R.string.delete_contact_decline_button, null)
                .setPositiveButton(R.string.delete_contact_confirm_button) { _, _ ->
                    foldersViewModel.clearIgnoredFolder()
                }.show()
    }
}

/**
 * Any count above 1 is plural; 0 and 1 are singular. For IGNORED a postscript is added. Count 3
 * gives they and will_get_multiple. Count 1 with a non-MALE contact gives she and will_get_single.
 * Count 1 with no contact gives he.
 */
fun getRemoveContactsDescription(resources: Resources, contactsCount: Int,
                                 contact: Contact?, type: FolderType): String {
    val manyOrSingle = if (contactsCount > 1) R.string.the_people_contacts else R.string.the_men_contact
    val peopleDeclension = resources.getString(manyOrSingle)

    val ps = when(type) {
        FolderType.IGNORED -> {
            val hisOrHer = if (contactsCount > 1) resources.getString(R.string.they)
                    else (if (contact != null && contact.profileGender != Gender.MALE) resources.getString(R.string.she) else resources.getString(R.string.he))

            val willGetStringRes = if (contactsCount > 1) R.string.will_get_multiple else R.string.will_get_single
            val willGet = resources.getString(willGetStringRes)

            resources.getString(R.string.contacts_remove_confirm_description_ignored_ps, hisOrHer, willGet)
        }
        else -> {
            ""
        }
    }
    // Both format arguments are always supplied, so the main string is formatted the same way for
    // every folder type.
    return resources.getString(R.string.contacts_remove_confirm_description, peopleDeclension, ps )
}

/**
 * Same count rule as the removal text: above 1 picks by_these_people and them. Otherwise it picks
 * by_this_person, with her for a non-null non-MALE contact and him in every other case.
 */
fun getIgnoreContactsDescription(resources: Resources, contactsCount: Int, contact: Contact?): String {
    val manyOrSingle = if (contactsCount > 1) R.string.by_these_people else R.string.by_this_person
    val byWhom = resources.getString(manyOrSingle)

    val hisOrHer = if (contactsCount > 1) resources.getString(R.string.them)
    else (if (contact != null && contact.profileGender != Gender.MALE) resources.getString(R.string.her) else resources.getString(R.string.him))

    return resources.getString(R.string.ignore_the_contacts_confirm_description, byWhom, hisOrHer)
}
