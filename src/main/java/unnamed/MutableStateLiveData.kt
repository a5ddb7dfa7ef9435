package unnamed

/** A MutableLiveData built with or without a first value: the tree's [MutableLoadingLiveData]. */
typealias MutableStateLiveData<T> = MutableLoadingLiveData<T>
