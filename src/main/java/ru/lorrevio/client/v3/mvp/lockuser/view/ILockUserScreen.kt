/*
 * Lifecycle-bound screen contract exposing lock-user and variant view models, with commands to
 * handle back press and to show either the close variants or the lock view.
 */
package ru.lorrevio.client.v3.mvp.lockuser.view

import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.lockuser.model.ILockUserViewModel

interface ILockUserScreen : IMvpLifecycleView {
    fun doOnBackPressed()
    val viewModel: ILockUserViewModel

    val variantViewModel: IVariantViewModel

    fun showCloseVariants()
    fun showLockView()
}
