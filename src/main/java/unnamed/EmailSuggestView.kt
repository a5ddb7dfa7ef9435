package unnamed

/** A row of the e-mail suggestions list. */
interface EmailSuggestView {
    fun bind(suggestItem: EmailSuggestItem)
}
