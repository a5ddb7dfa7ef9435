package unnamed

/** Converts a value within the given context. */
fun interface ValueConverter<ResultT, in ValueT> {
    /**
     * ValueT is in-only, so a converter accepting a supertype can be used where a subtype
     * converter is expected.
     */
    fun convert(context: UserContext, value: ValueT): ResultT
}
