/*
 * Abstract contract for slot storage. Subclasses record slot updates and dispatch remember
 * observers through a RememberManager, build an optional ChangeList from content references, and
 * answer queries about emptiness, group containment and scope containment.
 */
package unnamed

internal abstract class SlotStorage {
  abstract fun dispatchRememberObservers(rememberManager: RememberManager)

  abstract fun close()

  abstract fun startGroup()

  abstract fun reset()

  abstract fun onForgotten(rememberManager: RememberManager)

  abstract fun recordSlotUpdate(rememberManager: RememberManager, state: SlotState)

  abstract fun createChangeList(
    applier: Applier<*>?,
    references: ReadOnlyVector<ContentReference<Any>>
  ): ChangeList<ContentReference<Any>, SlotState>?

  abstract val isEmpty: Boolean

  abstract fun isGroupInside(group: Int, anchor: Anchor): Boolean

  abstract fun containsScope(scope: RestartableScope): Boolean
}
