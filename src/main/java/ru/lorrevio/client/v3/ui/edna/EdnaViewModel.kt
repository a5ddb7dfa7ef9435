/*
 * Authorizes through the repository as soon as the view model is created, showing Loading first
 * and switching to Data on success. A failure leaves uiState at Loading and sets the separate
 * initError flow.
 */
package ru.lorrevio.client.v3.ui.edna

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.EdnaRepository
import unnamed.Result4

class EdnaViewModel(private val ednaRepository: EdnaRepository) : BaseViewModel() {
    private val stateFlow = MutableStateFlow<EdnaState>(EdnaState.Loading)
    val uiState: StateFlow<EdnaState> = stateFlow

    val initError = MutableStateFlow<EdnaEvent?>(null)

    init {
        initEdna()
    }

    /**
     * Public so callers can retry; each call emits Loading again. The coroutine is cancelled when
     * the view model is cleared.
     */
    fun initEdna() {
        viewModelScope.launch {
            stateFlow.emit(EdnaState.Loading)
            when (ednaRepository.authorizeEdna()) {
                is Result4.Failure -> initError.value = EdnaEvent.InitError
                is Result4.Success -> stateFlow.emit(EdnaState.Data)
            }
        }
    }
}
