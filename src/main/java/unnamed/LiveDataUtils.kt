package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Helpers of the view models' live data.
 */
object LiveDataUtils {

    /**
     * Sets [value] on [liveData] only when it differs from the current one, so observers are not
     * called again for the same value.
     */
    @JvmStatic
    fun <T> updateValue(liveData: MutableLiveData<T>, value: T) {
        if (liveData.value != value) {
            liveData.value = value
        }
    }
}
