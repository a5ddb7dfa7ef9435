/*
 * Mix-in that makes every implementing VectorSpec report isDefault as false.
 */
package unnamed

internal interface DefaultOffFlag<V : AnimationVector> : VectorSpec<V> {
    public override val isDefault: Boolean
        get() = false
}
