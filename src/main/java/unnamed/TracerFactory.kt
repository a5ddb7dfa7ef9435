/*
 * Gives callers a process-wide TracerFactory through provideInstance, which returns DEFAULT, a
 * TracingProvider whose enabled check reports false for every category; subclasses define category
 * checks and span creation.
 */
package unnamed

abstract class TracerFactory {
    companion object {
        val DEFAULT: TracingProvider = TracingProvider(Tracer.DEFAULT, ::isEnabled)
        private var instance: TracerFactory = DEFAULT

        @JvmStatic
        fun provideInstance(): TracerFactory = instance

        private fun isEnabled(category: String): Boolean {
            return false
        }
    }

    abstract fun isCategoryEnabled(category: String): Boolean

    abstract fun createSpan(category: String, name: String, token: AutoCloseableBase): TelemetryContext

    abstract fun startSpan(category: String, name: String, token: AutoCloseableBase, isRoot: Boolean): TelemetryContext
}
