package unnamed

/** An edit of a code field: its text after the edit. */
class CodeChangeEvent(val text: CharSequence)
