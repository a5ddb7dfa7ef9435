package unnamed

/** Live data that hands each value set to its observers once: the tree's [WrappingLiveData]. */
typealias ExclusiveMutableLiveData<T> = WrappingLiveData<T>
