/*
 * Implements TwoWayConverter by holding the two supplied conversion lambdas as its properties.
 */
package unnamed

class ConverterPair<T : Any, V : AnimationVector>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T
) : TwoWayConverter<T, V>
