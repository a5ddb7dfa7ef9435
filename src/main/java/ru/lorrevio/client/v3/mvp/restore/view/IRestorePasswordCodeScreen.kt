/*
 * A code-entry screen contract that exposes the restore view model and lets callers update the
 * confirm button state.
 */
package ru.lorrevio.client.v3.mvp.restore.view

import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IRestorePasswordCodeScreen: IMvpSupportV2View {
    fun getViewModel(): IRestorePasswordViewModel
    fun updateConfirmBtnState(isValidNow: Boolean, timeToBeValid: Int)
}
