/*
 * Contract for a select operation: its coroutine context, handle registration, clause attempts and
 * completion.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface SelectBuilder<in R> {

    val context: CoroutineContext

    fun registerHandle(disposableHandle: Disposable2)

    fun completeSelect(internalResult: Any?)

    fun trySelectClause(clauseObject: Any, result: Any?): Boolean
}
