/*
 * Presenter for the main settings screen that maps each settings entry to one call. Most entries
 * go to Navigator with the view as argument, sign-out goes to the view's SettingsViewModel, and
 * notifications go to PushPopupInteractor. Sections open two ways, both keyed by SettingCategory:
 * openSettingsSection for categories such as ABOUT and PERSONAL_DATA, and openSettingDetails for
 * single options. It holds no state of its own, and the view model is read from the view on each
 * use.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsScreen
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import unnamed.SettingsViewModel

class SettingsScreenPresenter(
        view: ISettingsScreen,
        private val navigator: Navigator,
        private val pushPopupInteractor: PushPopupInteractor
) : BaseLifecyclePresenter<ISettingsScreen>(view), ISettingsScreenPresenter {

    companion object {

        private val TAG = SettingsScreenPresenter::class.java.simpleName
    }

    override fun onAttach() {
        if (isFirstAttach()) {

            // No popup binding here: PushPopupInteractor.register needs a Fragment (its result
            // launcher is registered on it) and this view is SettingsActivity; the SettingsFragment
            // it hosts registers the popup, opening notification settings on an accepted popup.

            observeViewModel()
        }
    }

    override fun openEmailSetting() {
        navigator.openChangeEmail(view)
    }

    override fun openChangePasswordSetting() {
        navigator.openChangePassword(view)
    }

    /**
     * Logging out goes through the view model rather than the navigator, with the view passed as
     * the argument.
     */
    override fun signout() {
        viewModel.logOut(view)
    }

    override fun openDevelopersSetting() {
        navigator.openDevelopers(view)
    }

    override fun openAgreementSetting() {
        navigator.openAgreement(view)
    }

    /**
     * The confidential entry makes the same navigator.openPrivacy call as
     * SettingsLinksListViewPresenter.openPrivacy, so both lead to one screen.
     */
    override fun openConfidentialSetting() {
        navigator.openPrivacy(view)
    }

    override fun openIgnoredContacts() {
        navigator.openIgnoredContacts(view)
    }

    override fun openAboutCompanySetting() {
        navigator.openSettingsSection(view, SettingCategory.ABOUT)
    }

    override fun openPersonalSetting() {
        navigator.openSettingsSection(view, SettingCategory.PERSONAL_DATA)
    }

    override fun openUserThemeSetting() {
        navigator.openUserTheme(view)
    }

    override fun openHideFromFriendsSetting() {
        navigator.openSettingDetails(view, SettingCategory.HIDE_FROM_FRIENDS)
    }

    override fun openHideOnlineSetting() {
        navigator.openSettingDetails(view, SettingCategory.HIDE_ONLINE)
    }

    override fun openHidePhotoSetting() {
        navigator.openSettingDetails(view, SettingCategory.HIDE_PHOTO)
    }

    override fun openHideAgeSetting() {
        navigator.openSettingDetails(view, SettingCategory.HIDE_AGE)
    }

    override fun openHideInSearchSetting() {
        navigator.openSettingDetails(view, SettingCategory.HIDE_IN_SEARCH)
    }

    override fun openVerificationSetting() {
        navigator.openVerification(view, VerificationCase.DEFAULT)
    }

    override fun openRestoreProfile() {
        navigator.openRestoreProfile(view)
    }

    override fun openMainPhotoSetting() {
        navigator.openSettingDetails(view, SettingCategory.MAIN_PHOTO)
    }

    /**
     * Unlike its neighbours, this does not navigate. It asks the interactor to show the push popup
     * tagged with NOTIFICATION_SETTINGS as its source, and what opens afterwards depends on the
     * popup registration described in onAttach.
     */
    override fun openNotificationsSetting() {
        pushPopupInteractor.showPopup(PushPopupInteractor.SourceType.NOTIFICATION_SETTINGS)
    }

    override fun openDndSetting() {
        navigator.openSettingDetails(view, SettingCategory.DND)
    }

    /**
     * This has the same target as openHideInSearchSetting: both open HIDE_IN_SEARCH details, so
     * the two entries lead to one screen.
     */
    override fun showWhoCanFind() {
        navigator.openSettingDetails(view, SettingCategory.HIDE_IN_SEARCH)
    }

    override fun openHideVisitsSetting() {
        navigator.openSettingDetails(view, SettingCategory.HIDE_VISITS)
    }

    override fun openMessageFilterSetting() {
        navigator.openSettingDetails(view, SettingCategory.MESSAGE_FILTER)
    }

    override fun openFingerprintSetting() {
        navigator.openSettingDetails(view, SettingCategory.BIOMETRIC)
    }

    override fun openPromoCodeSetting() {
        navigator.openPromoCode(view)
    }

    override fun openSupportChat() {
        navigator.openChat(view, 4)
    }

    /**
     * The view model is read through the view on every access, and only signout uses it in this
     * presenter.
     */
    private val viewModel: SettingsViewModel get() = view.viewModel

    private fun observeViewModel() {
    }
}
