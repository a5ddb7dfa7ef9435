package unnamed

/** An error that a screen met outside the common handling, in the form its error views take. */
class ThrowableWrapper(throwable: Throwable) : AuthError(throwable)
