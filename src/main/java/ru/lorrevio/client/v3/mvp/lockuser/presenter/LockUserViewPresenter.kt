/*
 * Drives the lock-user view. On the first attach it subscribes to the view model's password,
 * finish and logout events, tied to the view's lifecycle. Button clicks are mapped to navigator
 * screens or to view model actions. A successful finish unlocks the view model's error code in
 * ApiErrorLocker before closing the view. Picking the exit logout variant unlocks code 131 and
 * logs out.
 */
package ru.lorrevio.client.v3.mvp.lockuser.presenter

import ru.lorrevio.client.model.api.ISettingsVariant
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.lockuser.model.LockType
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserView
import ru.lorrevio.client.v3.mvp.lockuser.model.ILockUserViewModel

class LockUserViewPresenter(view: ILockUserView, private val navigator: Navigator) :
    BaseLifecyclePresenter<ILockUserView>(view), ILockUserViewPresenter {

    private val viewModel: ILockUserViewModel get() = view.viewModel

    override fun onAttach() {
        // Observers are added only on the first attach, because observing again on later attaches
        // would add another observer for each event.
        if (isFirstAttach()) {
            observeViewModel()
        }
    }

    private fun observeViewModel() = viewModel.run {
        needPasswordEvent.observe(view.asLifecycle()) { openPasswordVerification() }
        finishEvent.observe(view.asLifecycle()) { success -> onFinishEvent(success) }
        logoutEvent.observe(view.asLifecycle()) { viewModel.logout(view) }
    }

    private fun onFinishEvent(success: Boolean) {
        if (success) {
            // Only a successful finish unlocks; on failure the lock for this code stays and the
            // view is closed with false.
            ApiErrorLocker.unlock(viewModel.errorCode)
        }
        view.close(success)
    }

    private fun openPasswordVerification() = navigator.openPasswordVerification(view)

    private fun openSupport() = navigator.openSupport(view)

    override fun onAdditionalButtonClick() = openSupport()

    override fun onAgreementButtonClick() = navigator.openAgreement(view)

    override fun onCloseButtonClick() = viewModel.showLogoutVariants.dispatch()

    override fun onGdprClicked() = navigator.openGdpr(view)

    override fun onGdprRejectButtonClick() = openPasswordVerification()

    override fun onGdprWithdrawPasswordEntered(agreementLexeme: String, password: String) {
        viewModel.withdrawGdprConsent(agreementLexeme, password)
    }

    override fun onLogoutVariantChoosen(variant: ISettingsVariant) {
        // Any variant whose value is not "exit" is ignored.
        if (variant.value == EXIT_VARIANT) {
            ApiErrorLocker.unlock(131)
            viewModel.logout(view)
        }
    }

    override fun onMainButtonClick() {
        // Only the TRACKER, IP, ANKETA and NAME lock types have a main-button action; any other
        // type does nothing.
        when (viewModel.lockType) {
            LockType.TRACKER, LockType.IP, LockType.ANKETA -> openSupport()
            LockType.NAME -> navigator.openChangeName(view)
            else -> {
            }
        }
    }

    override fun onRetryButtonClick() = viewModel.restart()

    companion object {

        private val TAG = LockUserViewPresenter::class.java.simpleName

        private const val EXIT_VARIANT = "exit"
    }
}
