/*
 * Returns the same message text it was built with on every call.
 */
package edna.chatcenter.core.main

internal class PrefillMessage(
    private val message: String,
) : () -> String {
    override fun invoke(): String {
        return message
    }
}
