package unnamed

/**
 * A value the user gave a profile field in the cascade (a single choice, a list or a number).
 */
interface FieldValue
