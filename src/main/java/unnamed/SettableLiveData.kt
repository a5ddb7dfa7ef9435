package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Live data whose owner sets its value directly (on the main thread), as AdvertisingInteractor's
 * timeout flag is set.
 */
open class SettableLiveData<T> : MutableLiveData<T>() {

    fun setData(data: T) {
        value = data
    }
}
