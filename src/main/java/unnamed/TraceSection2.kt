/*
 * Thin wrapper over android.os.Trace: beginSection returns a null token, and endSection ignores
 * the token it is given.
 */
package unnamed

import android.os.Trace

@Suppress("UNUSED_PARAMETER")
object TraceSection {

    @Suppress("NewApi")
    fun beginSection(name: String): Any? {
        Trace.beginSection(name)
        return null
    }

    fun endSection(token: Any?) {
        Trace.endSection()
    }
}
