package unnamed

/**
 * All fields are empty.
 */
fun OptionalFields?.isEmpty(): Boolean = hasNoFields()

/**
 * All fields are empty.
 */
fun OptionalFields?.hasNoFields(): Boolean =
    this?.run { value1 == null && value2 == null && value3 == null && value4 == null } ?: true
