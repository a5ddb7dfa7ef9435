package unnamed

/**
 * A live data that its owner posts to and that reacts to gaining and losing observers
 * (onActive/onInactive): androidx [androidx.lifecycle.MutableLiveData].
 */
typealias ObservableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
