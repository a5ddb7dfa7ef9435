/*
 * Creates the main dispatcher from Android's main looper: createDispatcher wraps a handler for
 * that looper in a LooperHandlerContext, or reports an error and returns null when
 * Looper.getMainLooper() gives none.
 */
package unnamed

import android.os.Looper

import kotlinx.coroutines.internal.MainDispatcherFactory

public class AndroidMainDispatcherFactory : MainDispatcherFactory {

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): AccentColors? {
        val mainLooper = Looper.getMainLooper()
        return if (mainLooper != null) LooperHandlerContext(
            LooperHandlers.asHandler(mainLooper, true)
        )
        else null.also {
            ErrorReporter.report("The main looper is not available")
        }
    }

    override fun a(): Int = Int.MAX_VALUE / 2

    override fun b(): String {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used"
    }
}
