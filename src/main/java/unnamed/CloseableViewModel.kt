package unnamed

import java.io.Closeable

abstract class CloseableViewModel {

    /**
     * Every constructor assigns a TagMap, so the safe calls below always reach it.
     */
    private val tagMap: TagMap?

    constructor(viewModelScope: CoroutineScopeHolder) {
        tagMap = TagMap(viewModelScope)
    }

    constructor(vararg closeables: AutoCloseable) {
        tagMap = TagMap(*closeables)
    }

    @KeepAnnotation
    constructor(vararg closeables: Closeable) {
        tagMap = TagMap(*closeables)
    }

    /**
     * Constructs a new ViewModel instance
     *
     * @param viewModelScope a [CoroutineScopeHolder] handed to the internal [TagMap]
     * @param closeables a collection of [AutoCloseable] objects handed to the internal [TagMap]
     */
    constructor(viewModelScope: CoroutineScopeHolder, vararg closeables: AutoCloseable) {
        tagMap = TagMap(viewModelScope, *closeables)
    }

    constructor() {
        tagMap = TagMap()
    }

    /**
     * Stores a closeable under the given [key].
     *
     * @param key The key of a closeable that can be used to retrieve this closeable.
     * @param closeable the resource to store
     */
    fun setCloseable(key: String, closeable: AutoCloseable) {
        tagMap?.setTagIfAbsent(key, closeable)
    }

    /**
     * Clears internal resources and then calls [onCleared].
     */
    fun clear() {
        // Resources are cleared before onCleared runs, so an override cannot rely on the stored
        // closeables.
        tagMap?.clear()
        onCleared()
    }

    /**
     * Returns the closeable stored under [key], or `null`.
     */
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        return tagMap?.getTag<T>(key)
    }

    /**
     * Called from [clear] after the internal resources have been cleared. Does nothing by default.
     */
    open fun onCleared() {}
}
