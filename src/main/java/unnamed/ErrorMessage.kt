package unnamed

/**
 * The input field's error under the name EmailFillFragment gives it (its email error): the same
 * thing as [InputError], which other screens import under their own names.
 */
typealias ErrorMessage = InputError
