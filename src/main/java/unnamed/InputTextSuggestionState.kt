/*
 * Holds one Boolean flag with value equality: two instances are equal exactly when their flags
 * match, and hashCode is the Boolean hash times 31.
 */
package unnamed

/**
 * @param isCommittedByInputMethodEditor whether the text was committed by the input method editor
 */
class InputTextSuggestionState(
    val isCommittedByInputMethodEditor: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputTextSuggestionState) return false
        return isCommittedByInputMethodEditor == other.isCommittedByInputMethodEditor
    }

    override fun hashCode(): Int = isCommittedByInputMethodEditor.hashCode() * 31

    override fun toString(): String =
        "InputTextSuggestionState(isCommittedByInputMethodEditor=$isCommittedByInputMethodEditor)"
}
