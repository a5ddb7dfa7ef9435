/*
 * Singleton HolderWithTemplate built from nulls, empty lists, false and Key.Empty.
 */
package unnamed

object EmptyStateHolder : HolderWithTemplate(
    null, null,
    null, null, Key.Empty,
    emptyList(), emptyList(),
    false, null,
)
