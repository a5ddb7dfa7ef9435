/*
 * Base use case where plain execute delegates to executeWithOptions with null options.
 */
package unnamed

abstract class InputUseCase<T> {
    open fun execute(input: T) {
        executeWithOptions(input, null)
    }

    abstract fun executeWithOptions(input: T, options: ExecutionOptions?)

    abstract fun close()
}
