package unnamed

/**
 * The input field's error under the name PasswordVerificationScreen gives it (the password field's
 * error): the same thing as [InputError].
 */
typealias FieldError = InputError
