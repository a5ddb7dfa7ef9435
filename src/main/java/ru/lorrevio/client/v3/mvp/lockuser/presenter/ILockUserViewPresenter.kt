/*
 * The lock-user presenter: lifecycle calls, the screen's button clicks, GDPR actions (a withdraw
 * passes an agreement lexeme with the password) and the chosen logout variant.
 */
package ru.lorrevio.client.v3.mvp.lockuser.presenter

import ru.lorrevio.client.model.api.ISettingsVariant
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ILockUserViewPresenter : ILifecyclePresenter {
    fun onAdditionalButtonClick()

    fun onAgreementButtonClick()

    fun onCloseButtonClick()

    fun onGdprClicked()

    fun onGdprRejectButtonClick()

    fun onGdprWithdrawPasswordEntered(agreementLexeme: String, password: String)

    fun onLogoutVariantChoosen(variant: ISettingsVariant)

    fun onMainButtonClick()

    fun onRetryButtonClick()
}
