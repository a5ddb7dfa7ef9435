package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The state a showcase sale flow posts while its showcase loads. Holds no value until the flow
 * posts one when [initial] is null; otherwise it starts with [initial].
 */
class ShowcaseStateLiveData<T>(initial: T?) : MutableLiveData<T>() {
    init {
        if (initial != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = initial else postValue(initial)
        }
    }
}
