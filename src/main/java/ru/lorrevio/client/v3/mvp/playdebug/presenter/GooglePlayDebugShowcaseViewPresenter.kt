/*
 * Drives the billing debug showcase through a Step state machine. An attach while the step is IDLE
 * moves it to CONNECTION, which opens the store connection with unavailableListener. If the store
 * reports it is unavailable, the listener writes disconnected and unsupported states into the view
 * model taken from the view. goToStep() ignores a request for the current step, so repeated
 * attaches do not reconnect while a connection is under way. onDetach() disconnects and resets the
 * step to IDLE before calling the base class.
 */
package ru.lorrevio.client.v3.mvp.playdebug.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel
import unnamed.AppLogger
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseView

/**
 * Presenter for the showcase for Google Play Debug feature
 */
class GooglePlayDebugShowcaseViewPresenter(
    view: IGooglePlayDebugShowcaseView,
    private val storeInteractor: IStoreInteractor
) : BaseLifecyclePresenter<IGooglePlayDebugShowcaseView>(view), IGooglePlayDebugShowcaseViewPresenter {

    companion object {
        val TAG = GooglePlayDebugShowcaseViewPresenter::class.java.simpleName
    }

    private val unavailableListener = object : IStoreInteractor.ConnectionCallback {
        override fun onConnected() {
        }

        override fun onDisconnected() {
        }

        override fun onConnectionError() {
        }

        // This is the only callback here that changes state. It sets all three support values
        // together, so the view sees them all marked unavailable at once.
        override fun onStoreUnavailable() {
            logPresenterMessage("Store Billing unavailable")
            with(getViewModel()) {
                setConnectionState(IGooglePlayDebugShowcaseViewModel.ConnectionState.DISCONNECTED)
                setV3SupportState(IGooglePlayDebugShowcaseViewModel.V3SupportState.Unsupported)
                setSubscriptionsSupport(IGooglePlayDebugShowcaseViewModel.SubscriptionsSupport.Unsupported)
            }
        }
    }

    private val inventoryListener = object : IStoreInteractor.InventoryCallback {
        override fun onInventory(inventory: IStoreInteractor.Inventory) {
        }

        override fun onInventoryLoadError() {
        }
    }

    private var step = Step.IDLE

    /**
     * The new step is stored before its action runs, so a callback that re-enters with the same
     * step is ignored. For example, while step is CONNECTION, goToStep(CONNECTION) only logs and
     * returns.
     */
    private fun goToStep(step: Step) {
        logPresenterMessage("Go to case $step")
        if (this.step == step) {
            logPresenterMessage("It's current step. Ignore")
            return
        }

        this.step = step

        when (step) {
            // IDLE is meant to be set directly, as onDetach does. Requesting it here logs an
            // error, but by this point step has already been set to IDLE.
            Step.IDLE -> logPresenterError("Can't go to ${Step.IDLE}")
            Step.CONNECTION -> connectToPlay()
            Step.INVENTORY -> checkInventory()
            Step.SHOWCASE -> showShowcase()
            else -> logPresenterMessage("Unsupported state")
        }
    }

    private fun connectToPlay() {
        logPresenterMessage("Connect to Google Play")
        storeInteractor.connect(unavailableListener)
    }

    private fun checkInventory() {
        logPresenterMessage("Check inventory...")
        storeInteractor.inventory(inventoryListener)
    }

    override fun onAttach() {
        logPresenterMessage("onAttach")
        if (isFirstAttach()) {
            observeViewModel()
        }

        // The connection starts only from IDLE. Detach returns the step to IDLE, so a later attach
        // connects again.
        if (step == Step.IDLE) {
            goToStep(Step.CONNECTION)
        }
    }

    override fun onDetach() {
        logPresenterMessage("onDetach")
        storeInteractor.disconnect()
        step = Step.IDLE
        super.onDetach()
    }

    private fun showShowcase() {
    }

    /**
     * Reads the view model from the view on each call instead of keeping a reference.
     */
    private fun getViewModel(): IGooglePlayDebugShowcaseViewModel {
        return view.viewModel
    }

    private fun observeViewModel() {
        logPresenterMessage("observeViewModel")
    }

    private fun logPresenterMessage(message: String) {
        AppLogger.debug("[ Billing ] ${TAG}", message)
    }

    private fun logPresenterError(message: String) {
        AppLogger.error("[ Billing ] ${TAG}", message)
    }


    enum class Step {
        IDLE,
        CONNECTION,
        INVENTORY,
        SHOWCASE,
        CONSUME,
        ACKNOWLAGE,
        PURCHASE
    }
}
