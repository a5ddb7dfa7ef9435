/*
 * Groups one-shot events as public LiveData fields that other code posts to and the screen
 * observes; some carry no data, while others carry a message string, a contact or a promo item.
 */
package ru.lorrevio.client.v3.mvp.contacts.model

import androidx.lifecycle.ViewModel

import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.PromoItem

class ContactsScreenViewModel : ViewModel() {
    val closeScreen = NoDataEventLiveData()
    val showPhotoUploadStartedSnack = NoDataEventLiveData()
    val showAllSelectedSnack = NoDataEventLiveData()
    val showUnsupportedContact = NoDataEventLiveData()
    val showSnackMessage = EventLiveData<String>()
    val openChat = EventLiveData<Contact>()
    val handlePromoClick = EventLiveData<PromoItem>()

    /**
     * Kept private so outside code reaches it only through chooseFolderEvent.
     */
    private val showChooseFolder = NoDataEventLiveData()

    /** Fires when the folder chooser is to be shown (ContactsActivity opens FoldersFragment). */
    fun chooseFolderEvent(): NoDataEventLiveData = showChooseFolder
}
