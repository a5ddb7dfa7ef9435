package unnamed

import com.yandex.div.json.ParsingException

/** A property that can resolve its value as a list of values. */
interface ListProperty<T : Any> {

    /**
     * Evaluates and returns property value.
     * @throws ParsingException when an error occurs during evaluation.
     */
    @Throws(ParsingException::class)
    fun resolve(resolver: ExpressionResolver): List<T>

    /**
     * Adds the given [callback] to receive resolved values of expressions and
     * future changes, returning a [ManagedResource].
     */
    fun observe(resolver: ExpressionResolver, callback: (List<T>) -> Unit): ManagedResource
}
