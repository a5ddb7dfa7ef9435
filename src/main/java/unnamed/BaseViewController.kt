package unnamed

@KeepAnnotation
abstract class BaseViewController<T : Marker>(val view: T) {

    /**
     * Tag (Class name of controller).
     */
    val TAG: String = javaClass.simpleName

    /**
     * Logs at verbose level, tagged with the runtime subclass's simple name.
     */
    fun log(message: String) {
        AppLog.verbose(TAG, message)
    }
}
