package unnamed

/** The data of a successful result that carries none (a refresh, a delete). */
object VoidResult
