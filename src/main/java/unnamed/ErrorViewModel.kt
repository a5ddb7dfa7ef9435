package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.mvp.network.model.NetworkLiveData
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity

/**
 * The network error screen's model: the retry's loading state, the connection source to watch
 * for the error's type, and what the screen reports to it.
 */
interface ErrorViewModel {

    val loadingState: LiveData<LoadingState>

    fun onNetworkStatusChanged(isConnected: Boolean, errorType: NetworkErrorActivity.ErrorType)

    fun onRetry(errorType: NetworkErrorActivity.ErrorType)

    fun provideConnectionSource(type: NetworkErrorActivity.ErrorType): NetworkLiveData
}
