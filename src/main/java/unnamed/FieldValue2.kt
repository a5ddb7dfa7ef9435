package unnamed

/**
 * The cascade screens' name for FieldValue.
 */
typealias FieldValue2 = FieldValue
