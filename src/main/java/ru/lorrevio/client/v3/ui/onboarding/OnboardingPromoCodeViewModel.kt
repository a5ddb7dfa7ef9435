/*
 * Backs the onboarding promo-code form. The form flow holds the input text, the wrong-code flag,
 * whether the button is enabled, and an in-progress flag. `applyPromoCode` sends the current input
 * to `aboutPromoCode`. On a usable result it saves the code through `promoCodeRepository` and
 * publishes `PromoState.Applied`. Two recognised error types mark the code as wrong, while any
 * other error fires the one-shot error event. On creation, a code already saved in the repository
 * is loaded back into the form.
 */
package ru.lorrevio.client.v3.ui.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.feature.promocode.data.remote.dto.AboutCodeDto
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PromoCodeType
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.DataResult as ApiResult
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.PromoCodeController
import unnamed.PromoCodeOnboardingUiState
import unnamed.SingleLiveEvent

class OnboardingPromoCodeViewModel(
    private val api: Api6,
    private val promoCodeRepository: PromoCodeController
) : BaseViewModel() {


    /**
     * Stays null until a code is successfully applied, and is set nowhere else.
     */
    private val _promoState: MutableStateFlow<PromoState?> = MutableStateFlow(null)
    private val _formState = MutableStateFlow(
        PromoCodeOnboardingUiState(promoInput = "", codeWrong = false, applyBtnEnabled = false, codeApplyingInProgress = false)
    )
    private val _errorEvents = SingleLiveEvent<Unit>()

    init {
        // Проверка, есть ли сохранённый промокод
        promoCodeRepository.getPromoState()?.let {
            // `updatePromoText` clears `codeWrong`, so the saved validity must be applied after
            // it, as done on the next line.
            updatePromoText(it.promoCode)
            _formState.update { uiState -> uiState.copy(codeWrong = !it.isValid) }
        }
    }

    sealed class PromoState {
        class Applied(val type: PromoCodeType, val coins: Int, val vipDays: Int): PromoState()
    }

    /**
     * Apply promo code. API should validate it.
     */
    fun applyPromoCode() {
        // The input is read when the call is made, so text typed during the request does not
        // change what is sent.
        val promoCode = _formState.value.promoInput
            viewModelScope.launch {
                _formState.update {
                    it.copy(codeApplyingInProgress = true)
                }

                when (val aboutPromoCodeResult = api.aboutPromoCode(promoCode)) {
                    is ApiResult.ErrorResult -> {
                        // Показать универсальное сообщение "Произошла ошибка" или неверный промокод
                        val errorCode = aboutPromoCodeResult.apiError?.type

                        // These two error types count as a wrong code. The button stays disabled
                        // until the user edits the text again.
                        if (errorCode == 1675740 || errorCode == 1675739) {
                            // неверный промокод
                            _formState.update {
                                it.copy(codeWrong = true, applyBtnEnabled = false)
                            }
                        } else {
                            _errorEvents.call()
                        }
                    }

                    is ApiResult.SuccessResult<AboutCodeDto> -> {
                        val result = aboutPromoCodeResult.data
                        if (result != null && result.canBeApplied) {
                            // Успех
                            promoCodeRepository.savePromoCode(promoCode, isValid = true, promoCodeInfo = result)
                            // An unrecognised bonus type falls back to VIP_PROMO_CODE, and missing
                            // coin or VIP-day amounts become 0.
                            val promoType = PromoCodeType.parseFrom(result.bonusType)
                                ?: PromoCodeType.VIP_PROMO_CODE
                            _promoState.value = PromoState.Applied(promoType, result.coinsAmount ?: 0, result.vipDays ?: 0)
                        } else {
                            // Null data, or data with `canBeApplied` false, is handled exactly
                            // like a wrong code.
                            _formState.update { it.copy(codeWrong = true, applyBtnEnabled = false) }
                        }
                    }
                }

                // Placed after the `when` so the in-progress flag is cleared after either result
                // branch.
                _formState.update { it.copy(codeApplyingInProgress = false) }

            }
    }

    /**
     * Returns the backing mutable flow itself, so any holder can also write to it.
     */
    fun getPromoState(): MutableStateFlow<PromoState?> {
        return _promoState
    }

    fun getFormState(): MutableStateFlow<PromoCodeOnboardingUiState> {
        return _formState
    }

    fun getErrorEvents(): SingleLiveEvent<Unit> {
        return _errorEvents
    }

    fun updatePromoText(promo: String) {
        // Every edit clears the wrong-code flag. The button is enabled for any non-empty text: "A"
        // enables it, while "" disables it.
        _formState.update { it.copy(promoInput = promo, codeWrong = false, applyBtnEnabled = promo.isNotEmpty()) }

    }

}
