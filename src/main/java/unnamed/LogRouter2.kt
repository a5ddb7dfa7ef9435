/*
 * Routes java.util.logging records to AndroidLogger, using the logger name as the tag. flush and
 * close do nothing, so publishing still works after close.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogRouter2 : Handler() {
    override fun publish(record: LogRecord) {
        AndroidLogger.log(
            tag = record.loggerName,
            priority = record.toAndroidLevel(),
            message = record.message,
            t = record.thrown,
        )
    }

    override fun flush() {
        // ignore
    }

    override fun close() {
        // ignore, no op
    }
}
