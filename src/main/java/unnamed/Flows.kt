/*
 * Returns new empty persistent collections: a list from PersistentVectors.empty and an ordered set
 * from PersistentOrderedSet.emptyOf.
 */
package unnamed

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet

object Flows {

    fun <T> newConflatedChannel(): PersistentList<T> = PersistentVectors.empty()

    fun <T> newSharedFlow(): PersistentSet<T> = PersistentOrderedSet.emptyOf()

}
