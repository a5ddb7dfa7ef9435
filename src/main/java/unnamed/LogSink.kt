/*
 * Declares a sink that receives a log message with a priority and a tag.
 */
package unnamed

interface LogSink {
    fun log(
        priority: Int,
        tag: String,
        message: String
    )
}
