/*
 * Self-typed base class whose instances keep the ObjectPool of their own type.
 */
package unnamed

internal abstract class  OwnedNode<T : OwnedNode<T>>(
    open val owner: ObjectPool<T>
)
