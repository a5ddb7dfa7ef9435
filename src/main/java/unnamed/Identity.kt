/*
 * Returns its argument unchanged, typed as Any? rather than T.
 */
package unnamed

class Identity <T> {
    companion object {
        @JvmStatic
        fun <T> identity(value: T): Any? {
            return value
        }
    }
}
