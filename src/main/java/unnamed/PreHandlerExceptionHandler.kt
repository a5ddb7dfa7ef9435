/*
 * Coroutine exception handler that, below Android P, gets the result of Thread's static
 * getUncaughtExceptionPreHandler through reflection and passes the exception to it when it is an
 * UncaughtExceptionHandler. The reflective lookup is done once and its result is cached.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PreHandlerExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Holding this means the lookup has not run; afterwards it holds the Method or null, so a
     * failed lookup is never retried, and volatile lets other threads see the cached value.
     */
    @Volatile
    private var _preHandler: Any? = this

    private fun getUncaughtPreHandler(): Method? {
        return _preHandler.let {
            if (it === this) {
                try {
                    val result =
                        Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    if (Modifier.isPublic(result.modifiers) &&
                        Modifier.isStatic(result.modifiers)
                    ) {
                        result
                    } else {
                        // Non-public or non-static? Don't mess with it!
                        null
                    }
                } catch (_: Throwable) {
                    // No such method or no access to it
                    null
                }.also { _preHandler = it }
            } else {
                it as Method?
            }
        }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // From P onward this handler does nothing with the exception.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val preHandler = getUncaughtPreHandler()
            val invoked = if (preHandler != null){
                // The method is static, so it is invoked with a null receiver; any result that is
                // not an UncaughtExceptionHandler is ignored.
                preHandler.invoke(null)
            } else {
                null
            }

            if (invoked is Thread.UncaughtExceptionHandler) {
                invoked.uncaughtException(Thread.currentThread(), exception)
            }
        }
    }
}
