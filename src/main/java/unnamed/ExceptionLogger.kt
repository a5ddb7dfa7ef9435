package unnamed

/**
 * Logs an exception that its caller handled (written from `DateTimeSerializer`'s one call): it
 * goes to the app's log through [IcuLogger], tagged with this logger's name.
 */
object ExceptionLogger {

    fun log(throwable: Throwable) = IcuLogger.logException(this, throwable)
}
