/*
 * Declares the state a debug billing showcase exposes as read-only LiveData: store connection,
 * subscription and v3 support, screen state, and purchase inventory. Three of these values have
 * setters, so a presenter writes them through this interface and the view observes them.
 * showcaseState and purchaseState have no setter here.
 */
package ru.lorrevio.client.v3.mvp.playdebug.model

import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor
import androidx.lifecycle.LiveData

interface IGooglePlayDebugShowcaseViewModel {

    enum class GooglePLayDebugShowcaseState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR
    }

    enum class ConnectionState {
        CONNECTED,
        DISCONNECTED
    }

    enum class SubscriptionsSupport {
        Supported,
        Unsupported
    }

    enum class V3SupportState {
        Supported,
        Unsupported
    }

    // region State listeners
    val subscriptionsSupport: LiveData<SubscriptionsSupport>
    fun setSubscriptionsSupport(subscriptionsSupport: SubscriptionsSupport)

    val v3SupportState: LiveData<V3SupportState>
    fun setV3SupportState(v3SupportState: V3SupportState)

    val connectionState: LiveData<ConnectionState>
    fun setConnectionState(connectionState: ConnectionState)

    val showcaseState: LiveData<GooglePLayDebugShowcaseState>

    // endregion

    // region Purchase Action
    val purchaseState: LiveData<IStoreInteractor.Inventory>
    //endregion
}
