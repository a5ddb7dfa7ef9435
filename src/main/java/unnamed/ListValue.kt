package unnamed

/** The chosen values of a multiple-choice profile field (dating goals, known languages), as the cascade screens give it. */
data class ListValue(val values: List<String>) : FieldValue2
