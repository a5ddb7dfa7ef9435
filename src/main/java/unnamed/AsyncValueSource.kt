package unnamed

interface AsyncValueSource<T> : kotlinx.coroutines.h {
    val value: T
    suspend fun awaitValue(): T
    fun asStateFlow(): t0f<T>
}
