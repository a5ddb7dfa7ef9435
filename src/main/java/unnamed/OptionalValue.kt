package unnamed

/** A value that may be absent, for Rx streams, which carry no null. */
class OptionalValue<T : Any> private constructor(val value: T?) {

    companion object {
        fun <T : Any> of(value: T?): OptionalValue<T> = OptionalValue(value)
    }
}
