/*
 * Passes a value to the consumer and logs any Throwable it raises instead of rethrowing it.
 */
package unnamed

fun ValueConsumer<ConsumerInfo>.acceptSafely(
    t: ConsumerInfo,
    tag: String,
) {
    try {
        accept(t)
    } catch (e: Throwable) {
        Logger4.instance.error(tag, "Exception handler threw an exception", e)
    }
}
