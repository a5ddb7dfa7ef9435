package unnamed

/** What the cells of a code input report: text typed or pasted into the cell at a position, a backspace there. */
interface CodeInputCallback {

    fun onTextChanged(text: String, position: Int)

    fun onBackspacePressed(position: Int)
}
