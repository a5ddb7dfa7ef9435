package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The live data that view models keep their loading states and loaded values in. Built with a
 * value (null included) it starts with that value; built without, it starts unset.
 */
open class MutableLoadingLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    @Suppress("UNCHECKED_CAST")
    constructor(value: T?) : super(value as T)
}
