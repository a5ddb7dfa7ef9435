package unnamed

/** A function without parameters, as the vendored DI code names it. */
typealias Function0<R> = kotlin.jvm.functions.Function0<R>
