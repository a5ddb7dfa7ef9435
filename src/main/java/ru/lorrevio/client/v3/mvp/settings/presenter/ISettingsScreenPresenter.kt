package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * These are navigation actions, one for each settings entry shown on the screen.
 */
interface ISettingsScreenPresenter : ILifecyclePresenter {

    fun openHidePhotoSetting()

    fun openHideVisitsSetting()

    fun openHideInSearchSetting()

    fun openEmailSetting()

    fun openChangePasswordSetting()

    fun openNotificationsSetting()
}
