package unnamed

/**
 * Marks a class or member that must keep its name and stay in the build: it is reached by
 * reflection, from native code or through a key that names it. Kept at run time, so code can
 * look for it on a reflected member.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class KeepAnnotation
