package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData the billing controller sets values on: AndroidX's MutableLiveData (empty, or with a
 * first value), which its event LiveData also is.
 */
typealias ValueLiveData<T> = MutableLiveData<T>
