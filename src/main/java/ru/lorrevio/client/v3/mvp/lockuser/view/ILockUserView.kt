/*
 * MVP support view contract exposing lock-user and variant view models, with commands to show a
 * same-name error or a message, and to close while reporting success.
 */
package ru.lorrevio.client.v3.mvp.lockuser.view

import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.lockuser.model.ILockUserViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface ILockUserView : IMvpSupportV2View {
    val viewModel: ILockUserViewModel

    val variantViewModel: IVariantViewModel

    fun showErrorSameName()

    fun showErrorMessage(message: String)

    fun close(success: Boolean)
}
