package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets the value at once on the main thread, or posts it from any other thread. */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

/** [updateValue] of [liveData]. */
@JvmName("updateValueOf")
fun <T> updateValue(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)
