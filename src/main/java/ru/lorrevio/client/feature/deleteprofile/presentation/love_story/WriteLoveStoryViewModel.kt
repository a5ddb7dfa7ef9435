/*
 * Drives a screen where the user writes or edits a love story during profile deletion. On creation
 * it asks the controller for the user's existing story: a found story fills the text and records
 * its id, and in every other case the state becomes empty Content. Saving edits the stored story
 * when an id is known and publishes a new one otherwise, with btnLoading set to true until the
 * request answers. Results leave as one-shot events, Error on failure and GoToLastStep with the
 * delete reason on success or cancel, so setReason must run before either of those paths.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.love_story

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.network.api.data.ILoveStory
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.LoveStoryCallback
import ru.lorrevio.client.v3.domain.controller.HappyStoriesController
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback
import unnamed.logVerbose

class WriteLoveStoryViewModel(private val controller: HappyStoriesController) : BaseViewModel() {

    /**
     * The state stays Loading until the initial story request answers, then becomes Content
     * holding the editable text and the save-button spinner flag.
     */
    sealed class State {

        data object Loading : State()

        data class Content(
            val storyText: String = "",
            val btnLoading: Boolean = false,
        ) : State()

        fun contentOrNull(): Content? = this as? Content
        /**
         * Gives a blank Content when the state is still Loading, so the callbacks that use it
         * always leave the state as Content.
         */
        fun contentOrDefault(): Content = contentOrNull() ?: Content()
    }

    sealed class Event {

        data object Error : Event()
        data class GoToLastStep(val reason: DeleteReason) : Event()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state = _state.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped, so the screen must be
     * collecting before these fire.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: Flow<Event> = _events

    /**
     * onCancelClick and both successful saves read this; reading it before setReason throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deleteReason: DeleteReason

    /**
     * Set only when an existing story loads, and it decides in onSaveClick whether to edit or to
     * publish.
     */
    private var storyId: Int? = null

    init {
        // Loading starts at construction, so the screen begins in Loading without any call from
        // the view.
        requestMyLoveStory()
    }

    fun setReason(reason: DeleteReason) {
        deleteReason = reason
    }

    fun hasStoryId() = storyId != null

    fun onCancelClick() {
        viewModelScope.launch {
            _events.emit(Event.GoToLastStep(deleteReason))
        }
    }

    fun onTextChanged(text: String) {
        // Typing during Loading is ignored, so the state stays Loading until the story request
        // has finished.
        _state.update { oldValue ->
            oldValue.contentOrNull()?.copy(storyText = text) ?: oldValue
        }
    }

    fun onSaveClick() {
        // Saving is ignored while Loading, and empty text sends nothing. Example: storyText "abc"
        // with storyId 5 calls changeLoveStory("abc"), and with no id it calls
        // postFirstLoveStory("abc").
        val currentState = _state.value.contentOrNull() ?: return
        currentState.storyText?.takeIf { it.isNotEmpty() }?.let {
            if (hasStoryId()) {
                changeLoveStory(it)
            } else {
                postFirstLoveStory(it)
            }
        }
    }

    private fun changeLoveStory(
        text: String,
    ) {
        // If no id is known, nothing is sent and btnLoading stays unchanged.
        storyId?.also { storyId ->
            var result: LoadingState = LoadingState.LOADING

            // The spinner is turned on before the request, and checkStoryChangeReady turns it off
            // when either callback runs.
            _state.update { oldValue ->
                oldValue.contentOrDefault().copy(btnLoading = true)
            }

            controller.sendStoryText(
                storyId = storyId,
                text = text,
                callback = object : ApiCallback {
                    override fun onSuccess(str: String?) {
                        result = LoadingState.SUCCESS
                        checkStoryChangeReady(result)
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        result = LoadingState.ERROR
                        checkStoryChangeReady(result)
                    }

                })
        }
    }

    // Called once the update request has finished; still-loading states are ignored
    private fun checkStoryChangeReady(loadingState: LoadingState) {
        if (loadingState == LoadingState.LOADING) return

        _state.update { oldValue ->
            oldValue.contentOrDefault().copy(btnLoading = false)
        }

        // On failure the user stays on this screen, and only Error is emitted.
        if (loadingState == LoadingState.ERROR) {
            viewModelScope.launch {
                _events.emit(Event.Error)
            }
            return
        }

        viewModelScope.launch {
            _events.emit(Event.GoToLastStep(deleteReason))
        }
    }

    private fun postFirstLoveStory(
        text: String,
    ) {
        _state.update { oldValue ->
            oldValue.contentOrDefault().copy(btnLoading = true)
        }

        // The story is published with anonymously set to false, and both callbacks clear
        // btnLoading before emitting their event.
        controller.publishStory(
            text = text,
            anonymously = false,
            callback = object : ApiCallback {
                override fun onSuccess(str: String?) {
                    logVerbose(this, "Sending happy story complete!")
                    _state.update { oldValue ->
                        oldValue.contentOrDefault().copy(btnLoading = false)
                    }

                    viewModelScope.launch {
                        _events.emit(Event.GoToLastStep(deleteReason))
                    }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    logVerbose(this, "Sending happy story error")
                    _state.update { oldValue ->
                        oldValue.contentOrDefault().copy(btnLoading = false)
                    }

                    viewModelScope.launch {
                        _events.emit(Event.Error)
                    }
                }
            }
        )
    }

    private fun requestMyLoveStory() {
        _state.update {
            State.Loading
        }

        controller.getMyHappyStory(
            callback = object : LoveStoryCallback {
                override fun onStoryLoaded(story: ILoveStory) {
                    // The id is stored before the state update, so hasStoryId is already true once
                    // the text appears.
                    storyId = story.id

                    // Typing is ignored while the request runs, so the loaded text is shown as is.
                    _state.update { oldValue ->
                        oldValue.contentOrDefault().copy(storyText = story.text)
                    }
                }

                override fun onStoryUnavailable() {
                    // With no existing story, the user starts from empty text, and a later save
                    // publishes a new story.
                    _state.update {
                        State.Content()
                    }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    viewModelScope.launch {
                        _events.emit(Event.Error)
                    }
                    // After a load error the screen still leaves Loading with empty text; storyId
                    // stays null, so saving publishes a new story.
                    _state.update { State.Content() }
                }
            }
        )
    }
}
