/*
 * A profile view contract on the support MVP base that, besides the toolbar, profile and loading
 * view models, can close itself and open an activity after a stop-stream dialog.
 */
package ru.lorrevio.client.v3.mvp.profile.view

import ru.lorrevio.client.v3.mvp.profile.model.IProfileLoadingViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IProfileView: IMvpSupportV2View {
    fun getToolbarViewModel(): IProfileToolbarViewModel
    fun getProfileViewModel(): IProfileViewModel
    fun getProfileLoadingViewModel(): IProfileLoadingViewModel
    fun close()
    fun openActivityWithStopStreamDialog(onStop: () -> Unit)
}
