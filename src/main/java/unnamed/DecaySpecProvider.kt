/*
 * Supplies a FloatVectorizedDecay built from spec and ignores the type converter.
 */
package unnamed

class DecaySpecProvider<T>(val spec: FloatDecay) : DecaySpec<T> {
    override fun <V : AnimVector> vectorize(typeConverter: BidirectionalConverter<T, V>): VectorizedDecay<V> {
        return FloatVectorizedDecay(spec)
    }
}
