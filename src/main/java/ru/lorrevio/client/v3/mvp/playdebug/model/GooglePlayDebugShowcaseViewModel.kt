/*
 * Holds the observable state of a store debug showcase screen in its own MutableLiveData fields:
 * the connection state, the v3 support state, subscriptions support, an inventory and a purchase
 * state. Callers push new values through the setter methods, each of which assigns value directly,
 * so observers always see the most recent state. Because these setters use setValue rather than
 * postValue, they must be called on the main thread.
 */
package ru.lorrevio.client.v3.mvp.playdebug.model

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel.ConnectionState
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel.GooglePLayDebugShowcaseState
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel.SubscriptionsSupport
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel.V3SupportState
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel

class GooglePlayDebugShowcaseViewModel @Inject constructor() : BaseSupportV2ViewModel(),
    IGooglePlayDebugShowcaseViewModel {

    companion object {
        private val TAG = GooglePlayDebugShowcaseViewModel::class.java.simpleName
    }

    /** @see IGooglePlayDebugShowcaseViewModel.showcaseState */
    override val showcaseState = MutableLiveData<GooglePLayDebugShowcaseState>()

    /** @see IGooglePlayDebugShowcaseViewModel.connectionState */
    override val connectionState = MutableLiveData<ConnectionState>()

    /** @see IGooglePlayDebugShowcaseViewModel.v3SupportState */
    override val v3SupportState = MutableLiveData<V3SupportState>()

    /** @see IGooglePlayDebugShowcaseViewModel.subscriptionsSupport */
    override val subscriptionsSupport = MutableLiveData<SubscriptionsSupport>()

    /**
     * Not declared by the interface and written only by updateInventory; purchaseState has the
     * same type but is a separate holder.
     */
    val inventory = MutableLiveData<IStoreInteractor.Inventory>()

    /** @see IGooglePlayDebugShowcaseViewModel.purchaseState */
    override val purchaseState = MutableLiveData<IStoreInteractor.Inventory>()

    /** @see IGooglePlayDebugShowcaseViewModel.setConnectionState */
    override fun setConnectionState(newState: ConnectionState) {
        // Assigning synchronously means an observer that is already active receives newState
        // before this call returns.
        connectionState.value = newState
    }

    fun updateInventory(inventory: IStoreInteractor.Inventory) {
        this.inventory.value = inventory
    }

    override fun setV3SupportState(newState: V3SupportState) {
        v3SupportState.value = newState
    }

    override fun setSubscriptionsSupport(newState: SubscriptionsSupport) {
        subscriptionsSupport.value = newState
    }
}
