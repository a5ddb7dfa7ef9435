/*
 * An edit command that writes its text into an EditingBuffer over one of two ranges chosen by
 * buffer.l(). It passes the span of the written text to n() and then places the cursor relative to
 * that text. The String constructor wraps plain text in an AnnotatedString, and equality, hashing
 * and toString use only the plain text and the cursor offset.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Sets the composing text of an [EditingBuffer] and moves the cursor relative to it.
 *
 * @param annotatedString The composition text.
 * @param newCursorPosition The new cursor position, relative to the inserted text.
 */
class SetComposingTextCommand(
    val annotatedString: AnnotatedString,
    val newCursorPosition: Int
) : EditCommand {
    constructor(
        text: String,
        newCursorPosition: Int
    ) : this(AnnotatedString(text), newCursorPosition)

    /**
     * The composition text.
     */
    val text: String
        get() = annotatedString.text

    /**
     * Applies the composition text to [buffer].
     *
     * @see [EditCommand.applyTo]
     */
    override fun applyTo(buffer: EditingBuffer) {
        // When l() is true the range runs from f() to e(), otherwise from k() to j(). The start is
        // saved first so n() receives the span from that start over the new text's length.
        if (buffer.l()) {
            val compStart = buffer.f()
            buffer.m(
                buffer.f(),
                buffer.e(),
                text
            )

            // For empty text n() is not called.
            if (text.length > 0) {
                buffer.n(
                    compStart,
                    compStart + text.length
                )
            }
        } else {
            val compStart = buffer.k()

            buffer.m(
                buffer.k(),
                buffer.j(),
                text
            )

            if (text.length > 0) {
                buffer.n(
                    compStart,
                    compStart + text.length
                )
            }
        }

        // A positive offset counts from the cursor after the text, less one; zero or negative
        // counts back from the text's start. With the cursor at 10 and text length 3, an offset of
        // 2 gives 11 and an offset of 0 gives 7. The result is then clamped to 0..h().
        val cursor = buffer.g()
        val newCursor = if (newCursorPosition > 0) {
            cursor + newCursorPosition - 1
        } else {
            cursor + newCursorPosition - text.length
        }
        buffer.o(newCursor.coerceIn(0, buffer.h()))
    }

    /**
     * Only the plain text is compared, so commands whose annotatedString differs only in
     * annotations compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetComposingTextCommand) return false

        if (text != other.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
    }
}
