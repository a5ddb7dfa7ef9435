/*
 * A base restore screen contract that exposes only the shared restore view model.
 */
package ru.lorrevio.client.v3.mvp.restore.view

import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IRestorePasswordScreen: IMvpSupportV2View {
    fun getViewModel(): IRestorePasswordViewModel
}
