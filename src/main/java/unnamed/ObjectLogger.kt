package unnamed

import timber.log.Timber

/**
 * Logs on behalf of an object (the billing controller): each entry goes to Timber under the
 * group's tag, prefixed with the object's class name and identity, so the entries of several
 * instances can be told apart.
 */
object ObjectLogger {

    @JvmStatic
    fun log(owner: Any, group: String, message: String) {
        Timber.tag(group).d("${describe(owner)}: $message")
    }

    @JvmStatic
    fun warn(owner: Any, group: String, message: String) {
        Timber.tag(group).w("${describe(owner)}: $message")
    }

    private fun describe(owner: Any): String = "${owner.javaClass.simpleName}#${owner.hashCode()}"
}
