package unnamed

/** The options a result launcher ([InputUseCase]) starts its activity with: androidx's ActivityOptionsCompat. */
typealias ExecutionOptions = androidx.core.app.ActivityOptionsCompat
