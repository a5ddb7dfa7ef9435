/*
 * Loads the user's "about me" text once the view model is created, keeps the editing screen's
 * state in `state`, and sends edits through `ProfileDataController`. One-off outcomes of loading
 * or saving go to the separate `result` flow. `handleEvent` updates the input and starts a save.
 * Until loading succeeds, `state` stays `Initialization`, so input and save events change nothing.
 * `state` is switched to `Default` only by a successful load.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import kotlinx.coroutines.flow.MutableStateFlow
import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.v3.domain.controller.ProfileDataController
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment.UiEvent
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment.UiState
import androidx.lifecycle.ViewModel
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileAbout
import unnamed.DataResultCallback
import unnamed.SendStringCallback
import unnamed.Unreachable2

class AboutMeViewModel(
    private val profileEditController: ProfileDataController
): ViewModel() {

    /**
     * Starts as `Initialization`; only a `Default` value reacts to input, save clicks and the
     * save-progress updates.
     */
    internal val state = MutableStateFlow<UiState>(UiState.Initialization)

    sealed class SaveResult {
        data class ChangeSuccess(val field: AboutMeField): SaveResult()
        data object FailedNetwork: SaveResult()
    }

    /**
     * Stays null until something finishes; `FailedNetwork` is set both when saving fails and when
     * the first load fails.
     */
    internal val result = MutableStateFlow<SaveResult?>(null)

    init {
        loadAboutMe()
    }

    private fun saveAboutMe(newAboutMe: String) {
        // Compare-and-set loop: it retries if `state` changed between the read and the write, so a
        // parallel update is not overwritten. Any non-`Default` state is written back unchanged.
        do {
            val current = state.value
            val updated = (current as? UiState.Default)?.copy(saveInProgress = true) ?: current
        } while (!state.compareAndSet(current, updated))
        profileEditController.sendStringValue(newAboutMe, object : SendStringCallback {
            override fun onSuccess() {
                result.value = SaveResult.ChangeSuccess(AboutMeField(newAboutMe, false))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                result.value = SaveResult.FailedNetwork
                // Clears the progress flag, which lets the `SaveClick` branch of `handleEvent`
                // start a new save.
                do {
                    val current = state.value
                    val updated = (current as? UiState.Default)?.copy(saveInProgress = false) ?: current
                } while (!state.compareAndSet(current, updated))
            }
        })
    }

    private fun loadAboutMe() {
        profileEditController.requestDatingProfile(object : DataResultCallback<ProfileAbout> {
                override fun onResult(fields: ProfileAbout) {
                    // A null `aboutMe` becomes "". Current text and input start equal, so saving
                    // starts disabled.
                    val currentAboutMe = fields.aboutMe.orEmpty()
                    state.value = UiState.Default(
                        currentAboutMe = currentAboutMe,
                        inputAboutMe = currentAboutMe,
                        saveEnabled = false,
                        saveInProgress = false
                    )
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    result.value = SaveResult.FailedNetwork
                }
            })
    }

    fun handleEvent(event: UiEvent) {
        // For `AboutMeInput` with a saved text of "hi", typing "hi!" enables saving, and typing
        // "hi" again disables it.
        when (event) {
            is UiEvent.AboutMeInput -> {
                (state.value as? UiState.Default)?.let { current ->
                    state.value = current.copy(
                        inputAboutMe = event.aboutMe,
                        saveEnabled = event.aboutMe != current.currentAboutMe
                    )
                }
            }

            // Ignored while a save is already running or before loading has produced a `Default`
            // state.
            UiEvent.SaveClick -> (state.value as? UiState.Default)?.takeUnless { it.saveInProgress }?.inputAboutMe?.let {
                saveAboutMe(it)
            }

            else -> Unreachable2.fail()
        }
    }
}
