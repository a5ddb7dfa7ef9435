package unnamed

import java.lang.reflect.Method

/**
 * Reflective access to dalvik.system.CloseGuard; calls do nothing when it could not be loaded.
 */
internal class CloseGuardReflector(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {

    /**
     * Returns the CloseGuard after open(closer), or null when CloseGuard is unavailable or a call
     * throws. Pass the result to warnIfOpen.
     */
    fun open(closer: String): Any? {
        val getMethod = getMethod
        if (getMethod != null) {
            try {
                val closeGuard = getMethod.invoke(null)
                // openMethod is non-null whenever getMethod is, because create sets all three
                // methods or none.
                openMethod!!.invoke(closeGuard, closer)
                return closeGuard
            } catch (ignored: Exception) {
                // There is something wrong with open, or warnIfOpen.
            }
        }
        return null
    }

    /**
     * Returns true only if warnIfOpen ran without throwing. A null instance gives false.
     */
    fun warnIfOpen(closeGuardInstance: Any?): Boolean {
        if (closeGuardInstance != null) {
            try {
                warnIfOpenMethod!!.invoke(closeGuardInstance)
                return true
            } catch (ignored: Exception) {
                // There is something wrong with open, or warnIfOpen.
            }
        }
        return false
    }

    companion object Factory {
        fun create(): CloseGuardReflector {
            try {
                val closeGuardClass: Class<*> = Class.forName("dalvik.system.CloseGuard")
                val getMethod: Method = closeGuardClass.getMethod("get")
                val openMethod: Method = closeGuardClass.getMethod("open", String::class.java)
                val warnIfOpenMethod: Method = closeGuardClass.getMethod("warnIfOpen")
                return CloseGuardReflector(getMethod, openMethod, warnIfOpenMethod)
            } catch (ignored: Exception) {
                // There is no CloseGuard available.
            }
            // With no methods, open always returns null and warnIfOpen returns false.
            return CloseGuardReflector(null, null, null)
        }
    }
}
