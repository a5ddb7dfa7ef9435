package unnamed

/** The vendored sign-in kit's name for Kotlin's function type of no parameters. */
typealias Function0<R> = () -> R
