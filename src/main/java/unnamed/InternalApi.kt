package unnamed

/**
 * Marks app code meant for use inside its own layer only (a helper of the base screens, a
 * controller's raw call); it changes nothing at compile or run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class InternalApi
