/*
 * Top-level builders that forward to the kotlinx.coroutines flow builders of the same names,
 * except flowOf, which builds its own Flow.
 */
package unnamed

import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalTypeInference::class)
public fun <T> callbackFlow(
    @BuilderInference block: suspend ProducerScope<T>.() -> Unit
): Flow<T> = kotlinx.coroutines.flow.callbackFlow(block)

@OptIn(ExperimentalTypeInference::class)
public fun <T> channelFlow(
    @BuilderInference block: suspend ProducerScope<T>.() -> Unit
): Flow<T> = kotlinx.coroutines.flow.channelFlow(block)

public fun <T> emptyFlow(): Flow<T> = kotlinx.coroutines.flow.emptyFlow()

@OptIn(ExperimentalTypeInference::class)
public fun <T> flow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    kotlinx.coroutines.flow.flow(block)

/**
 * Each collect call emits the single value once and then returns, so the flow completes and can be
 * collected again with the same result.
 */
public fun <T> flowOf(value: T): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(value)
    }
}
