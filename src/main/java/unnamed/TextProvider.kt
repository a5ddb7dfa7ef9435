package unnamed

/** Denotes that a target object provides a label that can be used as a title or some generic human-readable name. */
interface TextProvider {
    /**
     * Can be used as a title or small previews.
     */
    val label: CharSequence?
        get() = null

    /**
     * This empty companion lets extensions be declared on TextProvider.Companion.
     */
    companion object
}
