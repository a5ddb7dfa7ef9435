package unnamed

import timber.log.Timber

/**
 * The app's log (billing, fingerprint, camera and list screens): each entry goes to Timber under the caller's tag.
 */
object AppLogger {

    @JvmStatic
    fun verbose(tag: String, message: String) {
        Timber.tag(tag).v(message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }

    @JvmStatic
    fun warning(tag: String, message: String) {
        Timber.tag(tag).w(message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Timber.tag(tag).e(message)
    }

    @JvmStatic
    fun error(tag: String, throwable: Throwable) {
        Timber.tag(tag).e(throwable)
    }
}
