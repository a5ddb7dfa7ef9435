package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AsyncValueSource

/** The value that [deferred] computes, as an [AsyncValueSource]; its job is the deferred's. */
@OptIn(InternalForInheritanceCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal class DeferredValueSource<T>(private val deferred: Deferred<T>) : AsyncValueSource<T>, Job by deferred {
    /** The computed value; throws while it is not computed yet. */
    override val value: T
        get() = deferred.getCompleted()

    override suspend fun awaitValue(): T = deferred.await()

    override fun asStateFlow(): StateFlow<T> = MutableStateFlow(value)
}
