package unnamed

/**
 * Singleton operation that only reports its name, "getArrayBoolean", to BaseOperation.
 */
object ArrayBooleanOperation : BaseOperation() {
    override fun getOperationName(): String {
        return "getArrayBoolean"
    }
}
