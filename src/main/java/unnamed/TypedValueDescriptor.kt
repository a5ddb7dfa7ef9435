package unnamed

interface TypedValueDescriptor<T> : bf9, se9, af9 {
    val displayName: String
    val serialName: String

    /**
     * The value may be null; implementations decide whether null matches.
     */
    fun matchesValue(value: Any?): Boolean

    override fun hashCode(): Int
}
