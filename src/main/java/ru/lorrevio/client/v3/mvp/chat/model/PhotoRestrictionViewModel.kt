/*
 * Drives a screen that offers two responses to a photo restriction: clearing the restriction for a
 * recipient and contact, or deleting a single message. Both click handlers read the ids stored by
 * setRestrictionIds, so it must be called first; until then every id is 0. Each handler sets
 * loadingState to true, runs the repository call in viewModelScope, and fires either successEvent
 * or errorEvent.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ChatMessagesRepository
import unnamed.MutableLoadingLiveData
import unnamed.Result4 as Result
import unnamed.SingleLiveEvent

class PhotoRestrictionViewModel(
    private val chatRepository: ChatMessagesRepository
) : BaseViewModel() {

    private var recipientId = 0L
    private var contactId = 0L
    private var messageId = 0L

    val loadingState = MutableLoadingLiveData(false)
    val successEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    fun setRestrictionIds(recipientId: Long, contactId: Long, messageId: Long) {
        this.recipientId = recipientId
        this.messageId = messageId
        this.contactId = contactId
    }

    fun onShowAllClick() {
        loadingState.value = true
        viewModelScope.launch {
            when (val result = chatRepository.updatePhotoRestriction(
                PhotoRestrictionStatus.NO_RESTRICTION,
                recipientId = recipientId,
                contactId = contactId
            )) {
                is Result.Success -> successEvent.call()
                is Result.Failure -> {
                    // Loading is switched off only on failure; on success it stays true and the
                    // screen reacts to successEvent instead.
                    loadingState.value = false
                    errorEvent.call()
                }
            }
        }
    }

    fun onShowOneClick() {
        loadingState.value = true
        viewModelScope.launch {
            // Uses messageId rather than contactId and passes an empty replacement text.
            when (val result = chatRepository.deleteMessage(
                recipientId = recipientId,
                messageId = messageId,
                newText = ""
            )) {
                is Result.Success -> successEvent.call()
                is Result.Failure -> {
                    loadingState.value = false
                    errorEvent.call()
                }
            }
        }
    }
}
