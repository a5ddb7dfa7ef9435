package unnamed

/** A suggested e-mail address (or domain) on the enter-email screen. */
data class EmailSuggestItem(val text: String)
