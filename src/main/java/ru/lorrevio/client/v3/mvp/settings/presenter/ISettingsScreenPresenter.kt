/*
 * Lists the actions a settings screen presenter must handle on top of ILifecyclePresenter. Most
 * open one settings screen each, such as hide-photo, email, password, notifications, theme or
 * promo code. The others sign out, restore a profile, show who can find the user and open the
 * support chat. Every member takes no arguments and returns nothing.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISettingsScreenPresenter : ILifecyclePresenter {

    fun openHidePhotoSetting()

    fun openHideVisitsSetting()

    fun openHideInSearchSetting()

    fun openEmailSetting()

    fun openChangePasswordSetting()

    fun openNotificationsSetting()

    fun signout()

    fun openDevelopersSetting()

    fun openAgreementSetting()

    fun openConfidentialSetting()

    fun openIgnoredContacts()

    fun openAboutCompanySetting()

    fun openPersonalSetting()

    fun openUserThemeSetting()

    fun openHideFromFriendsSetting()

    fun openHideOnlineSetting()

    fun openHideAgeSetting()

    fun openVerificationSetting()

    fun openRestoreProfile()

    fun openMainPhotoSetting()

    fun openDndSetting()

    fun showWhoCanFind()

    fun openMessageFilterSetting()

    fun openFingerprintSetting()

    fun openPromoCodeSetting()

    fun openSupportChat()
}
