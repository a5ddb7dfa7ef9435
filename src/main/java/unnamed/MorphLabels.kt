package unnamed

/**
 * Exposes the constant text "Morph" through a read-only label property.
 */
public object MorphLabels {
    public val label: String
        get() = LABEL

    private const val LABEL = "Morph"
}
