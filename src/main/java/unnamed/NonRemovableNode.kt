/*
 * Lock-free linked list node subclass that overrides p() to always return false.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public open class NonRemovableNode : LockFreeLinkedListNode() {
    override fun p(): Boolean = false
}
