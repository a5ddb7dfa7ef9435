package unnamed

/**
 * The model this request was built with.
 */
public val GlideRequestBuilder<*>.internalModel: Any?
    get() = model
