package unnamed

/** A failed step of the sign-in kit's flow: the error that ended it. */
class AuthError(val throwable: Throwable)
