/*
 * Flow extensions that drop consecutive repeated values. Each one goes through distinctFlowOf,
 * which maps values to keys and compares new and cached keys with an equivalence function.
 * distinct returns a StateFlow unchanged, because StateFlow already skips equal consecutive
 * values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> Flow<T>.distinct(): Flow<T> = if (this is StateFlow<T>) this else distinctFlowOf(this, identityKeySelector, defaultEquivalence)

/**
 * The cast lets a typed equivalence share the untyped path; keys are the values themselves here,
 * so it only ever receives T values.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.distinctWith(equivalence: (new: T, cached: T) -> Boolean): Flow<T> =
    distinctFlowOf(this, identityKeySelector, equivalence as (Any?, Any?) -> Boolean)

fun <T, K> Flow<T>.distinctBy(keySelector: (T) -> K): Flow<T> =
    distinctFlowOf(this, keySelector, defaultEquivalence)

fun areEquivalent(lhs: Any?, rhs: Any?): Boolean = lhs == rhs

fun identity(x: Any?): Any? = x

/**
 * The default key selector and equivalence, kept as single instances.
 */
val identityKeySelector: (Any?) -> Any? = { x -> x }
val defaultEquivalence: (Any?, Any?) -> Boolean = ::areEquivalent

/**
 * The equivalence receives the new key first and the cached key second, so asymmetric equivalences
 * see the order their parameter names promise.
 */
fun <T> distinctFlowOf(
    flow: Flow<T>,
    keySelector: (value: T) -> Any?,
    areEquivalent: (new: Any?, cached: Any?) -> Boolean
): Flow<T> = flow.distinctUntilChanged { cached, new -> areEquivalent(keySelector(new), keySelector(cached)) }
