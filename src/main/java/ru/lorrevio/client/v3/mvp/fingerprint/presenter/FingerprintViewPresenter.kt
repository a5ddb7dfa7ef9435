/*
 * Presenter for the fingerprint login view that reads the view model and navigator from the view,
 * starts and stops sensor listening on resume and pause, and turns published auth states into
 * navigation or dialogs. Closing goes through the view model's close event, which the observer set
 * up on screen show turns into view.close().
 */
package ru.lorrevio.client.v3.mvp.fingerprint.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintViewModel
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintScreenViewModel
import ru.lorrevio.client.v3.mvp.fingerprint.view.IFingerprintView

/**
 * Presenter for the Fingerprint login Screen.
 */
class FingerprintViewPresenter(view: IFingerprintView) :
    BaseLifecyclePresenter<IFingerprintView>(view), IFingerprintViewPresenter {
    companion object {
        private val TAG: String = FingerprintViewPresenter::class.java.simpleName
    }

    /**
     * Both are read from the view on every access rather than being kept here.
     */
    private val navigator: FingerprintScreenViewModel
        get() = view.fingerprintViewModel
    private val viewModel: FingerprintViewModel
        get() = view.viewModel

    private fun onAuthStateChanged(authState: FingerprintViewModel.AuthState?) {
        // A null state matches the else branch and does nothing.
        when (authState) {
            FingerprintViewModel.AuthState.SUCCESS -> {
                navigator.fingerprintAuthSuccess.dispatch()
            }
            FingerprintViewModel.AuthState.ERROR -> view.showError()
            FingerprintViewModel.AuthState.LOCKED -> view.showLockedDialog()
            FingerprintViewModel.AuthState.LOCKED_PERMANENT -> view.showLockedPermanentDialog()
            else -> {
            }
        }
    }

    override fun onCancel() {
        // The view is passed as the logout start point; closing is then requested without waiting
        // for the logout result.
        viewModel.logOut(view)
        onClose()
    }

    fun observeViewModel() {
        viewModel.closeEvent.observe(
            lifecycle,
            object : Observer<Void?> {
                override fun onChanged(value: Void?) {
                    view.close()
                }
            })
        viewModel.observableAuthState.observe(lifecycle) { authState: FingerprintViewModel.AuthState? ->
            onAuthStateChanged(
                authState
            )
        }
    }

    override fun onScreenShown() {
        if (isPerformingOperationsByPresenterAllowed) {
            // Observers are tied to the presenter lifecycle, so they stop delivering once it ends.
            observeViewModel()
        }
    }

    override fun onClose() {
        viewModel.closeEvent.call()
    }

    /**
     * The error dialog's retry: the sensor is listened to again with a fresh signal.
     */
    override fun retry() {
        // Stopping first cancels the old signal before startListening replaces it.
        viewModel.stopListening()
        viewModel.startListening()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        viewModel.stopListening()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModel.startListening()
    }
}
