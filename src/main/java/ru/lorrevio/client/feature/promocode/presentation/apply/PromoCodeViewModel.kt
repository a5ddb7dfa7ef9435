/*
 * Holds the promo code form state and applies a code through the network API. Text edits rebuild
 * the whole UiState. A click marks the state as checking and launches the request in
 * viewModelScope. The result either emits a one-off PromoCodeActivated effect or flags the code as
 * incorrect.
 */
package ru.lorrevio.client.feature.promocode.presentation.apply

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lorrevio.client.feature.promocode.data.remote.dto.PromoCodeRequestDto
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataResult

internal class PromoCodeViewModel(
    private val api: Api6,
) : BaseViewModel() {

    data class UiState(
        val promoCode: String = "",
        val couldBeActivated: Boolean = false,
        val isChecking: Boolean = false,
        val isIncorrect: Boolean = false,
    )

    sealed class Effect {
        data object PromoCodeActivated : Effect()
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _effectsFlow = MutableSharedFlow<Effect>()
    /**
     * The flow is created without replay, so an effect reaches only collectors that are subscribed
     * when it is emitted.
     */
    val effectsFlow = _effectsFlow.asSharedFlow()

    fun initPromoCode(promoCode: String?) {
        if (!promoCode.isNullOrEmpty()) {
            onPromoCodeChanged(promoCode)
        }
    }

    fun onActivationClicked() {
        val promoCode = _state.value.promoCode
        // Guards against an empty field. The copy keeps the code and couldBeActivated and clears
        // any earlier error.
        if (promoCode.isEmpty()) return
        _state.update {
            it.copy(
                isChecking = true,
                isIncorrect = false
            )
        }
        viewModelScope.launch {
            when (api.applyPromoCode(PromoCodeRequestDto(promoCode))) {
                is DataResult.SuccessResult -> _effectsFlow.emit(Effect.PromoCodeActivated)
                is DataResult.ErrorResult -> _state.update {
                    it.copy(
                        isChecking = false,
                        isIncorrect = true
                    )
                }
            }
        }
    }

    fun onPromoCodeChanged(promoCode: String) {
        // Replaces the state rather than copying it, so isChecking and isIncorrect fall back to
        // false. For example, after a failed check, typing "A" yields promoCode "A",
        // couldBeActivated true and no error.
        _state.value = UiState(
            promoCode = promoCode,
            couldBeActivated = promoCode.isNotBlank()
        )
    }
}
