/*
 * A Job that also exposes its value directly, by suspending, or as StateFlow.
 */
package unnamed

@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
interface AsyncValueSource<T> : kotlinx.coroutines.Job {
    val value: T
    suspend fun awaitValue(): T
    fun asStateFlow(): kotlinx.coroutines.flow.StateFlow<T>
}
