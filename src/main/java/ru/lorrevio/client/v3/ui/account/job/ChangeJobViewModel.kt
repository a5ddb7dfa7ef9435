/*
 * Backs a screen for editing the account's employer and job title. On creation it loads the
 * current job, puts both strings into Compose state and publishes a State.Data that marks any
 * field the server rejected. Edits arrive through onEvent, which trims the text, clears that
 * field's message and recomputes saveEnabled. Saving sends both strings to the repository, then
 * either emits ExitWithResult or shows a field message mapped from the exception. One-off UI
 * actions go out on events, and updateState does nothing while the state is still Loading.
 */
package ru.lorrevio.client.v3.ui.account.job

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.core_module.account.AccountRepository.EmployerInvalidException
import ru.lorrevio.client.core_module.account.AccountRepository.JobTitleInvalidException
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.getEmployerErrorMessage
import unnamed.getJobTitleErrorMessage
import unnamed.RequestResult

internal class ChangeJobViewModel(
    private val repository: AccountRepository,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Compose snapshot state, so UI reading employerText is notified of changes; it is written
     * only through setEmployer.
     */
    private val _employer = mutableStateOf("")
    val employerText: String
        get() { return _employer.value }

    private fun setEmployer(value: String) { _employer.value = value }

    private val _jobTitle = mutableStateOf("")
    val jobTitleText: String
        get() = _jobTitle.value

    private fun setJobTitle(value: String) { _jobTitle.value = value }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state = _state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and an
     * effect emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<Effect>()
    val events = _events.asSharedFlow()

    init { loadJob() }

    private fun loadJob() {
        viewModelScope.launch {
            val result = repository.getAccountJob()
            (result as? RequestResult.Success)?.data?.let { job ->
                setEmployer(job.employer.orEmpty())
                setJobTitle(job.jobTitle.orEmpty())
                // One rejected text serves both fields. For example, employerRejected true and
                // jobTitleRejected false give an employer message, a null job title message and
                // saveEnabled false.
                val rejectedText = resources.getString(R.string.account_dating_rejected)
                _state.update {
                    State.Data(
                        saveEnabled = !job.jobTitleRejected && !job.employerRejected,
                        saving = false,
                        employerInvalidMessage = rejectedText.takeIf { job.employerRejected },
                        jobTitleInvalidMessage = rejectedText.takeIf { job.jobTitleRejected }
                    )
                }
            }
            // A Success whose data is null skips both branches, so the state stays Loading and no
            // error is shown.
            if (result !is RequestResult.Success) {
                _events.emit(Effect.ShowError)
            }
        }
    }

    fun onEvent(event: Event) {
        when (event) {
            // Both input fields are limited to 50 characters
            is Event.EmployerChanged -> {
                // A 60-character paste keeps only its first 50 characters.
                setEmployer(event.value.take(50))
                // The field's own message is cleared before updateValidity, so markValidated sees
                // it gone. Save is re-enabled only if the other field has no message either.
                updateState(::clearEmployerError)
                updateValidity()
            }
            is Event.JobTitleChanged -> {
                setJobTitle(event.value.take(50))
                updateState(::clearJobTitleError)
                updateValidity()
            }
            is Event.SaveClicked -> submitIfValid()
            is Event.RulesClicked -> viewModelScope.launch { _events.emit(Effect.ShowRules) }
        }
    }

    private fun submitIfValid() {
        // Clicks do nothing while Loading, or while a field message has left saveEnabled false.
        val current = _state.value.asData() ?: return
        if (current.saveEnabled) {
            submit()
        }
    }

    private fun submit() {
        viewModelScope.launch {
            updateState { it.copy(saving = true) }
            val result = repository.updateAccountJob(employerText, jobTitleText)
            (result as? RequestResult.Success)?.let {
                _events.emit(
                    Effect.ExitWithResult(
                        employerText,
                        jobTitleText
                    )
                )
            }
            if (result !is RequestResult.Success) {
                // Only a Failure carries an exception. Any other non-Success result leaves error
                // null and ends in the generic ShowError branch.
                val error = (result as? RequestResult.Failure)?.exception
                val employerMessage: String? = (error as? EmployerInvalidException)?.fieldError
                    ?.let(::getEmployerErrorMessage)
                    ?.let(resources::getString)
                val jobTitleMessage = (error as? JobTitleInvalidException)?.fieldError
                    ?.let(::getJobTitleErrorMessage)
                    ?.let(resources::getString)

                // If both messages were somehow present, the employer message would win and only
                // that field would be marked.
                when {
                    employerMessage != null -> updateState {
                        it.copy(
                            saving = false,
                            employerInvalidMessage = employerMessage,
                            saveEnabled = false
                        )
                    }
                    jobTitleMessage != null -> updateState {
                        it.copy(
                            saving = false,
                            jobTitleInvalidMessage = jobTitleMessage,
                            saveEnabled = false
                        )
                    }
                    else -> {
                        // ShowError is emitted before saving is reset, so the flag stays set until
                        // a collector has taken the effect.
                        _events.emit(Effect.ShowError)
                        updateState { it.copy(saving = false) }
                    }
                }
            }
        }
    }

    private fun updateValidity() = updateState(::markValidated)

    private fun clearEmployerError(data: State.Data) =
        data.copy(employerInvalidMessage = null)

    private fun clearJobTitleError(data: State.Data) =
        data.copy(jobTitleInvalidMessage = null)

    /**
     * saveEnabled is true only when both field messages are null.
     */
    private fun markValidated(data: State.Data): State.Data {
        val isCorrect = data.jobTitleInvalidMessage == null
                && data.employerInvalidMessage == null
        return data.copy(saveEnabled = isCorrect)
    }

    /**
     * Any transform, such as markValidated, is applied only to Data; while the state is Loading
     * the call is ignored.
     */
    private fun updateState(update: (State.Data) -> State.Data) {
        val current = _state.value.asData() ?: return
        _state.update { update(current) }
    }
}
