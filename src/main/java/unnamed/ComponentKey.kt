package unnamed

/**
 * Names a [DiComponent] of type [T] in a scope.
 */
interface ComponentKey<T : DiComponent>
