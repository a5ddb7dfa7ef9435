/*
 * Sends object names to writeName when forceQuoting is true, and otherwise to writeString, like
 * string values.
 */
package unnamed

class QuotingJsonWriter(
    writer: JsonSink,
    private val forceQuoting: Boolean,
): JsonValueWriter(writer) {
    override fun writeName(value: String) {
        if(forceQuoting)
        {
            super.writeName(value)
            return
        }
        super.writeString(value)
    }
}
