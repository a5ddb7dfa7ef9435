package unnamed

/** What the e-mail suggestions list asks of the enter-email screen's presenter. */
interface EmailSuggestsPresenter {
    fun getSuggestsCount(): Int

    fun bindSuggest(view: EmailSuggestView, position: Int)

    fun onSuggestItemClick(position: Int)
}
