package unnamed

/**
 * The content of the chat's message input beyond its text (the text itself stays in the panel's
 * TextFieldState); the panel starts with an empty one.
 */
class InputContent
