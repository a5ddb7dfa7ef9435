/*
 * Turns password-screen navigation calls into one-shot events. A back press publishes only the
 * reason, and a checked password publishes the reason together with the entered password as a
 * single result.
 */
package ru.lorrevio.client.v3.mvp.password.model

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.ui.password.CheckPasswordFragment.CheckPasswordReason

class CheckPasswordNavigationViewModel : BaseViewModel() {

    /**
     * Сигнал о том, что необходимо вернуться назад.
     * в параметре передается причина, по которой происходит возврат.
     */
    val navigateBackClick = EventLiveData<CheckPasswordReason>()

    /**
     * Carries the reason and the password paired, so observers get both in one dispatch instead of
     * matching two separate events.
     */
    val passwordChecked = EventLiveData<PasswordCheckResult>()

    fun onNavigationBackClick(reason: CheckPasswordReason) {
        navigateBackClick.dispatch(reason)
    }

    fun onPasswordChecked(reason: CheckPasswordReason, password: String) {
        passwordChecked.dispatch(PasswordCheckResult(reason, password))
    }

    data class PasswordCheckResult(
        val reason: CheckPasswordReason,
        val password: String
    )
}
