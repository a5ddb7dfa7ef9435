package unnamed

/** A numeric profile field's value (height, weight, age; null when not given), as the cascade screens give it. */
data class NumberValue2(val value: Int?) : FieldValue2
