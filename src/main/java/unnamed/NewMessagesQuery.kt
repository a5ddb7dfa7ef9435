/*
 * Holds Apollo compiled selections for a query: four non-null MessageFolder fields, all, fav,
 * ignored and new, each selecting only the non-null Int newMessagesCount.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object NewMessagesQuery {
    private val __all: List<CompiledSelection> = listOf(
        CompiledField.Builder("newMessagesCount", IntScalar.intType.notNull()).build(),
    )

    private val __fav: List<CompiledSelection> = listOf(
        CompiledField.Builder("newMessagesCount", IntScalar.intType.notNull()).build(),
    )

    private val __ignored: List<CompiledSelection> = listOf(
        CompiledField.Builder("newMessagesCount", IntScalar.intType.notNull()).build(),
    )

    private val __new: List<CompiledSelection> = listOf(
        CompiledField.Builder("newMessagesCount", IntScalar.intType.notNull()).build(),
    )

    /**
     * Entry point of the tree. The four sub-lists are declared above it because object properties
     * initialize top to bottom, and one declared later would still be null here.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("all", MessageFolder.type.notNull()).selections(__all).build(),
            CompiledField.Builder("fav", MessageFolder.type.notNull()).selections(__fav).build(),
            CompiledField.Builder("ignored", MessageFolder.type.notNull()).selections(__ignored).build(),
            CompiledField.Builder("new", MessageFolder.type.notNull()).selections(__new).build(),
        )
}
