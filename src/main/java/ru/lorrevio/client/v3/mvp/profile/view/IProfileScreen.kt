/*
 * A lifecycle-aware screen contract that hands out three separate view models: one for the
 * toolbar, one for the profile content and one for the loading state.
 */
package ru.lorrevio.client.v3.mvp.profile.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.profile.model.IProfileLoadingViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileViewModel

interface IProfileScreen : IMvpLifecycleView {
    fun getToolbarViewModel(): IProfileToolbarViewModel
    fun getProfileViewModel(): IProfileViewModel
    fun getLoadingViewModel(): IProfileLoadingViewModel
}
