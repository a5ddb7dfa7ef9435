package unnamed

/**
 * An input field's error: the field gets the error border, and [message], when there is one, is
 * shown under it in place of the hint.
 */
class InputError(val message: String?)
