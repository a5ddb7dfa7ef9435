/*
 * Declares a VectorizableSpec over values of T, with a nested ConverterBuilder built on
 * BuilderBase over SpecEntries.Entry of T.
 */
package unnamed

public class ConvertingFactory<T> : VectorizableSpec<T> {
    public class ConverterBuilder<T> : BuilderBase<T, SpecEntries.Entry<T>>()

    public fun builder(): ConverterBuilder<T>? {
        return null
    }

    public override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedSpec<V> {
        throw NullPointerException()
    }
}
