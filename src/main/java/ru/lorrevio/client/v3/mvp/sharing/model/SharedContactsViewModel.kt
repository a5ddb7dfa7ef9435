/*
 * Turns the repository's stream of shared contacts into an ordered list with an expand flag, and
 * runs the editing of one chosen contact. The list path runs from repository.sharedContacts
 * through the sorting and grouping map, then is combined with isExpanded into listState, which
 * never reports an empty list as expanded. Editing must start with initByContact, which moves
 * state from Loading to Data or Error. After that, handleEvent routes UI input into value and
 * validity updates, and a submit goes through onEditClick into updateAndSendContact. Results reach
 * the UI only as one-shot SharingEvent side effects.
 */
package ru.lorrevio.client.v3.mvp.sharing.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v3.ui.sharing.SharingEvent
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.SharedContactEvent
import unnamed.SharedContactItem
import unnamed.SharedContactsListState
import unnamed.SharedContactsSource
import unnamed.logThrowable
import unnamed.logVerboseGroup

internal class SharedContactsViewModel(
    private val repository: SharedContactsSource
) : BaseViewModel() {

    /**
     * Cleared by initByContact and set only by markInitialized; nothing in this class reads it.
     */
    var isInitialized: Boolean = false
        private set

    /**
     * Специальное поле для хранения состояния опен-энд-клоуз для раскрывающегося списка контактов.
     * Оно должно кэшироваться во вью-модель чтобы в UI всегда восстанавливать список в актуальной позиции
     */
    private val isExpanded = MutableStateFlow(false)

    /**
     * Non-empty contacts come first and empty ones after, each group ordered by typeOrder. A type
     * missing from typeOrder has a null key, and sortedBy places nulls first. Example: filled
     * TELEGRAM and VK with an empty PHONE give [VK, TELEGRAM, Delimiter, PHONE].
     */
    private val sharedContacts: Flow<List<SharedContactItem>> = repository.sharedContacts.map {
        val filled = it.filterNot { contact -> contact.isEmpty }
            .sortedBy { contact -> typeOrder[contact.type] }
            .map { sharedContact -> SharedContactItem.Contact(sharedContact) }
        val empty = it.filter { contact -> contact.isEmpty }
            .sortedBy { contact -> typeOrder[contact.type] }
            .map { sharedContact -> SharedContactItem.Contact(sharedContact) }
        // The Delimiter is added only when both groups have items, so a list that is all filled or
        // all empty has no separator.
        if(filled.isEmpty() || empty.isEmpty()) {
            filled + empty
        } else {
            filled + SharedContactItem.Delimiter + empty
        }
    }

    /**
     * Единственный источник правды для состояния списка всех видимых контактов
     */
    val listState: StateFlow<SharedContactsListState> = combine(
        sharedContacts, isExpanded
    ) { contacts, isExp ->
        SharedContactsListState(
            contacts,
            isExpanded = contacts.isNotEmpty() && isExp
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SharedContactsListState())

    /**
     * Единственный источник правды для состояния редактирования одного выбранного пользователем контакта
     */
    private val mutableState = MutableStateFlow<ContactState>(ContactState.Loading)
    /**
     * Stays Loading until the coroutine started by initByContact reads the contact.
     */
    val state: StateFlow<ContactState> = mutableState

    /**
     * Состояния редактирования контакта
     */
    sealed class ContactState {

        /**
         * contact keeps the stored value, while newContactValue is the text being edited and is
         * the value sent on submit.
         */
        data class Data(
            val contact: SharedContactItem.Contact,
            val isValid: Boolean = false,
            val isSending: Boolean = false,
            val newContactValue: String
        ) : ContactState()

        /**
         * Returns null for Loading and Error, which is how callers skip edits and submits outside
         * Data.
         */
        fun asData(): Data? = this as? Data

        data object Error : ContactState()

        data object Loading : ContactState()
    }

    /**
     * Одноразовые события для UI
     */
    private val sideEffectChannel = MutableSharedFlow<SharingEvent>()

    /**
     * sideEffectChannel is created with no replay or buffer, so an event emitted while nothing
     * collects is not kept for later collectors.
     */
    val sideEffects: Flow<SharingEvent> = sideEffectChannel

    fun handleEvent(event: SharedContactEvent) {
        when (event) {
            SharedContactEvent.SubmitClick -> onEditClick()
            SharedContactEvent.CloseClick -> sendSideEffect(SharingEvent.OnEditContactFinished)
            // Retry reloads the last type passed to initByContact; before the first call it does
            // nothing.
            SharedContactEvent.RetryClick -> {
                initialContactType?.let {
                    initByContact(it)
                }
            }
            is SharedContactEvent.ValueChanged -> {
                // Typed text is applied only in Data, and its validity comes from isValidValue,
                // which only rejects blank text.
                val contact = state.value.asData()?.contact?.contact
                contact?.let {
                    updateContactValue(
                        newValue = event.value,
                        isValid = contact.type.isValidValue(event.value)
                    )
                }
            }
            is SharedContactEvent.ValueValidated -> {
                // The phone field's own check is taken as is for both the number and its validity.
                updateContactValue(
                    newValue = event.result.phoneNumber,
                    isValid = event.result.isValid
                )
            }
        }
    }

    /**
     * Remembered so that RetryClick can repeat the last load.
     */
    private var initialContactType: SharedContact.Type? = null

    /**
     * Инициализируем вью-модель перед ее использованием
     */
    fun initByContact(sharedContactType: SharedContact.Type) {
        viewModelScope.launch {
            isInitialized = false
            initialContactType = sharedContactType
            mutableState.update { ContactState.Loading }
            // A null from the repository becomes Error, which RetryClick can recover from.
            val contact = repository.getSharedContact(sharedContactType)?.let {
                SharedContactItem.Contact(it)
            }
            when(contact) {
                null -> mutableState.update { ContactState.Error }
                else -> {
                    // A null stored value starts the edit as "". PHONE always starts invalid.
                    // Other types are valid when the value is not blank, so VK with "abc" is valid
                    // and VK with null is not.
                    val contactValue = contact.contact.value.orEmpty()
                    mutableState.update {
                        ContactState.Data(
                            contact = contact,
                            newContactValue = contactValue,
                            isValid = !contact.contact.type.isInitiallyInvalid()
                                    && contact.contact.type.isValidValue(contactValue)
                        )
                    }
                }
            }
        }
    }

    /**
     * Обновляет введённое значение контакта и его валидность
     */
    fun updateContactValue(newValue: String, isValid: Boolean) {
        // In Loading or Error the state is returned unchanged.
        mutableState.update {
            it.asData()?.copy(
                isValid = isValid,
                newContactValue = newValue
            ) ?: it
        }
    }

    fun onEditClick() {
        val state = state.value.asData() ?: return
        val type = state.contact.contact
        // An empty stored contact is sent as ADD and a filled one as EDIT, whatever text was
        // entered.
        val action = if (type.isEmpty) SharedContact.Action.ADD else SharedContact.Action.EDIT
        updateAndSendContact(
            type = type.type,
            userData = state.newContactValue,
            action = action
        )
    }

    fun updateAndSendContact(
        type: SharedContact.Type,
        userData: String,
        action: SharedContact.Action
    ) {
        viewModelScope.launch {
            mutableState.update {
                // Outside Data the state falls back to Loading.
                it.asData()?.copy(isSending = true) ?: ContactState.Loading
            }
            logVerboseGroup("SharedContact", "Updating shared contact $type with new data $userData")
            val result = repository.setUserData(
                type = type,
                userData = userData
            )
            logVerboseGroup("SharedContact", "Updating shared contact $type with new data $userData result=$result")
            // Any result other than SUCCESS ends the edit through OnEditContactFinished, with no
            // share request.
            if (result != LoadingState.SUCCESS) {
                sendSideEffect(SharingEvent.OnEditContactFinished)
                return@launch
            }
            // The contact is read again after saving, so the share request carries what the
            // repository now holds, together with the ADD or EDIT action.
            val shareRequest = repository.getSharedContact(type)?.let {contact ->
                logVerboseGroup("SharedContact", "Contact updated [$action], dispatch send request of: $contact")
                SharingEvent.OnShareContactRequest(contact, action)
            }

            if (shareRequest != null) {
                sendSideEffect(shareRequest)
            } else {
                // A contact that is missing right after a successful save is logged and the edit
                // is closed.
                logThrowable(IllegalStateException("Updated contact unavailable in Repository"))
                sendSideEffect(SharingEvent.OnEditContactFinished)
            }
        }
    }

    fun sendSideEffect(sideEffect: SharingEvent) {
        // Each effect is emitted in its own coroutine, so callers never suspend.
        viewModelScope.launch {
            sideEffectChannel.emit(sideEffect)
        }
    }

    fun markInitialized() {
        isInitialized = true
    }

    companion object {
        /**
         * Maps each type to its list position, VK 0 through PHONE 5, and is used as the sort key
         * in sharedContacts.
         */
        private val typeOrder = listOf(
            SharedContact.Type.VK,
            SharedContact.Type.TELEGRAM,
            SharedContact.Type.WHATSAPP,
            SharedContact.Type.VIBER,
            SharedContact.Type.OK,
            SharedContact.Type.PHONE
        ).withIndex().associate { it.value to it.index }
    }

    fun refresh() {
        viewModelScope.launch {
            logVerboseGroup("SharedContact", "Reloading shared contacts")
            val result = repository.refresh()
            logVerboseGroup("SharedContact", "Reloading shared contacts result=$result")
            // Only the success flag of the reload is reported to the UI.
            sendSideEffect(SharingEvent.OnContactsAvailable(result == LoadingState.SUCCESS))
        }
    }

    /**
     * Flips the stored flag even for an empty list, and listState still shows such a list as
     * collapsed.
     */
    fun toggleExpanded() { isExpanded.value = !isExpanded.value }

    fun resetExpanded() { isExpanded.value = false }

    fun dismiss() {
        // Same effect as CloseClick in handleEvent.
        sendSideEffect(SharingEvent.OnEditContactFinished)
    }
}

/**
 * The phone field checks the number itself as it is typed (SharedContactEvent.ValueValidated) and
 * starts empty, so a phone edit is invalid until it reports.
 */
private fun SharedContact.Type.isInitiallyInvalid(): Boolean = this == SharedContact.Type.PHONE

/** A typed account name is valid when it is not blank (phones report their own check). */
private fun SharedContact.Type.isValidValue(value: String): Boolean = value.isNotBlank()
