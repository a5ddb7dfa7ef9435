package unnamed

/**
 * Which selection handle a text field shows (TextFieldState2.handleState). Compose's own
 * HandleState is internal to its text package, so the field keeps this one.
 */
enum class HandleState {
    None
}
