/*
 * Declares the callbacks for recording a value, invalidating a RestartableScope for a given
 * instance with an InvalidationResult, and removing a scope.
 */
package unnamed

import androidx.compose.runtime.InvalidationResult

interface ScopeInvalidator {

    fun recordValue(value: Any?)

    fun invalidate(scope: RestartableScope, instance: Any?): InvalidationResult

    fun removeScope(scope: RestartableScope)
}
